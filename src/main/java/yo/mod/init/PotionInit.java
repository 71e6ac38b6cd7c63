/*
 * Creates two custom potion effects and two potion types that use the waifuium effect, and
 * registers all four with Forge.
 */
package yo.mod.init;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import yo.mod.potion.CustomPotion;

public class PotionInit {
	
	public static final Potion WAIFUIUM = new CustomPotion("WAIFUIUM", true, 0xFF00E1, 1, 0);
	
	/**
	 * Durations are in ticks, 20 here and 40 for the long type; WAIFUIUM must be declared above
	 * both types.
	 */
	public static final PotionType WAIFUIUM_POTION = new PotionType("waifuium_potion", new PotionEffect(PotionInit.WAIFUIUM, 20)).setRegistryName("waifuium_potion");
	public static final PotionType LONG_WAIFUIUM_POTION = new PotionType("waifuium", new PotionEffect(PotionInit.WAIFUIUM, 40)).setRegistryName("waifuium");

	public static final Potion HEALING = new CustomPotion("HEALING", false, 0xFF0041, 0, 0);
	
	public static void registerPotions() {
		registerPotion(WAIFUIUM_POTION, LONG_WAIFUIUM_POTION, WAIFUIUM, HEALING);
	}
	
	private static void registerPotion(PotionType defaultPotion, PotionType longPotion, Potion waifuiumEffect, Potion effect) {
		
		// HEALING arrives through the effect parameter and WAIFUIUM through waifuiumEffect, so
		// both effects and both types are registered.
		ForgeRegistries.POTIONS.register(effect);
		ForgeRegistries.POTION_TYPES.register(defaultPotion);
		ForgeRegistries.POTION_TYPES.register(longPotion);
		ForgeRegistries.POTIONS.register(waifuiumEffect);
	}

}
