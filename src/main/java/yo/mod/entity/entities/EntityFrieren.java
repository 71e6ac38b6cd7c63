/*
 * Under waifuHeight, scales the box height by 0.85 and reports 1.6575 and 1.445 as original
 * heights; otherwise the WaifuBase values apply.
 */
package yo.mod.entity.entities;

import net.minecraft.world.World;

public class EntityFrieren extends WaifuBase {

    public EntityFrieren(World worldIn) {
        super(worldIn);

        if (waifuHeight) {
            this.func_70105_a(this.field_70130_N, this.field_70131_O * 0.85F);
            this.eyeheight = this.getOriginalEyeHeight();
        }
    }

    @Override
    public float getOriginalHeight() {
        return waifuHeight ? 1.6575F : super.getOriginalHeight();
    }

    @Override
    public float getOriginalEyeHeight() {
        return waifuHeight ? 1.445F : super.getOriginalEyeHeight();
    }
}
