/*
 * A companion that only resizes itself: with waifuHeight on, the hitbox height is scaled to 92%
 * and the reported heights become 1.794 and 1.564.
 */
package yo.mod.entity.entities;

import net.minecraft.world.World;

public class EntityAlbedo extends WaifuBase {
	public EntityAlbedo(World worldIn) {
		super(worldIn);
		if (waifuHeight) {
			this.func_70105_a(this.field_70130_N, this.field_70131_O * 0.92F);
			eyeheight = this.getOriginalEyeHeight();
		}
	}

	@Override
	public float getOriginalHeight() {
		return waifuHeight ? 1.794F : super.getOriginalHeight();
	}

	@Override
	public float getOriginalEyeHeight() {
		return waifuHeight ? 1.564F : super.getOriginalEyeHeight();
	}
}
