// Stand-in for Minecraft's Items: the vanilla items the mod names (Item.registerItems also makes the other swords and armour).
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.util.ResourceLocation;

public class Items {
    static {
        // Registers the items itself, unlike Minecraft's Items, which throws when read before
        // Bootstrap has run.
        Item.registerItems();
    }

    public static final Item field_190931_a = get("air");
    public static final Item field_151034_e = get("apple");
    public static final ItemBow field_151031_f = get("bow");
    public static final Item field_151032_g = get("arrow");
    public static final Item field_151041_m = get("wooden_sword");
    public static final Item field_151052_q = get("stone_sword");
    public static final Item field_151040_l = get("iron_sword");
    public static final Item field_151147_al = get("porkchop");
    public static final Item field_179566_aV = get("cooked_fish");
    public static final Item field_151105_aU = get("cake");
    public static final Item field_151106_aX = get("cookie");
    public static final Item field_151127_ba = get("melon");
    public static final Item field_151082_bd = get("beef");
    public static final Item field_151083_be = get("cooked_beef");
    public static final Item field_151070_bp = get("spider_eye");
    public static final ItemEnchantedBook field_151134_bR = get("enchanted_book");
    public static final Item field_179560_bq = get("rabbit_stew");

    @SuppressWarnings("unchecked")
    private static <T extends Item> T get(String name) {
        return (T) Item.field_150901_e.func_82594_a(new ResourceLocation(name));
    }
}
