// Stand-in for FML's SimpleNetworkWrapper: messages go through bytes into the other side's handlers.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    public final String channel;
    private final List<Object[]> handlers = new ArrayList<>();

    public SimpleNetworkWrapper(String channel) {
        this.channel = channel;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler,
                                                                              Class<REQ> requestMessageType, int discriminator, Side side) {
        handlers.removeIf(h -> (int) h[0] == discriminator && h[2] == side);
        try {
            handlers.add(new Object[]{discriminator, requestMessageType, side, messageHandler.getDeclaredConstructor().newInstance()});
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + messageHandler, e);
        }
    }

    // The server-side player of this game's client, when there is a client in a world.
    private static EntityPlayerMP localPlayer() {
        Minecraft mc = FMLCommonHandler.instance().getSide() == Side.CLIENT ? Minecraft.func_71410_x() : null;
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        if (mc == null || mc.field_71439_g == null || server == null) {
            return null;
        }
        for (EntityPlayerMP p : server.getPlayers()) {
            if (p.func_110124_au().equals(mc.field_71439_g.func_110124_au())) {
                return p;
            }
        }
        return null;
    }

    // Writes the message to bytes, reads a new one of its class back and gives it to that side's handlers; replies go back.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(IMessage message, Side side, EntityPlayerMP sender) {
        for (Object[] h : new ArrayList<>(handlers)) {
            if (h[2] != side || h[1] != message.getClass()) {
                continue;
            }
            ByteBuf buf = Unpooled.buffer();
            message.toBytes(buf);
            IMessage copy;
            try {
                copy = (IMessage) ((Class<?>) h[1]).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + h[1], e);
            }
            copy.fromBytes(buf);
            // Handlers run at once on the sender's thread, and client-side contexts get a null net
            // handler, unlike FML, which runs handlers on the network thread and gives the client
            // its play handler.
            IMessage reply = ((IMessageHandler) h[3]).onMessage(copy, new MessageContext(side == Side.SERVER ? sender.field_71135_a : null, side));
            if (reply != null) {
                deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER, sender);
            }
        }
    }

    public void sendToServer(IMessage message) {
        EntityPlayerMP sender = localPlayer();
        if (sender != null) {
            deliver(message, Side.SERVER, sender);
        }
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        EntityPlayerMP local = localPlayer();
        if (local != null && local.func_110124_au().equals(player.func_110124_au())) {
            deliver(message, Side.CLIENT, local);
        }
    }

    public void sendToDimension(IMessage message, int dimensionId) {
        EntityPlayerMP local = localPlayer();
        // Only this game's own client can receive the message, unlike FML, which sends it to every
        // player in that dimension.
        if (local != null && local.field_70170_p.field_73011_w.getDimension() == dimensionId) {
            deliver(message, Side.CLIENT, local);
        }
    }
}
