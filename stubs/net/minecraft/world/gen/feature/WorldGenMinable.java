// Stand-in for Minecraft's WorldGenMinable: a vein of ore replacing the blocks a predicate accepts (stone by default).
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator {
    private final IBlockState oreBlock;
    private final int numberOfBlocks;
    private final Predicate<IBlockState> predicate;

    public WorldGenMinable(IBlockState state, int blockCount) {
        // Accepts any stone state; Minecraft's default stone predicate also requires a natural
        // variant, so polished granite, diorite and andesite are not replaced there.
        this(state, blockCount, s -> s != null && s.func_177230_c() == Blocks.field_150348_b);
    }

    public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> predicate) {
        oreBlock = state;
        numberOfBlocks = blockCount;
        this.predicate = predicate;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        float angle = rand.nextFloat() * (float) Math.PI;
        double spread = numberOfBlocks / 8.0F;
        double x0 = position.func_177958_n() + 8 + MathHelper.func_76126_a(angle) * spread;
        double x1 = position.func_177958_n() + 8 - MathHelper.func_76126_a(angle) * spread;
        double z0 = position.func_177952_p() + 8 + MathHelper.func_76134_b(angle) * spread;
        double z1 = position.func_177952_p() + 8 - MathHelper.func_76134_b(angle) * spread;
        double y0 = position.func_177956_o() + rand.nextInt(3) - 2;
        double y1 = position.func_177956_o() + rand.nextInt(3) - 2;
        for (int i = 0; i < numberOfBlocks; ++i) {
            float f = (float) i / numberOfBlocks;
            double cx = x0 + (x1 - x0) * f, cy = y0 + (y1 - y0) * f, cz = z0 + (z1 - z0) * f;
            double r = ((MathHelper.func_76126_a((float) Math.PI * f) + 1.0F) * rand.nextDouble() * numberOfBlocks / 16.0D + 1.0D) / 2.0D;
            for (int x = (int) Math.floor(cx - r); x <= (int) Math.floor(cx + r); ++x) {
                for (int y = (int) Math.floor(cy - r); y <= (int) Math.floor(cy + r); ++y) {
                    for (int z = (int) Math.floor(cz - r); z <= (int) Math.floor(cz + r); ++z) {
                        double dx = (x + 0.5D - cx) / r, dy = (y + 0.5D - cy) / r, dz = (z + 0.5D - cz) / r;
                        BlockPos pos = new BlockPos(x, y, z);
                        // Tests the predicate directly; Forge routes it through the block's
                        // isReplaceableOreGen, which blocks can override.
                        if (dx * dx + dy * dy + dz * dz < 1.0D && predicate.apply(world.func_180495_p(pos))) {
                            world.func_180501_a(pos, oreBlock, 2);
                        }
                    }
                }
            }
        }
        return true;
    }
}
