// Stand-in for Minecraft's NetHandlerPlayServer: a server player's connection; packets go straight to the local client.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketUpdateHealth;

public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        field_147369_b = player;
    }

    // The client is this JVM's Minecraft when its player is this one (none on a dedicated server).
    public void func_147359_a(Packet<?> packet) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer client = mc == null ? null : mc.field_71439_g;
        if (client == null || !client.func_110124_au().equals(field_147369_b.func_110124_au())) {
            return;
        }
        if (packet instanceof SPacketUpdateHealth) {
            SPacketUpdateHealth p = (SPacketUpdateHealth) packet;
            client.func_70606_j(p.func_149332_c());
            client.func_71024_bL().func_75114_a(p.func_149330_d());
            client.func_71024_bL().func_75119_b(p.func_149331_e());
        }
    }
}
