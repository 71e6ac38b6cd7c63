// Stand-in for Minecraft's BlockCake: a cake eaten bite by bite (BITES 0-6).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockCake extends Block {
    public static final PropertyInteger field_176589_a = PropertyInteger.func_177719_a("bites", 0, 6);

    /**
     * Unlike Minecraft's BlockCake, this constructor does not turn on random ticking.
     */
    public BlockCake() {
        super(Material.field_151568_F);
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176589_a);
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176589_a, meta);
    }

    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176589_a);
    }

    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return new AxisAlignedBB((1 + state.func_177229_b(field_176589_a) * 2) / 16.0D, 0, 0.0625D, 0.9375D, 0.5D, 0.9375D);
    }
}
