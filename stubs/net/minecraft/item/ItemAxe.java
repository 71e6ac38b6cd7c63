// Stand-in for Minecraft's ItemAxe: a tool with the axe's damage and speed.
package net.minecraft.item;

public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material, float damage, float speed) {
        super(0.0F, speed, material);
        field_77865_bY = damage;
    }
}
