// Stand-in for Minecraft's SPacketUpdateHealth: a player's health and food as the server tells the client.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class SPacketUpdateHealth implements Packet<Object> {
    private final float health;
    private final int foodLevel;
    private final float saturationLevel;

    public SPacketUpdateHealth(float health, int foodLevel, float saturationLevel) {
        this.health = health;
        this.foodLevel = foodLevel;
        this.saturationLevel = saturationLevel;
    }

    public float func_149332_c() {
        return health;
    }

    public int func_149330_d() {
        return foodLevel;
    }

    public float func_149331_e() {
        return saturationLevel;
    }
}
