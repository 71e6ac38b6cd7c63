/*
 * Creates one network channel and registers three messages on it. MyPacket uses discriminator 0
 * toward the server and 1 toward the client, and OffhandSwingPacket uses 2 toward the server. init
 * must run before any message is sent.
 */
package yo.mod.util.handler;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import yo.mod.util.MyPacket;

public class PacketHandler {
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("why");
    public static void init(){
        INSTANCE.registerMessage(MyPacketHandler.class, MyPacket.class, 0, Side.SERVER);
        INSTANCE.registerMessage(MyPacketHandlerClient.class, MyPacket.class, 1, Side.CLIENT);
        INSTANCE.registerMessage(OffhandSwingPacket.Handler.class, OffhandSwingPacket.class, 2, Side.SERVER);
    }

}
