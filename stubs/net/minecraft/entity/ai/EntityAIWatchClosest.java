// Stand-in for Minecraft's EntityAIWatchClosest: now and then looks at the nearest entity of a class for a while.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
    private final EntityLiving entity;
    private final Class<? extends Entity> watchedClass;
    private final float maxDistance;
    private Entity closest;
    private int lookTime;

    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTargetClass, float maxDistance) {
        this.entity = entity;
        watchedClass = watchTargetClass;
        this.maxDistance = maxDistance;
        func_75248_a(2);
    }

    public boolean func_75250_a() {
        if (entity.func_70681_au().nextFloat() >= 0.02F) {
            return false;
        }
        closest = entity.func_70638_az();
        if (closest == null) {
            // Unlike Minecraft's player search, spectators are not skipped here.
            for (Entity o : entity.field_70170_p.func_72872_a(watchedClass, entity.func_174813_aQ().func_72314_b(maxDistance, 3.0D, maxDistance))) {
                if (o != entity && (closest == null || entity.func_70068_e(o) < entity.func_70068_e(closest))) {
                    closest = o;
                }
            }
        }
        return closest != null;
    }

    public boolean func_75253_b() {
        return closest.func_70089_S() && entity.func_70068_e(closest) <= maxDistance * maxDistance && lookTime > 0;
    }

    public void func_75249_e() {
        lookTime = 40 + entity.func_70681_au().nextInt(40);
    }

    public void func_75251_c() {
        closest = null;
    }

    public void func_75246_d() {
        // The yaw step is fixed at 10 degrees, while Minecraft passes the mob's horizontal face
        // speed.
        entity.func_70671_ap().func_75650_a(closest.field_70165_t, closest.field_70163_u + closest.func_70047_e(), closest.field_70161_v, 10.0F, entity.func_70646_bf());
        --lookTime;
    }
}
