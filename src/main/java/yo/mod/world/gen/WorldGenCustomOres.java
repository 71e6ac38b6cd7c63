/*
 * Scatters the ORE_OVERWORLD block in dimension 0 while config allows it, trying
 * ConfigHandler.Waifuiumchance veins of up to 5 blocks per chunk at heights 2 to 32.
 */
package yo.mod.world.gen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

import yo.mod.init.BlockInit;
import yo.mod.util.handler.ConfigHandler;

public class WorldGenCustomOres implements IWorldGenerator
{
	private final WorldGenerator ore_overworld = new WorldGenMinable(BlockInit.ORE_OVERWORLD.func_176223_P(), 5);

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
	{
		if (ConfigHandler.spawnWaifuium && world.field_73011_w.getDimension() == 0)
		{
			runGenerator(ore_overworld, world, random, chunkX, chunkZ, ConfigHandler.Waifuiumchance, 2, 32);
		}
	}

	private void runGenerator(WorldGenerator gen, World world, Random rand, int chunkX, int chunkZ, int chance, int minHeight, int maxHeight)
	{
		// The +1 makes maxHeight inclusive: 32 - 2 + 1 = 31, so nextInt gives 0 to 30 and y runs 2
		// to 32; maxHeight below minHeight makes nextInt throw, and a chance of 0 or less places
		// nothing.
		int heightDiff = maxHeight - minHeight + 1;
		for (int i = 0; i < chance; i++)
		{
			int x = chunkX * 16 + rand.nextInt(16);
			int y = minHeight + rand.nextInt(heightDiff);
			int z = chunkZ * 16 + rand.nextInt(16);
			gen.func_180709_b(world, rand, new BlockPos(x, y, z));
		}
	}
}
