// Stand-in for Minecraft's ItemRenderer: how far each first-person hand's item is raised (0 down .. 1 up).
package net.minecraft.client.renderer;

public class ItemRenderer {
    public float field_187469_f = 1.0F;
    public float field_187471_h = 1.0F;
}
