// Stand-in for Minecraft's IChunkGenerator, handed (as in Forge) to world generators.
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
