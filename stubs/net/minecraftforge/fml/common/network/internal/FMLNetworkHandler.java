// Stand-in for FML's FMLNetworkHandler: opens a mod GUI (server container, then the local client's screen).
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class FMLNetworkHandler {
    public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) {
            return;
        }
        if (player instanceof EntityPlayerMP) {
            Object container = handler.getServerGuiElement(id, player, world, x, y, z);
            if (container == null) {
                return;
            }
            // This stub only assigns the open container, unlike FML, which also gives it a new
            // window id, adds the player as a listener and sends the client a packet to open the
            // screen.
            player.field_71070_bA = (Container) container;
        }
        Minecraft mc = FMLCommonHandler.instance().getSide() == Side.CLIENT ? Minecraft.func_71410_x() : null;
        if (mc != null && mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(player.func_110124_au())) {
            Object screen = handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z);
            if (screen != null) {
                mc.func_147108_a((GuiScreen) screen);
            }
        }
    }
}
