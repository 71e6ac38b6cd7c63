// Stand-in for Minecraft's ItemBlock: the item of a block; using it places the block (Forge's PlaceEvent can undo that).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        field_150939_a = block;
        BLOCK_TO_ITEM.putIfAbsent(block, this);
    }

    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }

    public String func_77667_c(ItemStack stack) {
        return field_150939_a.func_149739_a();
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)) {
            pos = pos.func_177972_a(facing);
        }
        ItemStack stack = hand == EnumHand.MAIN_HAND ? player.func_184614_ca() : player.func_184592_cb();
        IBlockState old = world.func_180495_p(pos);
        if (stack.func_190926_b() || !old.func_177230_c().func_176200_f(world, pos)) {
            return EnumActionResult.FAIL;
        }
        // Unlike vanilla, no edit-permission or entity-collision check runs, the state comes from
        // metadata rather than the placement state, and no sound or placed-by hook follows.
        IBlockState state = field_150939_a.func_176203_a(func_77647_b(stack.func_77960_j()));
        world.func_175656_a(pos, state);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(world, pos, state, player, hand))) {
            world.func_175656_a(pos, old);
            return EnumActionResult.FAIL;
        }
        stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }
}
