// Stand-in for Minecraft's ModelBiped: head, body, arms and legs in the walking, idle and sneaking pose.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c = new ModelRenderer();
    public ModelRenderer field_178720_f = new ModelRenderer();
    public ModelRenderer field_78115_e = new ModelRenderer();
    public ModelRenderer field_178723_h = new ModelRenderer();
    public ModelRenderer field_178724_i = new ModelRenderer();
    public ModelRenderer field_178721_j = new ModelRenderer();
    public ModelRenderer field_178722_k = new ModelRenderer();
    public boolean field_78117_n;
    // Host-only: the size the boxes grow by (armour models are larger).
    public final float modelSize;

    /**
     * Only rotation points are set and no boxes are built, so modelSize changes nothing drawn,
     * unlike Minecraft, which grows each box by it.
     */
    public ModelBiped(float modelSize) {
        this.modelSize = modelSize;
        field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
        field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
        field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
        field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
    }

    /**
     * No child scaling and no downward shift while sneaking, both of which Minecraft applies
     * before drawing the parts.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        for (ModelRenderer part : new ModelRenderer[] {field_78116_c, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k, field_178720_f}) {
            part.func_78785_a(scale);
        }
    }

    /**
     * Only walking, the idle arm bob and sneaking are posed; Minecraft also poses held-item and
     * bow arms, the attack swing and riding.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        float walk = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        field_78116_c.field_78796_g = netHeadYaw * 0.017453292F;
        field_78116_c.field_78795_f = headPitch * 0.017453292F;
        field_178723_h.field_78795_f = -walk;
        field_178724_i.field_78795_f = walk;
        field_178721_j.field_78795_f = walk * 1.4F;
        field_178722_k.field_78795_f = -walk * 1.4F;
        field_178723_h.field_78796_g = field_178724_i.field_78796_g = 0.0F;
        float bob = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        field_178723_h.field_78808_h = bob;
        field_178724_i.field_78808_h = -bob;
        float sway = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        field_178723_h.field_78795_f += sway;
        field_178724_i.field_78795_f -= sway;
        field_78115_e.field_78795_f = field_78117_n ? 0.5F : 0.0F;
        if (field_78117_n) {
            field_178723_h.field_78795_f += 0.4F;
            field_178724_i.field_78795_f += 0.4F;
        }
        field_178721_j.field_78798_e = field_178722_k.field_78798_e = field_78117_n ? 4.0F : 0.1F;
        field_178721_j.field_78797_d = field_178722_k.field_78797_d = field_78117_n ? 9.0F : 12.0F;
        field_78116_c.field_78797_d = field_78117_n ? 1.0F : 0.0F;
        field_178720_f.field_78795_f = field_78116_c.field_78795_f;
        field_178720_f.field_78796_g = field_78116_c.field_78796_g;
        field_178720_f.field_78797_d = field_78116_c.field_78797_d;
    }

    /**
     * Only the sneak flag is copied; Minecraft also copies the arm poses, swing progress and the
     * riding and child flags.
     */
    @Override
    public void func_178686_a(ModelBase model) {
        if (model instanceof ModelBiped) {
            field_78117_n = ((ModelBiped) model).field_78117_n;
        }
    }
}
