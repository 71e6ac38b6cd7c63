// Stand-in for Minecraft's DifficultyInstance: only named in the signature of onInitialSpawn.
package net.minecraft.world;

public class DifficultyInstance {
}
