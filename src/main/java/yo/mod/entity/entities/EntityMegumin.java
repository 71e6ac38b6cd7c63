/*
 * Megumin only resizes her hitbox. The width stays and the height is scaled by 0.98; the reported
 * heights 1.911 and 1.666 are 1.95 and 1.7 times that same factor.
 */
package yo.mod.entity.entities;

import net.minecraft.world.World;

public class EntityMegumin extends WaifuBase
{

	public EntityMegumin(World worldIn) {
		super(worldIn);
		if (waifuHeight) {
			this.func_70105_a(field_70130_N, field_70131_O * 0.98f);
			eyeheight = getOriginalEyeHeight();
		}
	}
	
	@Override
	public float getOriginalHeight() {
		return waifuHeight ? (1.911f) : super.getOriginalHeight();
	}

	@Override
	public float getOriginalEyeHeight() {
		return waifuHeight ? (1.666f) : super.getOriginalEyeHeight();
	}
	
}
