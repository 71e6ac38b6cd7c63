// Stand-in for Minecraft's FoodStats: a player's food level, saturation and exhaustion.
package net.minecraft.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.EnumDifficulty;

public class FoodStats {
    private int foodLevel = 20;
    private float saturation = 5.0F;
    private float exhaustion;

    // Each 4 points of exhaustion eat a point of saturation, then of food (not on peaceful).
    public void func_75118_a(EntityPlayer player) {
        // No regeneration or starvation here, unlike Minecraft's FoodStats.
        if (exhaustion > 4.0F) {
            exhaustion -= 4.0F;
            if (saturation > 0.0F) {
                saturation = Math.max(saturation - 1.0F, 0.0F);
            } else if (player.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL) {
                foodLevel = Math.max(foodLevel - 1, 0);
            }
        }
    }

    public void func_75113_a(float amount) {
        exhaustion = Math.min(exhaustion + amount, 40.0F);
    }

    public int func_75116_a() {
        return foodLevel;
    }

    public float func_75115_e() {
        return saturation;
    }

    public void func_75114_a(int level) {
        foodLevel = level;
    }

    public void func_75119_b(float level) {
        saturation = level;
    }
}
