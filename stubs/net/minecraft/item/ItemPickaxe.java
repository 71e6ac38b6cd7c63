// Stand-in for Minecraft's ItemPickaxe: a tool with damage 1 + material and speed -2.8.
package net.minecraft.item;

public class ItemPickaxe extends ItemTool {
    protected ItemPickaxe(Item.ToolMaterial material) {
        super(1.0F, -2.8F, material);
    }
}
