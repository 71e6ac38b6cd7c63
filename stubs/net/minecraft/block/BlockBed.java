// Stand-in for Minecraft's BlockBed: a two-part bed with facing and occupied flag.
package net.minecraft.block;

import java.util.Locale;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockBed extends Block {
    public static final PropertyEnum<EnumFacing> field_185512_D = PropertyEnum.func_177706_a("facing", EnumFacing.class,
            EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST);
    public static final PropertyEnum<EnumPartType> field_176472_a = PropertyEnum.func_177709_a("part", EnumPartType.class);
    public static final PropertyBool field_176471_b = PropertyBool.func_177716_a("occupied");
    private static final AxisAlignedBB BED_AABB = new AxisAlignedBB(0, 0, 0, 1, 0.5625D, 1);

    public BlockBed() {
        super(Material.field_151580_n);
        func_180632_j(func_176223_P().func_177226_a(field_176472_a, EnumPartType.FOOT));
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_185512_D, field_176472_a, field_176471_b);
    }

    /**
     * Vanilla reads bit 4 as occupied only when bit 8 marks the head and leaves a foot unoccupied;
     * this stub reads bit 4 for either half, so meta 4 gives an occupied foot.
     */
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta))
                .func_177226_a(field_176472_a, (meta & 8) > 0 ? EnumPartType.HEAD : EnumPartType.FOOT)
                .func_177226_a(field_176471_b, (meta & 4) > 0);
    }

    public int func_176201_c(IBlockState state) {
        int i = state.func_177229_b(field_185512_D).func_176736_b();
        if (state.func_177229_b(field_176472_a) == EnumPartType.HEAD) {
            i |= 8;
            if (state.func_177229_b(field_176471_b)) {
                i |= 4;
            }
        }
        return i;
    }

    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return BED_AABB;
    }

    public enum EnumPartType implements IStringSerializable {
        HEAD, FOOT;

        public String func_176610_l() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
