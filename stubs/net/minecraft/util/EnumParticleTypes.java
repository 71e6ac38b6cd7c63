// Stand-in for Minecraft's EnumParticleTypes: the particle kinds the mod and the host spawn.
package net.minecraft.util;

public enum EnumParticleTypes {
    EXPLOSION_NORMAL, WATER_SPLASH, CRIT, CRIT_MAGIC, SMOKE_NORMAL, SMOKE_LARGE, SPELL_MOB, VILLAGER_HAPPY, FLAME, CLOUD, REDSTONE,
    HEART, ITEM_CRACK, WATER_DROP, SWEEP_ATTACK
}
