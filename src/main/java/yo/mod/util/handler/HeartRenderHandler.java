/*
 * Tints the health bar: the Pre event sets a colour when config allows and the player's heal flag
 * is set, and the Post event restores white. The shared tinted field ties the two, so only a Pre
 * that tinted leads to a reset.
 */
package yo.mod.util.handler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class HeartRenderHandler {
    private boolean tinted;

    @SubscribeEvent
    public void onHealthPre(RenderGameOverlayEvent.Pre event) {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        if (event.getType() != RenderGameOverlayEvent.ElementType.HEALTH)
            return;
        tinted = ConfigHandler.CustomHeartRender && player != null && MyPacketHandlerClient.getReceivedHeal(player.func_110124_au());
        if (tinted) {
            // 'r' lifesteal, 'g' Healing effect, 'b' Aqua
            char color = MyPacketHandlerClient.getReceivedHealColor(player.func_110124_au());
            // The chosen channel gets 1.0 and the others 0.3, so 'g' gives (0.3, 1, 0.3); any
            // other character gives an even 0.3 grey.
            GlStateManager.func_179131_c(color == 'r' ? 1.0F : 0.3F, color == 'g' ? 1.0F : 0.3F, color == 'b' ? 1.0F : 0.3F, 1.0F);
        }
    }

    @SubscribeEvent
    public void onHealthPost(RenderGameOverlayEvent.Post event) {
        if (tinted && event.getType() == RenderGameOverlayEvent.ElementType.HEALTH) {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            tinted = false;
        }
    }
}
