/*
 * Container pairing a WaifuBase inventory with the player's: container slots 0-18 are her storage,
 * 19-20 two extra slots, 21-24 armour and 25-60 the player's inventory; shift-click moves stacks
 * between those ranges.
 */
package yo.mod.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

import yo.mod.entity.EntityInventory;
import yo.mod.entity.entities.WaifuBase;

public class ContainerWaifu extends Container
{
	private static final EntityEquipmentSlot[] ARMOUR = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
	private final WaifuBase waifu;

	public ContainerWaifu(InventoryPlayer playerInventory, WaifuBase waifu)
	{
		this.waifu = waifu;
		EntityInventory inventory = waifu.getEntityInventory();
		for (int i = 0; i < 19; ++i)
		{
			// Seven slots per row from x=44: slot 8 lands at x=62, y=36; the 19 slots fill rows of
			// 7, 7 and 5.
			this.func_75146_a(new Slot(inventory, i, 44 + i % 7 * 18, 18 + i / 7 * 18));
		}
		this.func_75146_a(new Slot(inventory, 19, 26, 36));
		this.func_75146_a(new Slot(inventory, 20, 26, 18));
		for (int i = 0; i < 4; ++i)
		{
			final EntityEquipmentSlot armour = ARMOUR[i];
			this.func_75146_a(new Slot(inventory, 21 + i, 8, 18 + i * 18)
			{
				@Override
				public boolean func_75214_a(ItemStack stack)
				{
					return stack.func_77973_b() instanceof ItemArmor && ((ItemArmor) stack.func_77973_b()).func_185083_B_() == armour;
				}
			});
		}
		for (int i = 0; i < 36; ++i)
		{
			// Rotates the player's indices so the top three rows (i 0-26) show slots 9-35 and the
			// last row at y=162 shows hotbar slots 0-8.
			this.func_75146_a(new Slot(playerInventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 104 + i / 9 * 18 : 162));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// Open only while she is alive and within 8 blocks, since 64 is the squared distance.
		return this.waifu.func_70089_S() && player.func_70068_e(this.waifu) <= 64.0D;
	}

	// Shift-click: from her slots into the player's, from the player's into her storage.
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot slot = this.func_75139_a(index);
		ItemStack stack = slot.func_75211_c();
		ItemStack copy = stack.func_77946_l();
		// Merge end indices are exclusive: her slots empty into 25-60 from the end, while player
		// slots go only into storage 0-18, so the extra and armour slots are never filled by
		// shift-click; the empty return ends the caller's loop.
		if (stack.func_190926_b() || !(index < 25 ? this.func_75135_a(stack, 25, 61, true) : this.func_75135_a(stack, 0, 19, false)))
		{
			return ItemStack.field_190927_a;
		}
		slot.func_75215_d(stack.func_190926_b() ? ItemStack.field_190927_a : stack);
		return copy;
	}
}
