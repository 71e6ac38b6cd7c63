// Stand-in for Minecraft's ITooltipFlag: how a tooltip is shown (normal only).
package net.minecraft.client.util;

public interface ITooltipFlag {
    enum TooltipFlags implements ITooltipFlag {
        NORMAL;
    }
}
