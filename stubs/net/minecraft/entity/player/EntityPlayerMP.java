// Stand-in for Minecraft's EntityPlayerMP: the server's player, its connection, and the chat lines it was sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;
    public final List<String> chatLines = new ArrayList<>();

    public EntityPlayerMP(WorldServer world, String name, UUID uuid) {
        super(world, name, uuid);
        field_71135_a = new NetHandlerPlayServer(this);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }

    public void func_145747_a(ITextComponent component) {
        String text = component.func_150260_c();
        chatLines.add(text);
        System.out.println("[chat to " + func_70005_c_() + "] " + text);
    }

    // Host: says a chat line (ServerChatEvent; unless cancelled every player in the world hears it).
    public void chat(String message) {
        if (!MinecraftForge.EVENT_BUS.post(new ServerChatEvent(this, message))) {
            for (EntityPlayer p : new ArrayList<>(field_70170_p.field_73010_i)) {
                p.func_145747_a(new TextComponentString("<" + func_70005_c_() + "> " + message));
            }
        }
    }
}
