// Stand-in for Minecraft's Bootstrap: creates and registers the vanilla blocks, items, effects, potion types and enchantments once.
package net.minecraft.init;

import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Bootstrap {
    private static boolean done;

    public static synchronized void register() {
        if (done) {
            return;
        }
        done = true;
        Object[] vanilla = {Blocks.field_150350_a, Items.field_190931_a, SoundEvents.field_187537_bA, MobEffects.field_76424_c, Enchantments.field_185307_s};
        ForgeRegistries.POTION_TYPES.register(new PotionType().setRegistryName(new ResourceLocation("empty")));
        ForgeRegistries.POTION_TYPES.register(new PotionType().setRegistryName(new ResourceLocation("water")));
    }
}
