// Stand-in for Minecraft's Gui: text and textured rectangles (recorded by the font renderer and GlStateManager).
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;

public class Gui {
    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
    }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
        GlStateManager.add("rect", x, y, textureX, textureY, width, height);
    }
}
