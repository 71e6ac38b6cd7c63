// Stand-in for Minecraft's IBlockState: a block with one value for each of its properties.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockState {
    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    Block func_177230_c();

    Material func_185904_a();

    boolean func_185913_b();

    AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos);

    BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing face);

    boolean func_189884_a(Entity entity);
}
