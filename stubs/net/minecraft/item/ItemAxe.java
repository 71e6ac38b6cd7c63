// Stand-in for Minecraft's ItemAxe: a tool with the axe's damage and speed (vanilla ones by material; others 8 and -3).
package net.minecraft.item;

import java.util.Arrays;

public class ItemAxe extends ItemTool {
    private static final float[] DAMAGE = {6.0F, 8.0F, 8.0F, 8.0F, 6.0F};
    private static final float[] SPEED = {-3.2F, -3.2F, -3.1F, -3.0F, -3.0F};

    protected ItemAxe(Item.ToolMaterial material, float damage, float speed) {
        super(0.0F, speed, material);
        field_77865_bY = damage;
    }

    protected ItemAxe(Item.ToolMaterial material) {
        this(material, vanilla(material) < 0 ? 8.0F : DAMAGE[vanilla(material)], vanilla(material) < 0 ? -3.0F : SPEED[vanilla(material)]);
    }

    private static int vanilla(Item.ToolMaterial m) {
        return Arrays.asList(ToolMaterial.WOOD, ToolMaterial.STONE, ToolMaterial.IRON, ToolMaterial.DIAMOND, ToolMaterial.GOLD).indexOf(m);
    }
}
