// Stand-in for Minecraft's GlStateManager: keeps the calls it is given ("rotate 90.0 0.0 1.0 0.0") instead of drawing.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class GlStateManager {
    private static final List<String> CALLS = new ArrayList<>();

    // Host-only: the calls so far (tests may clear it).
    public static List<String> transforms() {
        return CALLS;
    }

    public static void add(String op, float... values) {
        StringBuilder b = new StringBuilder(op);
        for (float v : values) {
            b.append(' ').append(v);
        }
        CALLS.add(b.toString());
    }

    public static void func_179094_E() {
        add("push");
    }

    public static void func_179121_F() {
        add("pop");
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
        add("rotate", angle, x, y, z);
    }

    public static void func_179152_a(float x, float y, float z) {
        add("scale", x, y, z);
    }

    public static void func_179109_b(float x, float y, float z) {
        add("translate", x, y, z);
    }

    public static void func_179131_c(float r, float g, float b, float a) {
        add("color", r, g, b, a);
    }
}
