// Stand-in for Minecraft's EntityAIAvoidEntity: runs from the nearest seen entity of a class that comes too close.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.pathfinding.Path;

public class EntityAIAvoidEntity<T extends Entity> extends EntityAIBase {
    private final EntityCreature entity;
    private final Class<T> classToAvoid;
    private final float avoidDistance;
    private final double farSpeed, nearSpeed;
    private T closest;
    private Path path;

    public EntityAIAvoidEntity(EntityCreature entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
        this.entity = entity;
        this.classToAvoid = classToAvoid;
        this.avoidDistance = avoidDistance;
        this.farSpeed = farSpeed;
        this.nearSpeed = nearSpeed;
        func_75248_a(1);
    }

    // The closest one seen, and a path to a spot 8 blocks further from it.
    public boolean func_75250_a() {
        closest = null;
        for (T t : entity.field_70170_p.func_72872_a(classToAvoid, entity.func_174813_aQ().func_72314_b(avoidDistance, 3.0D, avoidDistance))) {
            if (t != entity && entity.func_70685_l(t) && (closest == null || entity.func_70068_e(t) < entity.func_70068_e(closest))) {
                closest = t;
            }
        }
        if (closest == null) {
            return false;
        }
        double dx = entity.field_70165_t - closest.field_70165_t, dz = entity.field_70161_v - closest.field_70161_v;
        double f = 8.0D / Math.max(0.1D, Math.sqrt(dx * dx + dz * dz));
        // The flee spot is fixed at 8 blocks straight away from the threat, at the mob's own
        // height. Minecraft instead picks a random reachable spot away from the threat and gives
        // up if that spot is no farther off.
        path = entity.func_70661_as().func_75488_a(entity.field_70165_t + dx * f, entity.field_70163_u, entity.field_70161_v + dz * f);
        return path != null;
    }

    public boolean func_75253_b() {
        return !entity.func_70661_as().func_75500_f();
    }

    public void func_75249_e() {
        entity.func_70661_as().func_75484_a(path, farSpeed);
    }

    public void func_75251_c() {
        closest = null;
    }

    public void func_75246_d() {
        entity.func_70661_as().func_75489_a(entity.func_70068_e(closest) < 49.0D ? nearSpeed : farSpeed);
    }
}
