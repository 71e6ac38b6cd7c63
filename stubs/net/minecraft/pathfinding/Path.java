// Stand-in for Minecraft's Path: points to walk in order and how far along the walker is.
package net.minecraft.pathfinding;

import java.util.Arrays;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;

public class Path {
    private final PathPoint[] points;
    private int currentPathIndex;

    public Path(PathPoint[] points) {
        this.points = points;
    }

    public boolean func_75879_b() {
        return currentPathIndex >= points.length;
    }

    public PathPoint func_75877_a(int index) {
        return points[index];
    }

    public int func_75874_d() {
        return points.length;
    }

    public int func_75873_e() {
        return currentPathIndex;
    }

    public void func_75872_c(int index) {
        currentPathIndex = index;
    }

    // Where an entity of this width stands on point i (its centre).
    public Vec3d func_75881_a(Entity e, int index) {
        PathPoint p = points[index];
        double half = (int) (e.field_70130_N + 1.0F) * 0.5D;
        return new Vec3d(p.field_75839_a + half, p.field_75837_b, p.field_75838_c + half);
    }

    public Vec3d func_75878_a(Entity e) {
        return func_75881_a(e, currentPathIndex);
    }

    public Vec3d func_186310_f() {
        PathPoint p = points[currentPathIndex];
        return new Vec3d(p.field_75839_a, p.field_75837_b, p.field_75838_c);
    }

    public boolean func_75876_a(Path other) {
        return other != null && Arrays.equals(points, other.points);
    }
}
