package yo.mod.init;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import yo.mod.potion.CustomPotion;

public class PotionInit {
	
	public static final Potion WAIFUIUIM = new CustomPotion("WAIFUIUM", true, 0xFF00E1, 1, 0);
	
	public static final PotionType YOUR_POTION = (PotionType) new PotionType("waifuium_potion", new PotionEffect[] {new PotionEffect(PotionInit.WAIFUIUIM, 20)}).setRegistryName("waifuium_potion");
	public static final PotionType LONG_YOUR_POTION = (PotionType) new PotionType("waifuium", new PotionEffect[] {new PotionEffect(PotionInit.WAIFUIUIM, 40)}).setRegistryName("waifuium");

	public static final Potion HEALING = new CustomPotion("HEALING", false, 0xFF0041, 0, 0);
	
	public static void registerPotions() {
		registerPotion(YOUR_POTION, LONG_YOUR_POTION, WAIFUIUIM, HEALING);
	}
	
	private static void registerPotion(PotionType defaultPotion, PotionType longPotion, Potion yourPotionEffect, Potion effect) {
		
		ForgeRegistries.POTIONS.register(effect);
		ForgeRegistries.POTION_TYPES.register(defaultPotion);
		ForgeRegistries.POTION_TYPES.register(longPotion);
		ForgeRegistries.POTIONS.register(yourPotionEffect);
	}

}
