// Stand-in for Minecraft's RenderLivingBase: rotations, pre-render scale, texture, model pose and render, then the layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;
    protected final List<LayerRenderer<T>> field_177097_h = new ArrayList<>();

    public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        field_77045_g = model;
        field_76989_e = shadowSize;
    }

    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return field_177097_h.add((LayerRenderer<T>) layer);
    }

    public ModelBase func_177087_b() {
        return field_77045_g;
    }

    protected void func_77043_a(T entity, float ageInTicks, float rotationYaw, float partialTicks) {
        // Only the yaw turn is applied here; Minecraft's applyRotations also tips a dying entity
        // onto its side.
        GlStateManager.func_179114_b(180.0F - rotationYaw, 0.0F, 1.0F, 0.0F);
    }

    protected void func_77041_b(T entity, float partialTickTime) {
    }

    protected float func_77037_a(T entity) {
        return 90.0F;
    }

    // The limbs swing with the horizontal speed (motion), the phase with age.
    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        float age = entity.field_70173_aa + partialTicks;
        float yaw = entity.field_70761_aq;
        float headYaw = entity.field_70759_as - yaw;
        float pitch = entity.field_70125_A;
        // Minecraft reads swing and amount from the entity's interpolated limb-swing fields. Here
        // amount is horizontal speed times 4, capped at 1 (motion 0.05 on x gives 0.2), and swing
        // is age times amount.
        float amount = Math.min(1.0F, (float) Math.sqrt(entity.field_70159_w * entity.field_70159_w + entity.field_70179_y * entity.field_70179_y) * 4.0F);
        float swing = age * amount;
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        func_77043_a(entity, age, yaw, partialTicks);
        GlStateManager.func_179152_a(-1.0F, -1.0F, 1.0F);
        func_77041_b(entity, partialTicks);
        GlStateManager.func_179109_b(0.0F, -1.501F, 0.0F);
        field_77045_g.func_78087_a(swing, amount, age, headYaw, pitch, 0.0625F, entity);
        if (func_180548_c(entity)) {
            field_77045_g.func_78088_a(entity, swing, amount, age, headYaw, pitch, 0.0625F);
        }
        for (LayerRenderer<T> layer : field_177097_h) {
            layer.func_177141_a(entity, swing, amount, partialTicks, age, headYaw, pitch, 0.0625F);
        }
        GlStateManager.func_179121_F();
    }
}
