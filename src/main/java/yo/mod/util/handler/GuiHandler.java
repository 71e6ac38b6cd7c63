/*
 * Forge GUI handler for the WaifuBase inventory: the server builds the container and the client
 * builds the matching screen for the same entity.
 */
package yo.mod.util.handler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import yo.mod.entity.entities.WaifuBase;
import yo.mod.gui.ContainerWaifu;
import yo.mod.gui.GuiWaifuInventory;

public class GuiHandler implements IGuiHandler {
    public static final int WAIFU_INVENTORY = 1;

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        // The x argument carries the entity id and y, z are unused; an unknown id, a missing
        // entity or one that is not a WaifuBase returns null, so nothing opens.
        Entity entity = world.func_73045_a(x);
        return id == WAIFU_INVENTORY && entity instanceof WaifuBase ? new ContainerWaifu(player.field_71071_by, (WaifuBase) entity) : null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        Entity entity = world.func_73045_a(x);
        return id == WAIFU_INVENTORY && entity instanceof WaifuBase ? new GuiWaifuInventory(player.field_71071_by, (WaifuBase) entity) : null;
    }
}
