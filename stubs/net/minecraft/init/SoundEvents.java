// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod and the armour materials name.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187646_bt = get("block.fire.extinguish");
    public static final SoundEvent field_187917_gq = get("block.water.ambient");
    public static final SoundEvent field_187537_bA = get("entity.generic.eat");
    public static final SoundEvent field_187730_dW = get("entity.player.attack.sweep");
    public static final SoundEvent field_187798_ea = get("entity.player.death");
    public static final SoundEvent field_187800_eb = get("entity.player.hurt");
    public static final SoundEvent field_187866_fi = get("entity.skeleton.shoot");
    public static final SoundEvent field_187939_hm = get("entity.zombie.step");
    public static final SoundEvent field_187713_n = get("item.armor.equip_chain");
    public static final SoundEvent field_187716_o = get("item.armor.equip_diamond");
    public static final SoundEvent field_187722_q = get("item.armor.equip_gold");
    public static final SoundEvent field_187725_r = get("item.armor.equip_iron");
    public static final SoundEvent field_187728_s = get("item.armor.equip_leather");
    public static final SoundEvent field_187767_eL = get("item.shield.block");

    private static SoundEvent get(String name) {
        // Makes a new, unregistered event each time, unlike Minecraft, which looks each sound up
        // in its registry and throws before Bootstrap.
        return new SoundEvent(new ResourceLocation(name));
    }
}
