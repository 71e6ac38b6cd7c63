/*
 * Adds one furnace recipe: the overworld ore smelts into one waifuium ingot and gives 1.5
 * experience.
 */
package yo.mod.init;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModRecipes 
{
	public static void init()
	{
		GameRegistry.addSmelting(BlockInit.ORE_OVERWORLD, new ItemStack(Iteminit.WAIFUIUM, 1),  1.5F);
	}
}
