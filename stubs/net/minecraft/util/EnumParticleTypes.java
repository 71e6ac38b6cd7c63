// Stand-in for Minecraft's EnumParticleTypes: the particle kinds the mod and the host spawn.
package net.minecraft.util;

public enum EnumParticleTypes {
    EXPLOSION_NORMAL, WATER_SPLASH, SMOKE_NORMAL, HEART, ITEM_CRACK, WATER_DROP, SWEEP_ATTACK
}
