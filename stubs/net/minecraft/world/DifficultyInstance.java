// Stand-in for Minecraft's DifficultyInstance: difficulty growing with world age and moon phase.
package net.minecraft.world;

import net.minecraft.util.math.MathHelper;

public class DifficultyInstance {
    private final float additional;

    public DifficultyInstance(EnumDifficulty difficulty, long worldTime) {
        float age = MathHelper.func_76131_a((worldTime - 72000.0F) / 1440000.0F, 0.0F, 1.0F) * 0.25F;
        float moon = Math.abs(4 - (int) (worldTime / 24000L % 8L)) / 4.0F;
        float extra = MathHelper.func_76131_a(moon * 0.25F, 0.0F, age) * (difficulty == EnumDifficulty.EASY ? 0.5F : 1.0F);
        additional = difficulty.func_151525_a() * (0.75F + age + extra);
    }

    public float func_180168_b() {
        return additional;
    }
}
