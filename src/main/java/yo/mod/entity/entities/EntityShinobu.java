/*
 * Shinobu only shrinks her height, by 0.85; 1.6575 and 1.445 are 1.95 and 1.7 times that factor.
 */
package yo.mod.entity.entities;

import net.minecraft.world.World;

public class EntityShinobu extends WaifuBase {

	public EntityShinobu(World worldIn) {
		super(worldIn);	
		if (waifuHeight) {
			this.func_70105_a(field_70130_N, field_70131_O * 0.85f);
			eyeheight = getOriginalEyeHeight();
		}
	}

	@Override
	public float getOriginalEyeHeight() {
		return waifuHeight ? (1.445f) : super.getOriginalEyeHeight();
	}

	@Override
	public float getOriginalHeight() {
		return waifuHeight ? (1.6575f) : super.getOriginalHeight();
	}

}
