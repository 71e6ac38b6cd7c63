/*
 * Defines an offhand enchantment that adds itself to the shared enchantment list when built, stays
 * off the enchanting table, and is accepted only by swords and axes.
 */
package yo.mod.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ResourceLocation;

import yo.mod.init.EnchantmentInit;

public class EnchantmentDualWield extends Enchantment{
	
	public EnchantmentDualWield() {
		super(Enchantment.Rarity.VERY_RARE, EnumEnchantmentType.WEAPON, new EntityEquipmentSlot[]{EntityEquipmentSlot.OFFHAND});
		this.func_77322_b("dual_wield");
		this.setRegistryName(new ResourceLocation("why:dual_wield"));
		// Each constructed instance adds itself to the list, so constructing it twice yields two
		// entries.
		EnchantmentInit.ENCHANTMENTS.add(this);
	}
	
	@Override
	public int func_77325_b() {
		return 1;
	}
	
	@Override
	public int func_77317_b(int enchantmentLevel) {
		return -1;
	}
	
	@Override
	public int func_77321_a(int enchantmentLevel) {
		return -1;
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return false;
	}
	
	@Override
	public boolean func_92089_a(ItemStack stack) {
		// Only ItemSword and ItemAxe pass, so a pickaxe or a bow is rejected even though the type
		// given to the base class is WEAPON.
		return stack.func_77973_b() instanceof ItemSword || stack.func_77973_b() instanceof ItemAxe;
	}
}
