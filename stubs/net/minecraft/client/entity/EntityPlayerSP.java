// Stand-in for Minecraft's EntityPlayerSP: the client's own player, with its movement input.
package net.minecraft.client.entity;

import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumHand;
import net.minecraft.util.MovementInput;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class EntityPlayerSP extends EntityPlayer {
    public MovementInput field_71158_b = new MovementInput();

    /**
     * The mc argument is ignored here, unlike Minecraft, whose constructor keeps the game
     * instance.
     */
    public EntityPlayerSP(Minecraft mc, WorldClient world, String name, UUID uuid) {
        super(world, name, uuid);
    }

    // Host: right-clicks an entity as the client does, hand after hand: the server twin's interactOn, then
    // PlayerInteractEvent.EntityInteract on the client side; a hand the server acted with (event not cancelled) ends it.
    public boolean rightClick(Entity target) {
        for (EntityPlayerMP twin : FMLCommonHandler.instance().getMinecraftServerInstance().getPlayers()) {
            if (!twin.func_110124_au().equals(func_110124_au())) {
                continue;
            }
            for (EnumHand hand : EnumHand.values()) {
                boolean acted = twin.interactOn(target, hand);
                if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target)) && acted) {
                    return true;
                }
            }
        }
        return false;
    }
}
