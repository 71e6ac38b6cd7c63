// Stand-in for Minecraft's Item: names, stack size, damage, creative tab, attributes, hooks, and the vanilla item bootstrap.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
    /**
     * Filled here by the ItemBlock constructor, where the first block item made for a block wins;
     * vanilla fills it when a block item is registered.
     */
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_185050_h = UUID.fromString("FA233E1F-4180-4865-B01B-BCCE9785ACA3");
    protected int field_77777_bU = 64;
    private int maxDamage;
    protected boolean field_77787_bX;
    private String unlocalizedName;
    private CreativeTabs tab;

    // Host-only: creates and registers the vanilla items the mod names and the vanilla sword and armour sets (called once by Items).
    public static void registerItems() {
        // Only the items below are registered, by name alone with no numeric ID passed; vanilla
        // registers every item and block item under fixed numeric IDs.
        reg("air", new Item().func_77655_b("air"));
        reg("apple", new ItemFood(4, 0.3F, false).func_77655_b("apple"));
        reg("bow", new ItemBow().func_77655_b("bow"));
        reg("arrow", new ItemArrow().func_77655_b("arrow"));
        String[] mat = {"wooden", "stone", "iron", "diamond", "golden"}, sword = {"Wood", "Stone", "Iron", "Diamond", "Gold"};
        ToolMaterial[] tools = {ToolMaterial.WOOD, ToolMaterial.STONE, ToolMaterial.IRON, ToolMaterial.DIAMOND, ToolMaterial.GOLD};
        for (int i = 0; i < 5; i++) {
            reg(mat[i] + "_sword", new ItemSword(tools[i]).func_77655_b("sword" + sword[i]));
        }
        reg("porkchop", new ItemFood(3, 0.3F, true).func_77655_b("porkchopRaw"));
        reg("golden_apple", new ItemAppleGold(4, 1.2F, false).func_77655_b("appleGold"));
        String[] armour = {"leather", "chainmail", "iron", "diamond", "golden"}, suffix = {"Cloth", "Chain", "Iron", "Diamond", "Gold"};
        String[] part = {"helmet", "chestplate", "leggings", "boots"};
        ItemArmor.ArmorMaterial[] am = {ItemArmor.ArmorMaterial.LEATHER, ItemArmor.ArmorMaterial.CHAIN, ItemArmor.ArmorMaterial.IRON,
                ItemArmor.ArmorMaterial.DIAMOND, ItemArmor.ArmorMaterial.GOLD};
        List<EntityEquipmentSlot> slots = Arrays.asList(EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET);
        for (int i = 0; i < 5; i++) {
            for (int p = 0; p < 4; p++) {
                reg(armour[i] + "_" + part[p], new ItemArmor(am[i], i, slots.get(p)).func_77655_b(part[p] + suffix[i]));
            }
        }
        reg("fish", new ItemFishFood(false).func_77655_b("fish"));
        reg("cooked_fish", new ItemFishFood(true).func_77655_b("fish"));
        // Cake is a plain Item here, so using it places nothing; vanilla's cake item places the
        // cake block.
        reg("cake", new Item().func_77625_d(1).func_77655_b("cake"));
        reg("cookie", new ItemFood(2, 0.1F, false).func_77655_b("cookie"));
        reg("melon", new ItemFood(2, 0.3F, false).func_77655_b("melon"));
        reg("beef", new ItemFood(3, 0.3F, true).func_77655_b("beefRaw"));
        reg("cooked_beef", new ItemFood(8, 0.8F, true).func_77655_b("beefCooked"));
        reg("spider_eye", new ItemFood(2, 0.8F, false).func_77655_b("spiderEye"));
        reg("enchanted_book", new ItemEnchantedBook().func_77625_d(1).func_77655_b("enchantedBook"));
        reg("rabbit_stew", new ItemFood(10, 0.6F, false).func_77625_d(1).func_77655_b("rabbitStew"));
        reg("shield", new ItemShield().func_77655_b("shield"));
    }

    private static void reg(String name, Item item) {
        item.setRegistryName(new ResourceLocation(name));
        field_150901_e.func_82595_a(item.getRegistryName(), item);
    }

    public static int func_150891_b(Item item) {
        return item == null ? 0 : field_150901_e.func_148757_b(item);
    }

    public static Item func_150898_a(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        return item == null ? Items.field_190931_a : item;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public String func_77653_i(ItemStack stack) {
        return I18n.func_74838_a(func_77667_c(stack) + ".name").trim();
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public Item func_77625_d(int size) {
        field_77777_bU = size;
        return this;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    public Item func_77656_e(int damage) {
        maxDamage = damage;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public boolean func_77645_m() {
        return maxDamage > 0 && (!field_77787_bX || field_77777_bU == 1);
    }

    public Item func_77627_a(boolean hasSubtypes) {
        field_77787_bX = hasSubtypes;
        return this;
    }

    public int func_77647_b(int damage) {
        return 0;
    }

    public int func_77619_b() {
        return 0;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        return HashMultimap.create();
    }

    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
    }

    // Forge: called each tick for every armour piece a player wears.
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
    }

    // The main-hand attack damage and speed modifiers of a weapon or tool.
    static Multimap<String, AttributeModifier> weapon(EntityEquipmentSlot slot, double damage, double speed) {
        Multimap<String, AttributeModifier> m = HashMultimap.create();
        if (slot == EntityEquipmentSlot.MAINHAND) {
            m.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", damage, 0));
            m.put("generic.attackSpeed", new AttributeModifier(field_185050_h, "Weapon modifier", speed, 0));
        }
        return m;
    }

    public String toString() {
        return "Item{" + getRegistryName() + "}";
    }

    /**
     * These are constants in a final class, not vanilla's enum, so values(), valueOf() and
     * ordinal() are absent, and there is no harvest-level getter or repair item.
     */
    public static final class ToolMaterial {
        public static final ToolMaterial WOOD = new ToolMaterial("WOOD", 0, 59, 2.0F, 0.0F, 15);
        public static final ToolMaterial STONE = new ToolMaterial("STONE", 1, 131, 4.0F, 1.0F, 5);
        public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14);
        public static final ToolMaterial DIAMOND = new ToolMaterial("DIAMOND", 3, 1561, 8.0F, 3.0F, 10);
        public static final ToolMaterial GOLD = new ToolMaterial("GOLD", 0, 32, 12.0F, 0.0F, 22);
        private final String name;
        private final int harvestLevel, maxUses, enchantability;
        private final float efficiency, damage;

        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
            this.name = name;
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.damage = damage;
            this.enchantability = enchantability;
        }

        public int func_77997_a() {
            return maxUses;
        }

        public float func_77998_b() {
            return efficiency;
        }

        public float func_78000_c() {
            return damage;
        }

        public int func_77995_e() {
            return enchantability;
        }

        public String toString() {
            return name;
        }
    }
}
