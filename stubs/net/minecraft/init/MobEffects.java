// Stand-in for Minecraft's MobEffects: the vanilla potions the mod names, registered in Forge's potion registry.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class MobEffects {
    public static final Potion field_76424_c = reg("speed", false, 8171462, "moveSpeed");
    public static final Potion field_76421_d = reg("slowness", true, 5926017, "moveSlowdown");
    public static final Potion field_76431_k = reg("nausea", true, 5578058, "confusion");
    public static final Potion field_76428_l = reg("regeneration", false, 13458603, "regeneration");
    public static final Potion field_76429_m = reg("resistance", false, 10044730, "resistance");
    public static final Potion field_76426_n = reg("fire_resistance", false, 14981690, "fireResistance");
    public static final Potion field_76441_p = reg("invisibility", false, 8356754, "invisibility");
    public static final Potion field_76438_s = reg("hunger", true, 5797459, "hunger");
    public static final Potion field_76436_u = reg("poison", true, 5149489, "poison");
    public static final Potion field_82731_v = reg("wither", true, 3484199, "wither");
    public static final Potion field_76444_x = reg("absorption", false, 2445989, "absorption");

    private static Potion reg(String id, boolean bad, int colour, String name) {
        // Made with only a translation name, unlike Minecraft, where each effect also gets an icon
        // and speed and slowness carry movement-speed attribute modifiers.
        Potion p = new Potion(bad, colour).func_76390_b("effect." + name);
        p.setRegistryName(new ResourceLocation(id));
        ForgeRegistries.POTIONS.register(p);
        return p;
    }
}
