// Stand-in for Minecraft's ItemSpade: a tool with damage 1.5 + material and speed -3.
package net.minecraft.item;

public class ItemSpade extends ItemTool {
    public ItemSpade(Item.ToolMaterial material) {
        super(1.5F, -3.0F, material);
    }
}
