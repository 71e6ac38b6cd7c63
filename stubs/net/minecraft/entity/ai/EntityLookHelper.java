// Stand-in for Minecraft's EntityLookHelper: turns a mob's head (and pitch) toward a point.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityLookHelper {
    private final EntityLiving entity;
    private float deltaYaw, deltaPitch;
    private boolean looking;
    private double x, y, z;

    public EntityLookHelper(EntityLiving entity) {
        this.entity = entity;
    }

    public void func_75651_a(Entity e, float deltaYaw, float deltaPitch) {
        func_75650_a(e.field_70165_t, e instanceof EntityLivingBase ? e.field_70163_u + e.func_70047_e()
                : (e.func_174813_aQ().field_72338_b + e.func_174813_aQ().field_72337_e) / 2.0D, e.field_70161_v, deltaYaw, deltaPitch);
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.deltaYaw = deltaYaw;
        this.deltaPitch = deltaPitch;
        looking = true;
    }

    /**
     * Minecraft, after turning, keeps the head within 75 degrees of the body while the mob follows
     * a path, and this stub does not.
     */
    public void func_75649_a() {
        entity.field_70125_A = 0.0F;
        if (looking) {
            looking = false;
            double dx = x - entity.field_70165_t, dy = y - (entity.field_70163_u + entity.func_70047_e()), dz = z - entity.field_70161_v;
            entity.field_70125_A = turn(entity.field_70125_A, (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))), deltaPitch);
            entity.field_70759_as = turn(entity.field_70759_as, (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, deltaYaw);
        } else {
            entity.field_70759_as = turn(entity.field_70759_as, entity.field_70761_aq, 10.0F);
        }
    }

    // Turns angle a toward b by at most max degrees (the short way round).
    public static float turn(float a, float b, float max) {
        float d = ((b - a) % 360.0F + 540.0F) % 360.0F - 180.0F;
        return a + Math.max(-max, Math.min(max, d));
    }
}
