// Stand-in for FML's GameRegistry: smelting recipes and world generators.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    private static final Map<IWorldGenerator, Integer> GENERATORS = new LinkedHashMap<>();

    public static void addSmelting(Block input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(Item.func_150898_a(input)), output, xp);
    }

    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        GENERATORS.put(generator, weight);
    }

    // Host-only: the generators with their weights.
    public static Map<IWorldGenerator, Integer> getWorldGenerators() {
        return GENERATORS;
    }

    // Host-only: populates one new chunk with each generator, lighter first, seeded from the world seed and the chunk position.
    public static void generateWorld(int chunkX, int chunkZ, World world) {
        long seed = world.func_72905_C();
        Random rand = new Random(seed);
        long chunkSeed = (rand.nextLong() / 2 * 2 + 1) * chunkX + (rand.nextLong() / 2 * 2 + 1) * chunkZ ^ seed;
        List<IWorldGenerator> sorted = new ArrayList<>(GENERATORS.keySet());
        sorted.sort((a, b) -> GENERATORS.get(a) - GENERATORS.get(b));
        for (IWorldGenerator g : sorted) {
            rand.setSeed(chunkSeed);
            g.generate(rand, chunkX, chunkZ, world, null, null);
        }
    }
}
