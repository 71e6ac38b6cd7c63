// Stand-in for Minecraft's MinecraftServer: the worlds it runs and their players.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
    public final List<WorldServer> worlds = new ArrayList<>();

    public List<EntityPlayerMP> getPlayers() {
        List<EntityPlayerMP> players = new ArrayList<>();
        for (WorldServer w : worlds) {
            for (EntityPlayer p : w.field_73010_i) {
                if (p instanceof EntityPlayerMP) {
                    players.add((EntityPlayerMP) p);
                }
            }
        }
        return players;
    }

    /**
     * Ticks only the worlds, over a copy; Minecraft's server tick does much more.
     */
    public void tick() {
        for (WorldServer w : new ArrayList<>(worlds)) {
            w.tick();
        }
    }
}
