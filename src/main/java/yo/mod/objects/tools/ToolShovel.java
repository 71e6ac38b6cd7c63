/*
 * Shovel built the same way as the hoe and pickaxe here, with the same func_77644_a: a 50-tick
 * PotionInit.WAIFUIUM effect for the target, then func_77972_a(2, attacker) on the stack.
 */
package yo.mod.objects.tools;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

import yo.mod.Main;
import yo.mod.init.Iteminit;
import yo.mod.init.PotionInit;
import yo.mod.util.IHasModel;

public class ToolShovel extends ItemSpade implements IHasModel
{

	public ToolShovel(String name, Item.ToolMaterial material) 
	{
		super(material);
		func_77655_b(name);
		setRegistryName(name);
		func_77637_a(CreativeTabs.field_78035_l);
		// A second construction would add a second entry to this list.
		Iteminit.ITEMS.add(this);
	}

	@Override
	public void registerModels() 
	{
		Main.proxy.registerItemRenderer(this, 0, "inventory");
		
	}
	
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
		target.func_70690_d(new PotionEffect(PotionInit.WAIFUIUM, 50, 0));
	    stack.func_77972_a(2, attacker);
        // Returns false regardless of what the calls above did.
        return false;
    }

}
