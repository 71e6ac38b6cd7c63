// Stand-in for Minecraft's PathNavigate: finds a path for its entity and walks it along by the move helper.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class PathNavigate {
    protected EntityLiving field_75515_a;
    protected World field_75513_b;
    @Nullable
    protected Path field_75514_c;
    protected double field_75511_d;
    protected int field_75510_g;
    private int ticksAtLastPos;
    private Vec3d lastPosCheck = Vec3d.field_186680_a;
    protected float field_188561_o = 0.5F;
    protected NodeProcessor field_179695_a;
    private final PathFinder pathFinder;

    public PathNavigate(EntityLiving entity, World world) {
        field_75515_a = entity;
        field_75513_b = world;
        pathFinder = func_179679_a();
    }

    protected abstract PathFinder func_179679_a();

    protected abstract Vec3d func_75502_i();

    protected abstract boolean func_75485_k();

    protected abstract boolean func_75493_a(Vec3d from, Vec3d to, int sizeX, int sizeY, int sizeZ);

    public void func_75489_a(double speed) {
        field_75511_d = speed;
    }

    // Host: whether the entity could stand with its feet at pos.
    public boolean canStandAt(BlockPos pos) {
        field_179695_a.func_186315_a(field_75513_b, field_75515_a);
        try {
            return field_179695_a.canStand(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        } finally {
            field_179695_a.func_75817_a();
        }
    }

    @Nullable
    public Path func_179680_a(BlockPos pos) {
        // No path is reused here; Minecraft returns the current unfinished path when asked again
        // for the same target block.
        return func_75485_k() ? pathFinder.findPath(field_75513_b, field_75515_a, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                (float) field_75515_a.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e()) : null;
    }

    @Nullable
    public Path func_75488_a(double x, double y, double z) {
        return func_179680_a(new BlockPos(x, y, z));
    }

    @Nullable
    public Path func_75494_a(Entity e) {
        return func_179680_a(new BlockPos(e.field_70165_t, e.field_70163_u, e.field_70161_v));
    }

    public boolean func_75492_a(double x, double y, double z, double speed) {
        return func_75484_a(func_75488_a(x, y, z), speed);
    }

    public boolean func_75497_a(Entity e, double speed) {
        Path p = func_75494_a(e);
        return p != null && func_75484_a(p, speed);
    }

    public boolean func_75484_a(@Nullable Path path, double speed) {
        if (path == null) {
            field_75514_c = null;
            return false;
        }
        if (!path.func_75876_a(field_75514_c)) {
            field_75514_c = path;
        }
        // Minecraft trims sunlit points from a new path before this length check; this stub does
        // not.
        if (field_75514_c.func_75874_d() == 0) {
            return false;
        }
        field_75511_d = speed;
        ticksAtLastPos = field_75510_g;
        lastPosCheck = func_75502_i();
        return true;
    }

    public void func_75501_e() {
        ++field_75510_g;
        if (func_75500_f()) {
            return;
        }
        if (func_75485_k()) {
            func_75508_h();
        }
        if (!func_75500_f()) {
            Vec3d v = field_75514_c.func_75878_a(field_75515_a);
            field_75515_a.func_70605_aq().func_75642_a(v.field_72450_a, v.field_72448_b, v.field_72449_c, field_75511_d);
        }
    }

    // Skips the points the entity has reached or can walk straight to.
    protected void func_75508_h() {
        Vec3d pos = func_75502_i();
        int end = field_75514_c.func_75874_d();
        for (int j = field_75514_c.func_75873_e(); j < field_75514_c.func_75874_d(); ++j) {
            if (field_75514_c.func_75877_a(j).field_75837_b != Math.floor(pos.field_72448_b)) {
                end = j;
                break;
            }
        }
        float w = field_75515_a.field_70130_N;
        field_188561_o = w > 0.75F ? w / 2.0F : 0.75F - w / 2.0F;
        Vec3d cur = field_75514_c.func_186310_f();
        if (Math.abs(field_75515_a.field_70165_t - (cur.field_72450_a + 0.5D)) < field_188561_o
                && Math.abs(field_75515_a.field_70161_v - (cur.field_72449_c + 0.5D)) < field_188561_o
                && Math.abs(field_75515_a.field_70163_u - cur.field_72448_b) < 1.0D) {
            field_75514_c.func_75872_c(field_75514_c.func_75873_e() + 1);
        }
        int sx = MathHelper.func_76123_f(w), sy = MathHelper.func_76123_f(field_75515_a.field_70131_O);
        for (int j = end - 1; j >= field_75514_c.func_75873_e(); --j) {
            if (func_75493_a(pos, field_75514_c.func_75881_a(field_75515_a, j), sx, sy, sx)) {
                field_75514_c.func_75872_c(j);
                break;
            }
        }
        func_179677_a(pos);
    }

    // Gives up a path along which the entity has not got 1.5 blocks further in 100 ticks.
    protected void func_179677_a(Vec3d pos) {
        // Only this 100-tick progress check is made here; Minecraft also drops a path whose
        // current waypoint is not reached within a time set from the entity's speed.
        if (field_75510_g - ticksAtLastPos > 100) {
            double dx = pos.field_72450_a - lastPosCheck.field_72450_a, dy = pos.field_72448_b - lastPosCheck.field_72448_b,
                    dz = pos.field_72449_c - lastPosCheck.field_72449_c;
            if (dx * dx + dy * dy + dz * dz < 2.25D) {
                func_75499_g();
            }
            ticksAtLastPos = field_75510_g;
            lastPosCheck = pos;
        }
    }

    public boolean func_75500_f() {
        return field_75514_c == null || field_75514_c.func_75879_b();
    }

    public void func_75499_g() {
        field_75514_c = null;
    }
}
