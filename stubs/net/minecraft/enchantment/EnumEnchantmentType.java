// Stand-in for Minecraft's EnumEnchantmentType: which items an enchantment type fits.
package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

public enum EnumEnchantmentType {
    ALL(null), ARMOR(null), ARMOR_FEET(EntityEquipmentSlot.FEET), WEAPON(null), DIGGER(null), BREAKABLE(null), BOW(null);

    private final EntityEquipmentSlot slot;

    EnumEnchantmentType(EntityEquipmentSlot slot) {
        this.slot = slot;
    }

    public boolean func_77557_a(Item item) {
        // ALL accepts any item here, while Minecraft's accepts only items that another type fits.
        if (this == ALL) {
            return true;
        }
        if (this == WEAPON) {
            return item instanceof ItemSword;
        }
        if (this == DIGGER) {
            return item instanceof ItemTool;
        }
        if (this == BREAKABLE) {
            return item.func_77645_m();
        }
        if (this == BOW) {
            return item instanceof ItemBow;
        }
        return item instanceof ItemArmor && (slot == null || ((ItemArmor) item).field_77881_a == slot);
    }
}
