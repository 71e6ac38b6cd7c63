// Stand-in for Minecraft's EntityPlayerSP: the client's own player, with its movement input.
package net.minecraft.client.entity;

import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovementInput;

public class EntityPlayerSP extends EntityPlayer {
    public MovementInput field_71158_b = new MovementInput();

    public EntityPlayerSP(Minecraft mc, WorldClient world, String name, UUID uuid) {
        super(world, name, uuid);
    }
}
