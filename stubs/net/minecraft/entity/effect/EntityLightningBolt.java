// Stand-in for Minecraft's EntityLightningBolt: a bolt that lives a few ticks (its fire and damage are left out).
package net.minecraft.entity.effect;

import net.minecraft.world.World;

public class EntityLightningBolt extends EntityWeatherEffect {
    private int lightningState = 2;
    private int boltLivingTime;

    public EntityLightningBolt(World worldIn, double x, double y, double z, boolean effectOnly) {
        super(worldIn);
        func_70012_b(x, y, z, 0.0F, 0.0F);
        boltLivingTime = field_70146_Z.nextInt(3) + 1;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (--lightningState < 0) {
            if (boltLivingTime == 0) {
                func_70106_y();
            } else if (lightningState < -field_70146_Z.nextInt(10)) {
                --boltLivingTime;
                lightningState = 1;
            }
        }
    }
}
