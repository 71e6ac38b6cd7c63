/*
 * A companion that only resizes itself: with waifuHeight on, the hitbox height is scaled to 90.5%
 * and the reported heights become 1.76475 and 1.5385.
 */
package yo.mod.entity.entities;

import net.minecraft.world.World;

public class EntityCC extends WaifuBase {
	public EntityCC(World worldIn) {
		super(worldIn);
		if (waifuHeight) {
			this.func_70105_a(this.field_70130_N, this.field_70131_O * 0.905F);
			eyeheight = this.getOriginalEyeHeight();
		}
	}

	@Override
	public float getOriginalHeight() {
		return waifuHeight ? 1.76475F : super.getOriginalHeight();
	}

	@Override
	public float getOriginalEyeHeight() {
		return waifuHeight ? 1.5385F : super.getOriginalEyeHeight();
	}
}
