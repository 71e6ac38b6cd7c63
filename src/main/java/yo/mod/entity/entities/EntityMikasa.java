package yo.mod.entity.entities;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import yo.mod.init.PotionInit;

/**
 * Mikasa scales her height by 0.975 and reports matching constants: 1.90125 is 1.95 × 0.975 and
 * 1.6575 is 1.7 × 0.975.
 */
public class EntityMikasa extends WaifuBase {

	public EntityMikasa(World worldIn) {
		super(worldIn);
		favouriteFood = new ItemStack(Items.field_151083_be);
		
		if (waifuHeight) {
			this.func_70105_a(field_70130_N, field_70131_O * 0.975f);
			eyeheight = getOriginalEyeHeight();
		}
	}

	@Override
	public void favFood(float healing) {
		// Beyond the base effect she heals 0.7, gains 35 love and gets HEALING at amplifier 2 for
		// 70 × healing ticks, e.g. 70 ticks when healing is 1.
		super.favFood(healing);
		func_70691_i(0.7F);
		lovemeter += 35.0F;
		func_70690_d(new PotionEffect(PotionInit.HEALING, (int) (70.0F * healing), 2));
	}
	
	@Override
	public float getOriginalHeight() {
		return waifuHeight ? (1.90125f) : super.getOriginalHeight();
	}

	@Override
	public float getOriginalEyeHeight() {
		return waifuHeight ? (1.6575f) : super.getOriginalEyeHeight();
	}
	
}
