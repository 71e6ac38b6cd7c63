// Stand-in for Minecraft's PathPoint: one block position of a path.
package net.minecraft.pathfinding;

public class PathPoint {
    public final int field_75839_a, field_75837_b, field_75838_c;

    public PathPoint(int x, int y, int z) {
        field_75839_a = x;
        field_75837_b = y;
        field_75838_c = z;
    }

    public float func_75829_a(PathPoint p) {
        float dx = p.field_75839_a - field_75839_a, dy = p.field_75837_b - field_75837_b, dz = p.field_75838_c - field_75838_c;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public boolean equals(Object o) {
        return o instanceof PathPoint && ((PathPoint) o).field_75839_a == field_75839_a && ((PathPoint) o).field_75837_b == field_75837_b
                && ((PathPoint) o).field_75838_c == field_75838_c;
    }

    /**
     * Hashes unlike Minecraft, which packs the coordinates into bit fields; both still agree with
     * equals.
     */
    public int hashCode() {
        return (field_75837_b * 31 + field_75839_a) * 961 + field_75838_c;
    }

    public String toString() {
        return field_75839_a + ", " + field_75837_b + ", " + field_75838_c;
    }
}
