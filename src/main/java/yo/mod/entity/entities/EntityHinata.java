/*
 * Under waifuHeight, scales the box height by 0.87 and reports 1.6965 and 1.479 as original
 * heights; otherwise the WaifuBase values apply.
 */
package yo.mod.entity.entities;

import net.minecraft.world.World;

public class EntityHinata extends WaifuBase {

    public EntityHinata(World worldIn) {
        super(worldIn);

        if (waifuHeight) {
            this.func_70105_a(this.field_70130_N, this.field_70131_O * 0.87F);
            this.eyeheight = this.getOriginalEyeHeight();
        }
    }

    @Override
    public float getOriginalHeight() {
        return waifuHeight ? 1.6965F : super.getOriginalHeight();
    }

    @Override
    public float getOriginalEyeHeight() {
        return waifuHeight ? 1.479F : super.getOriginalEyeHeight();
    }
}
