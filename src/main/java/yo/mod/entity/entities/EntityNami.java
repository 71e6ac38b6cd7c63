/*
 * Nami's height is scaled by 0.92, and she reports 1.794 and 1.564, which are 1.95 and 1.7 times
 * that factor.
 */
package yo.mod.entity.entities;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import yo.mod.init.PotionInit;

public class EntityNami extends WaifuBase
{

	public EntityNami(World worldIn) {
		super(worldIn);
		favouriteFood = new ItemStack(Items.field_151127_ba);
		
		if (waifuHeight) {
			this.func_70105_a(field_70130_N, field_70131_O * 0.92f);
			eyeheight = getOriginalEyeHeight();
		}
	}
	
	@Override
	public void favFood(float healing) {
		// Her favourite food heals 0.2 beyond the base effect, adds 15 love and gives HEALING at
		// amplifier 1 for 70 × healing ticks.
		super.favFood(healing);
		func_70691_i(0.2F);
		lovemeter += 15.0F;
		func_70690_d(new PotionEffect(PotionInit.HEALING, (int) (70.0F * healing), 1));
	}
	
	@Override
	public float getOriginalHeight() {
		return waifuHeight ? (1.794f) : super.getOriginalHeight();
	}

	@Override
	public float getOriginalEyeHeight() {
		return waifuHeight ? (1.564f) : super.getOriginalEyeHeight();
	}
}
