// Stand-in for Minecraft's PathNavigateGround: paths over walkable cells for a mob on the ground (or swimming).
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
    public PathNavigateGround(EntityLiving entity, World world) {
        super(entity, world);
    }

    protected PathFinder func_179679_a() {
        field_179695_a = new WalkNodeProcessor();
        field_179695_a.func_186317_a(true);
        return new PathFinder(field_179695_a);
    }

    protected boolean func_75485_k() {
        // Any water or lava contact counts here; Minecraft needs the swim setting for liquids and
        // also allows a riding entity.
        return field_75515_a.field_70122_E || field_75515_a.func_70090_H() || field_75515_a.func_180799_ab();
    }

    protected Vec3d func_75502_i() {
        return new Vec3d(field_75515_a.field_70165_t, (int) (field_75515_a.func_174813_aQ().field_72338_b + 0.5D), field_75515_a.field_70161_v);
    }

    // Straight walk: every half block along the line the entity (sizes in cells) has floor and room at the start's height.
    protected boolean func_75493_a(Vec3d from, Vec3d to, int sizeX, int sizeY, int sizeZ) {
        double dx = to.field_72450_a - from.field_72450_a, dz = to.field_72449_c - from.field_72449_c, d = Math.sqrt(dx * dx + dz * dz);
        if (d < 1.0E-8D) {
            return false;
        }
        field_179695_a.func_186315_a(field_75513_b, field_75515_a);
        try {
            for (double t = 0.0D; t <= d + 0.25D; t += 0.5D) {
                double f = Math.min(t, d) / d;
                int x = MathHelper.func_76128_c(from.field_72450_a + dx * f - sizeX / 2.0D + 0.5D);
                int z = MathHelper.func_76128_c(from.field_72449_c + dz * f - sizeZ / 2.0D + 0.5D);
                if (!field_179695_a.canStand(x, (int) from.field_72448_b, z, sizeX, sizeY, sizeZ)) {
                    return false;
                }
            }
            return true;
        } finally {
            field_179695_a.func_75817_a();
        }
    }

    public void func_179688_b(boolean canBreakDoors) {
        field_179695_a.func_186321_b(canBreakDoors);
    }
}
