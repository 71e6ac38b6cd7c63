/*
 * Basic inventory for an entity that saves to and loads from an NBT list of compounds, one per
 * filled slot, each tagged with its slot number.
 */
package yo.mod.entity;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EntityInventory extends InventoryBasic
{
	public EntityInventory(String title, boolean customName, int slotCount)
	{
		super(title, customName, slotCount);
	}

	public void readInventoryFromNBT(NBTTagList list)
	{
		// Empties every slot first, so slots missing from the list end up empty instead of keeping
		// old stacks.
		for (int i = 0; i < this.func_70302_i_(); ++i)
		{
			this.func_70299_a(i, ItemStack.field_190927_a);
		}
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			// The mask reads the signed byte back as 0 to 255: slot 200 is stored as -56 and comes
			// back as 200; indices at or past the size are skipped.
			int slot = tag.func_74771_c("Slot") & 255;
			if (slot < this.func_70302_i_())
			{
				this.func_70299_a(slot, new ItemStack(tag));
			}
		}
	}

	public NBTTagList writeInventoryToNBT()
	{
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.func_70302_i_(); ++i)
		{
			ItemStack stack = this.func_70301_a(i);
			if (!stack.func_190926_b())
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				stack.func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		return list;
	}
}
