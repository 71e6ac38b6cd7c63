/*
 * Item for a block whose func_77667_c result is super.func_77658_a(), "_" and the block's
 * getSpecialName(stack); func_77647_b echoes its input.
 */
package yo.mod.objects.blocks.item;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import yo.mod.util.handler.IMetaname;

public class ItemBlocksVariant extends ItemBlock
{

	
	
	public ItemBlocksVariant(Block block) 
	{
		super(block);
		func_77627_a(true);
		func_77656_e(0);
	}

	
	public int func_77647_b(int damage)
	{
		return damage;
	}
	
	public String func_77667_c(ItemStack stack)
	{
		// Throws ClassCastException if the block does not implement IMetaname.
		return super.func_77658_a() + "_" + ((IMetaname) field_150939_a).getSpecialName(stack);
		
	}
}
