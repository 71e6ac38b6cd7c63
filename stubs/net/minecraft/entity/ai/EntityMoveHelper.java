// Stand-in for Minecraft's EntityMoveHelper: turns a mob toward a point and sets its walking input (jumping up a block).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

public class EntityMoveHelper {
    private final EntityLiving entity;
    private double x, y, z, speed;
    private int action; // 0 wait, 1 move to, 2 jumping

    public EntityMoveHelper(EntityLiving entity) {
        this.entity = entity;
    }

    public void func_75642_a(double x, double y, double z, double speed) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.speed = speed;
        action = 1;
    }

    /**
     * Strafing is not handled, while Minecraft's helper also has a strafe action.
     */
    public void func_75641_c() {
        EntityLiving e = entity;
        float f = (float) (speed * e.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
        if (action == 1) {
            action = 0;
            double dx = x - e.field_70165_t, dz = z - e.field_70161_v, dy = y - e.field_70163_u;
            if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
                e.func_191989_p(0.0F);
                return;
            }
            e.field_70177_z = EntityLookHelper.turn(e.field_70177_z, (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, 90.0F);
            e.func_70659_e(f);
            // The 0.6 is fixed here, while Minecraft compares with the mob's step height.
            if (dy > 0.6D && dx * dx + dz * dz < Math.max(1.0F, e.field_70130_N)) {
                e.setJumping();
                action = 2;
            }
        } else if (action == 2) {
            e.func_70659_e(f);
            if (e.field_70122_E) {
                action = 0;
            }
        } else {
            e.func_191989_p(0.0F);
        }
    }
}
