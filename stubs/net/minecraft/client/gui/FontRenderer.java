// Stand-in for Minecraft's FontRenderer: records the strings drawn; every character is 6 pixels wide.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    // Host-only: the strings drawn so far.
    public final List<String> drawn = new ArrayList<>();

    /**
     * Each character counts 6 here, § formatting codes included; Minecraft's width skips those
     * codes.
     */
    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        return x + func_78256_a(text);
    }

    public int func_175063_a(String text, float x, float y, int color) {
        return func_78276_b(text, (int) x, (int) y, color);
    }
}
