package yo.mod.entity.entities;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Orihime scales her height by 0.868; 1.6926 and 1.4756 are 1.95 and 1.7 times that factor.
 */
public class EntityOrihime extends WaifuBase {

	public EntityOrihime(World worldIn) {
		super(worldIn);
		favouriteFood = new ItemStack(Items.field_151070_bp);
		
		if (waifuHeight) {
			this.func_70105_a(field_70130_N, field_70131_O * 0.868f);
			eyeheight = getOriginalEyeHeight();
		}
	}

	@Override
	public float getOriginalHeight() {
		return waifuHeight ? (1.6926f) : super.getOriginalHeight();
	}

	@Override
	public float getOriginalEyeHeight() {
		return waifuHeight ? (1.4756f) : super.getOriginalEyeHeight();
	}

	@Override
	public void favFood(float healing) {
		// Unlike most variants her favourite food adds no potion effect, only 5 love and 0.1 extra
		// healing.
		super.favFood(healing);
		lovemeter += 5.0F;
		func_70691_i(0.1F);
	}
	
	
}
