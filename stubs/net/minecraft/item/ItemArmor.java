// Stand-in for Minecraft's ItemArmor: a piece for one slot with armour points and toughness from its material.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
    private static final String[] ARMOR_MODIFIERS = {"845DB27C-C624-495F-8C9F-6020A9A58B6B", "D8499B04-0E66-4726-AB29-64469D734E0D",
            "9F3D476D-D557-4A43-8CC8-FC6A3C0A72F1", "2AD3F246-FEE1-4E67-B886-69FD380BB150"};
    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    public final float field_189415_e;
    public final int field_77880_c;
    private final ArmorMaterial material;

    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.material = material;
        field_77881_a = slot;
        field_77880_c = renderIndex;
        field_77879_b = material.func_78044_b(slot);
        field_189415_e = material.func_189416_e();
        // Unlike vanilla, no creative tab is set and no dispenser behaviour is registered, so
        // dispensers do not equip this armour.
        field_77777_bU = 1;
        func_77656_e(material.func_78046_a(slot));
    }

    public EntityEquipmentSlot func_185083_B_() {
        return field_77881_a;
    }

    public int func_77619_b() {
        return material.func_78045_a();
    }

    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> m = HashMultimap.create();
        if (slot == field_77881_a) {
            UUID id = UUID.fromString(ARMOR_MODIFIERS[ArmorMaterial.index(slot)]);
            m.put("generic.armor", new AttributeModifier(id, "Armor modifier", field_77879_b, 0));
            m.put("generic.armorToughness", new AttributeModifier(id, "Armor toughness", field_189415_e, 0));
        }
        return m;
    }

    /**
     * These are constants in a final class, not vanilla's enum; the texture name and sound are
     * stored but have no getters.
     */
    public static final class ArmorMaterial {
        public static final ArmorMaterial LEATHER = new ArmorMaterial("LEATHER", "leather", 5, new int[]{1, 2, 3, 1}, 15, SoundEvents.field_187728_s, 0.0F);
        public static final ArmorMaterial CHAIN = new ArmorMaterial("CHAIN", "chainmail", 15, new int[]{1, 4, 5, 2}, 12, SoundEvents.field_187713_n, 0.0F);
        public static final ArmorMaterial IRON = new ArmorMaterial("IRON", "iron", 15, new int[]{2, 5, 6, 2}, 9, SoundEvents.field_187725_r, 0.0F);
        public static final ArmorMaterial GOLD = new ArmorMaterial("GOLD", "gold", 7, new int[]{1, 3, 5, 2}, 25, SoundEvents.field_187722_q, 0.0F);
        public static final ArmorMaterial DIAMOND = new ArmorMaterial("DIAMOND", "diamond", 33, new int[]{3, 6, 8, 3}, 10, SoundEvents.field_187716_o, 2.0F);
        private static final int[] MAX_DAMAGE = {13, 15, 16, 11};
        private final String name, textureName;
        private final int durability, enchantability;
        private final int[] reductionAmounts;
        private final SoundEvent sound;
        private final float toughness;

        // reductionAmounts are for feet, legs, chest, head
        public ArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent sound, float toughness) {
            this.name = name;
            this.textureName = textureName;
            this.durability = durability;
            this.reductionAmounts = reductionAmounts;
            this.enchantability = enchantability;
            this.sound = sound;
            this.toughness = toughness;
        }

        static int index(EntityEquipmentSlot slot) {
            // Hand slots fall through to 3, the head entry, while vanilla uses the slot's own
            // index, 0 for main hand and 1 for off hand.
            return slot == EntityEquipmentSlot.FEET ? 0 : slot == EntityEquipmentSlot.LEGS ? 1 : slot == EntityEquipmentSlot.CHEST ? 2 : 3;
        }

        public int func_78046_a(EntityEquipmentSlot slot) {
            return MAX_DAMAGE[index(slot)] * durability;
        }

        public int func_78044_b(EntityEquipmentSlot slot) {
            return reductionAmounts[index(slot)];
        }

        public int func_78045_a() {
            return enchantability;
        }

        public float func_189416_e() {
            return toughness;
        }

        public String toString() {
            return name;
        }
    }
}
