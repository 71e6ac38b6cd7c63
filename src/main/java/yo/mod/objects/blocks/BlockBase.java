/*
 * Block base that names itself, joins a creative tab, and adds itself plus a matching ItemBlock
 * under the same registry name to the lists RegistryHandler registers.
 */
package yo.mod.objects.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

import yo.mod.Main;
import yo.mod.init.BlockInit;
import yo.mod.init.Iteminit;
import yo.mod.util.IHasModel;

public class BlockBase extends Block implements IHasModel
{
	public BlockBase(String name, Material material)
	{
		super(material);
		func_149663_c(name);
		setRegistryName(name);
		func_149647_a(CreativeTabs.field_78030_b);
		BlockInit.BLOCKS.add(this);
		Iteminit.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public void registerModels()
	{
		// Looks up the ItemBlock from the block, so this must run after items are registered, as
		// RegistryHandler arranges.
		Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
