/*
 * Defines an enchantment tied to the feet slot that adds itself to the shared enchantment list
 * when built, is kept off the enchanting table, and is accepted only by armor items bound to the
 * feet.
 */
package yo.mod.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import yo.mod.init.EnchantmentInit;

public class EnchantmentDodging extends Enchantment{
	
	public EnchantmentDodging() {
		super(Enchantment.Rarity.VERY_RARE, EnumEnchantmentType.ARMOR_FEET, new EntityEquipmentSlot[]{EntityEquipmentSlot.FEET});
		this.func_77322_b("dodging");
		this.setRegistryName(new ResourceLocation("why:dodging"));
		// Each constructed instance adds itself to the list, so building it twice puts two entries
		// there.
		EnchantmentInit.ENCHANTMENTS.add(this);
	}
	
	@Override
	public int func_77325_b() {
		return 1;
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return false;
	}
	
	@Override
	public boolean func_92089_a(ItemStack stack) {
		// Any item that is not ItemArmor gives false. Armor passes only when its field_77881_a is
		// FEET, so boots pass and a helmet fails.
		if (stack.func_77973_b() instanceof ItemArmor) {
			ItemArmor armor = (ItemArmor)stack.func_77973_b();
			return (armor.field_77881_a == EntityEquipmentSlot.FEET);
		}
		else return false;
	}

}
