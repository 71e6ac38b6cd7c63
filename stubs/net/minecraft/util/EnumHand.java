// Stand-in for Minecraft's EnumHand: main and off hand.
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND, OFF_HAND
}
