package yo.mod.entity.entities;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import yo.mod.init.PotionInit;

/**
 * EntityR is the only variant here that grows: width × 1.005 and height × 1.01.
 */
public class EntityR extends WaifuBase
{
	public EntityR(World worldIn) {
		super(worldIn);
		favouriteFood = new ItemStack(Items.field_151106_aX);
		
		if (waifuHeight) {
			// Both dimensions are scaled, so getOriginalWidth must also be overridden: 0.603 is
			// 0.6 × 1.005, 1.9695 is 1.95 × 1.01 and 1.717 is 1.7 × 1.01.
			this.func_70105_a(field_70130_N*1.005f, field_70131_O * 1.01f);
			eyeheight = getOriginalEyeHeight();
		}
	}
	
	@Override
	public void favFood(float healing) {
		// Her favourite food adds 20 love, 0.5 healing and HEALING at amplifier 1 for 70 × healing
		// ticks, on top of the base effect.
		super.favFood(healing);
		lovemeter += 20.0F;
		func_70691_i(0.5F);
		func_70690_d(new PotionEffect(PotionInit.HEALING, (int) (70.0F * healing), 1));
	}
	
	@Override
	public float getOriginalWidth() {
		return waifuHeight ? (0.603f) : super.getOriginalWidth();
	}
	
	@Override
	public float getOriginalEyeHeight() {
		return waifuHeight ? (1.717f) : super.getOriginalEyeHeight();
	}
	
	@Override
	public float getOriginalHeight() {
		return waifuHeight ? (1.9695f) : super.getOriginalHeight();
	}
	
}
