// Stand-in for Minecraft's ItemArrow: the arrow item a bow takes.
package net.minecraft.item;

public class ItemArrow extends Item {
}
