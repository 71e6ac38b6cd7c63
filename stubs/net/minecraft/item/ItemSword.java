// Stand-in for Minecraft's ItemSword: damage 3 + material, speed -2.4; wears by 1 per hit.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemSword extends Item {
    private final float attackDamage;
    private final Item.ToolMaterial material;

    public ItemSword(Item.ToolMaterial material) {
        this.material = material;
        field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
        attackDamage = 3.0F + material.func_78000_c();
    }

    public float func_150931_i() {
        return material.func_78000_c();
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }

    public int func_77619_b() {
        return material.func_77995_e();
    }

    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        return weapon(slot, attackDamage, -2.4D);
    }
}
