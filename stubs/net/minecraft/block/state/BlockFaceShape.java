// Stand-in for Minecraft's BlockFaceShape: the shape of a block's face (solid or not).
package net.minecraft.block.state;

public enum BlockFaceShape {
    SOLID, UNDEFINED
}
