/*
 * Leone keeps the default hitbox and changes her favourite food and its effect: she heals 0.7,
 * gains 35 love and gets HEALING at amplifier 2 for 70 × healing ticks. When the uniqueness option
 * is on, her base attributes also change.
 */
package yo.mod.entity.entities;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import yo.mod.init.PotionInit;
import yo.mod.util.handler.ConfigHandler;

public class EntityLeone extends WaifuBase

{
	public EntityLeone(World worldIn) {
		super(worldIn);
		favouriteFood = new ItemStack(Items.field_151083_be);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();

		if (ConfigHandler.WaifuUniqueness) // read before WaifuBase's fields are set

		{
			// Overrides the base values the parent registered: max health becomes 23 and attack
			// damage 1.75.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a)
					.func_111128_a(23.0d);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e)
					.func_111128_a(1.75d);
		}
	}

	@Override
	public void favFood(float healing) {
		super.favFood(healing);
		func_70691_i(0.7F);
		lovemeter += 35.0F;
		func_70690_d(new PotionEffect(PotionInit.HEALING, (int) (70.0F * healing), 2));
	}

}
