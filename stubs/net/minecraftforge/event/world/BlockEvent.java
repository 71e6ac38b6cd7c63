// Stand-in for Forge's BlockEvent: a block event at a position (a player placing a block).
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Only world, position and player have getters, where Forge also gives getState, getPlacedBlock
 * and getHand.
 */
public class BlockEvent extends Event {
    private final World world;
    private final BlockPos pos;

    public BlockEvent(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public static class PlaceEvent extends BlockEvent {
        private final IBlockState placed;
        private final EntityPlayer player;

        public PlaceEvent(World world, BlockPos pos, IBlockState placed, EntityPlayer player, EnumHand hand) {
            super(world, pos);
            this.placed = placed;
            this.player = player;
        }

        public EntityPlayer getPlayer() {
            return player;
        }
    }
}
