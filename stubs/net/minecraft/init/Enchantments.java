// Stand-in for Minecraft's Enchantments: the vanilla enchantments with their 1.12 levels, enchantability and bonuses.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Enchantments {
    private static final EntityEquipmentSlot[] ARMOR = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
    private static final EntityEquipmentSlot[] HAND = {EntityEquipmentSlot.MAINHAND};
    private static final Enchantment.Rarity COMMON = Enchantment.Rarity.COMMON, UNCOMMON = Enchantment.Rarity.UNCOMMON, RARE = Enchantment.Rarity.RARE;
    /**
     * Only these twelve vanilla enchantments are made here; Minecraft's others, such as feather
     * falling or infinity, have no field in this stub.
     */
    public static final Enchantment field_180310_c = reg("protection", new V(COMMON, EnumEnchantmentType.ARMOR, ARMOR, 4, 1, 11, 11, V.PROTECTION));
    public static final Enchantment field_185302_k = reg("sharpness", new V(COMMON, EnumEnchantmentType.WEAPON, HAND, 5, 1, 11, 20, V.SHARPNESS));
    public static final Enchantment field_185303_l = reg("smite", new V(UNCOMMON, EnumEnchantmentType.WEAPON, HAND, 5, 5, 8, 20, V.SMITE));
    public static final Enchantment field_180312_n = reg("bane_of_arthropods", new V(UNCOMMON, EnumEnchantmentType.WEAPON, HAND, 5, 5, 8, 20, V.BANE));
    public static final Enchantment field_180313_o = reg("knockback", new V(UNCOMMON, EnumEnchantmentType.WEAPON, HAND, 2, 5, 20, -1, 0));
    public static final Enchantment field_77334_n = reg("fire_aspect", new V(RARE, EnumEnchantmentType.WEAPON, HAND, 2, 10, 20, -1, 0));
    public static final Enchantment field_185304_p = reg("looting", new V(RARE, EnumEnchantmentType.WEAPON, HAND, 3, 15, 9, -1, 0));
    public static final Enchantment field_191530_r = reg("sweeping", new V(RARE, EnumEnchantmentType.WEAPON, HAND, 3, 5, 9, 15, 0));
    public static final Enchantment field_185307_s = reg("unbreaking", new V(UNCOMMON, EnumEnchantmentType.BREAKABLE, EntityEquipmentSlot.values(), 3, 5, 8, -1, V.UNBREAKING));
    public static final Enchantment field_185309_u = reg("power", new V(COMMON, EnumEnchantmentType.BOW, HAND, 5, 1, 10, 15, 0));
    public static final Enchantment field_185310_v = reg("punch", new V(RARE, EnumEnchantmentType.BOW, HAND, 2, 12, 20, 25, 0));
    public static final Enchantment field_185311_w = reg("flame", new V(RARE, EnumEnchantmentType.BOW, HAND, 1, 20, 20, 30, 0));

    private static Enchantment reg(String name, Enchantment e) {
        e.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.ENCHANTMENTS.register(e);
        return e;
    }

    // A vanilla enchantment: min enchantability base + (level - 1) * perLevel, max min + span (span -1: 1 + level * 10 + 50).
    private static class V extends Enchantment {
        static final int SHARPNESS = 1, SMITE = 2, BANE = 3, PROTECTION = 4, UNBREAKING = 5;
        private final int maxLevel, base, perLevel, span, kind;

        V(Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots, int maxLevel, int base, int perLevel, int span, int kind) {
            super(rarity, type, slots);
            this.maxLevel = maxLevel;
            this.base = base;
            this.perLevel = perLevel;
            this.span = span;
            this.kind = kind;
        }

        public int func_77325_b() {
            return maxLevel;
        }

        public int func_77321_a(int level) {
            return base + (level - 1) * perLevel;
        }

        public int func_77317_b(int level) {
            return span < 0 ? 1 + level * 10 + 50 : func_77321_a(level) + span;
        }

        public float func_152376_a(int level, EnumCreatureAttribute creature) {
            if (kind == SHARPNESS) {
                return 1.0F + Math.max(0, level - 1) * 0.5F;
            }
            // Bane of arthropods here only adds damage; Minecraft's also slows the arthropod it
            // hits, which this class never does.
            return kind == SMITE && creature == EnumCreatureAttribute.UNDEAD || kind == BANE && creature == EnumCreatureAttribute.ARTHROPOD ? level * 2.5F : 0.0F;
        }

        protected boolean func_77326_a(Enchantment e) {
            return super.func_77326_a(e) && !(kind >= SHARPNESS && kind <= BANE && e instanceof V && ((V) e).kind >= SHARPNESS && ((V) e).kind <= BANE);
        }

        public boolean func_92089_a(ItemStack stack) {
            if (kind == UNBREAKING && stack.func_77984_f() || kind >= SHARPNESS && kind <= BANE && stack.func_77973_b() instanceof ItemAxe) {
                return true;
            }
            return super.func_92089_a(stack);
        }
    }
}
