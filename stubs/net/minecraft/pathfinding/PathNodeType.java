// Stand-in for Minecraft's PathNodeType: kinds of path cells, each with a default priority (negative: never entered).
package net.minecraft.pathfinding;

public enum PathNodeType {
    OPEN(0.0F), WATER(8.0F), LAVA(-1.0F);

    private final float priority;

    PathNodeType(float priority) {
        this.priority = priority;
    }

    public float func_186289_a() {
        return priority;
    }
}
