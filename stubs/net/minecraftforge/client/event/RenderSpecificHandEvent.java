// Stand-in for Forge's RenderSpecificHandEvent: one first-person hand about to be drawn.
package net.minecraftforge.client.event;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderSpecificHandEvent extends Event {
    private final EnumHand hand;
    private final ItemStack stack;

    public RenderSpecificHandEvent(EnumHand hand, float swingProgress, float equipProgress, ItemStack stack) {
        this.hand = hand;
        this.stack = stack;
    }
}
