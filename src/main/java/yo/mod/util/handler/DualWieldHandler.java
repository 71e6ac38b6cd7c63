/*
 * Client handler that, on an off-hand right-click of a living entity while the off-hand item has
 * Dual Wield at exactly level 1, swings the off hand and asks the server to strike.
 */
package yo.mod.util.handler;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import yo.mod.WorldEvents;
import yo.mod.init.EnchantmentInit;

@SideOnly(Side.CLIENT)
public class DualWieldHandler {

    // The off hand's turn of a right-click (the main hand did nothing with the entity)
    @SubscribeEvent
    public void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        EntityPlayer player = event.getEntityPlayer();
        if (player.field_70170_p.field_72995_K && event.getHand() == EnumHand.OFF_HAND && event.getTarget() instanceof EntityLivingBase
                && EnchantmentHelper.func_77506_a(EnchantmentInit.DUAL_WIELD, player.func_184592_cb()) == 1) {
            player.func_184609_a(EnumHand.OFF_HAND);
            // The target is sent by entity id; the swing progress is read before the reset below,
            // so the server gets the charge built up since the last swing.
            PacketHandler.INSTANCE.sendToServer(new OffhandSwingPacket(WorldEvents.swingprogress, event.getTarget().func_145782_y()));
            WorldEvents.ticksSinceLastSwing = 0.0F;
        }
    }
}
