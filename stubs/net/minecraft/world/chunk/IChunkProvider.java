// Stand-in for Minecraft's IChunkProvider, handed (as in Forge) to world generators.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
