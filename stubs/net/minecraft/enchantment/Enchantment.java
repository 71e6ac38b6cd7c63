// Stand-in for Minecraft's Enchantment: rarity, item type, slots, levels, enchantability range, compatibility, bonuses.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    // Every enchantment made, in order: an enchantment's id on a stack is its place here.
    private static final List<Enchantment> ALL = new ArrayList<>();
    private final EntityEquipmentSlot[] applicableEquipmentTypes;
    private final Rarity rarity;
    public EnumEnchantmentType field_77351_y;
    protected String field_77350_z;

    protected Enchantment(Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots) {
        this.rarity = rarity;
        this.field_77351_y = type;
        this.applicableEquipmentTypes = slots;
        ALL.add(this);
    }

    /**
     * An id is the place among all enchantments constructed so far, or -1, not a registry id as in
     * Minecraft, so each construction takes the next id, registered or not.
     */
    public static int func_185258_b(Enchantment e) {
        return ALL.indexOf(e);
    }

    public static Enchantment func_185262_c(int id) {
        return id >= 0 && id < ALL.size() ? ALL.get(id) : null;
    }

    public List<ItemStack> func_185260_a(EntityLivingBase entity) {
        List<ItemStack> list = new ArrayList<>();
        for (EntityEquipmentSlot slot : applicableEquipmentTypes) {
            ItemStack s = entity.func_184582_a(slot);
            if (!s.func_190926_b()) {
                list.add(s);
            }
        }
        return list;
    }

    public Rarity func_77324_c() {
        return rarity;
    }

    public int func_77319_d() {
        return 1;
    }

    public int func_77325_b() {
        return 1;
    }

    public int func_77321_a(int level) {
        return 1 + level * 10;
    }

    public int func_77317_b(int level) {
        return func_77321_a(level) + 5;
    }

    public float func_152376_a(int level, EnumCreatureAttribute creature) {
        return 0.0F;
    }

    public final boolean func_191560_c(Enchantment e) {
        return func_77326_a(e) && e.func_77326_a(this);
    }

    protected boolean func_77326_a(Enchantment e) {
        return this != e;
    }

    public Enchantment func_77322_b(String name) {
        field_77350_z = name;
        return this;
    }

    public boolean func_92089_a(ItemStack stack) {
        return field_77351_y.func_77557_a(stack.func_77973_b());
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return field_77351_y.func_77557_a(stack.func_77973_b());
    }

    public boolean func_185261_e() {
        return false;
    }

    public String toString() {
        return "Enchantment{" + getRegistryName() + "}";
    }

    public enum Rarity {
        COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);

        private final int weight;

        Rarity(int weight) {
            this.weight = weight;
        }

        public int func_185270_a() {
            return weight;
        }
    }
}
