/*
 * Item base that sets both names from one string, joins a creative tab, adds itself to
 * Iteminit.ITEMS, and asks the proxy for its meta-0 inventory model.
 */
package yo.mod.objects.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import yo.mod.Main;
import yo.mod.init.Iteminit;
import yo.mod.util.IHasModel;

public class ItemBase extends Item implements IHasModel
{
	public ItemBase(String name)
	{
		func_77655_b(name);
		setRegistryName(name);
		func_77637_a(CreativeTabs.field_78035_l);
		Iteminit.ITEMS.add(this);
	}

	@Override
	public void registerModels()
	{
		Main.proxy.registerItemRenderer(this, 0, "inventory");
	}
}
