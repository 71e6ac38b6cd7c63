// Stand-in for Minecraft's ItemHoe: no attack damage, attack speed from the material; wears by 1 per hit.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemHoe extends Item {
    private final float field_185072_b;
    protected Item.ToolMaterial field_77843_a;

    public ItemHoe(Item.ToolMaterial material) {
        field_77843_a = material;
        field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
        field_185072_b = material.func_78000_c() - 3.0F;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }

    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        return weapon(slot, 0.0D, field_185072_b);
    }
}
