package yo.mod.entity.entities;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import yo.mod.init.PotionInit;

/**
 * Power scales her height by 0.95, reporting 1.8525 and 1.615, which are 1.95 and 1.7 times that
 * factor.
 */
public class EntityPower extends WaifuBase

{
	public EntityPower(World worldIn) {
		super(worldIn);
		favouriteFood = new ItemStack(Items.field_151147_al);
		
		if (waifuHeight) {
			this.func_70105_a(field_70130_N, field_70131_O * 0.95f);
			eyeheight = getOriginalEyeHeight();
		}
	}

	@Override
	public float getOriginalHeight() {
		return waifuHeight ? (1.8525f) : super.getOriginalHeight();
	}

	@Override
	public float getOriginalEyeHeight() {
		return waifuHeight ? (1.615f) : super.getOriginalEyeHeight();
	}
	
	@Override
	public void favFood(float healing) {
		// Her favourite food adds 10 love and 0.5 healing on top of the base effect, plus HEALING
		// at amplifier 1 for 70 × healing ticks, e.g. 105 ticks when healing is 1.5.
		super.favFood(healing);
		lovemeter += 10.0F;
		func_70691_i(0.5F);
		func_70690_d(new PotionEffect(PotionInit.HEALING, (int) (70.0F * healing), 1));
	}
	
	
}
