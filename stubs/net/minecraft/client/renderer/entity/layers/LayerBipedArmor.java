// Stand-in for Minecraft's LayerBipedArmor: worn armour drawn on the leggings or armour model in the wearer's pose.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class LayerBipedArmor implements LayerRenderer<EntityLivingBase> {
    protected ModelBiped field_177189_c;
    protected ModelBiped field_177186_d;
    private final RenderLivingBase<?> renderer;

    public LayerBipedArmor(RenderLivingBase<?> renderer) {
        this.renderer = renderer;
        func_177177_a();
    }

    protected void func_177177_a() {
        field_177189_c = new ModelBiped(0.5F);
        field_177186_d = new ModelBiped(1.0F);
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR && entity.func_184582_a(slot).func_77973_b() instanceof ItemArmor) {
                ModelBiped model = slot == EntityEquipmentSlot.LEGS ? field_177189_c : field_177186_d;
                model.func_178686_a(renderer.func_177087_b());
                // Minecraft also binds the armour texture, shows only the slot's model parts,
                // tints dyed leather and adds the enchantment glint; none of that happens here.
                model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            }
        }
    }
}
