package yo.mod.entity.entities;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import yo.mod.init.PotionInit;

/**
 * Rem scales her height by 0.88; 1.716 and 1.496 are 1.95 and 1.7 times that factor.
 */
public class EntityRem extends WaifuBase
{
	public EntityRem(World worldIn) {
		super(worldIn);
		favouriteFood = new ItemStack(Items.field_179560_bq);
		
		if (waifuHeight) {
			this.func_70105_a(field_70130_N, field_70131_O * 0.88f);
			eyeheight = getOriginalEyeHeight();
		}
	}	
		
	  @Override
	  public void favFood(float healing) {
	    // Same reward as Kallen's: 2.5 extra healing, 250 love and HEALING at amplifier 4 for 70 ×
	    // healing ticks, e.g. 210 ticks when healing is 3.
	    super.favFood(healing);
	    func_70691_i(2.5f);
	    lovemeter += 250.0F;
		func_70690_d(new PotionEffect(PotionInit.HEALING, (int) (70.0F * healing), 4));
	  }

		@Override
		public float getOriginalHeight() {
			return waifuHeight ? (1.716f) : super.getOriginalHeight();
		}

		@Override
		public float getOriginalEyeHeight() {
			return waifuHeight ? (1.496f) : super.getOriginalEyeHeight();
		}
}
