// Stand-in for Minecraft's IEntityLivingData: data handed along when a group of mobs is spawned.
package net.minecraft.entity;

public interface IEntityLivingData {
}
