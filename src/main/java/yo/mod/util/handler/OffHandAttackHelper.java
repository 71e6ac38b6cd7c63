/*
 * Server helper for off-hand strikes: offHandAttack computes damage from the off-hand item, and
 * attackWithOffhand applies it with Main's dual-wield flags set during the hit.
 */
package yo.mod.util.handler;

import com.google.common.collect.Multimap;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;

import yo.mod.Main;

public class OffHandAttackHelper {
    public static float offHandAttack(EntityPlayerMP player, float progress, boolean includeBaseDamage, boolean includeEnchantments,
            boolean scaleByCooldown, EntityLivingBase target) {
        ItemStack stack = player.func_184592_cb();
        // Reads the item's main-hand modifiers, the slot that holds a weapon's attack damage, and
        // adds every attack-damage amount whatever its operation.
        Multimap<String, AttributeModifier> modifiers = stack.func_111283_C(EntityEquipmentSlot.MAINHAND);
        float damage = 0.0F;
        for (AttributeModifier modifier : modifiers.get(SharedMonsterAttributes.field_111264_e.func_111108_a())) {
            damage += (float) modifier.func_111164_d();
        }
        if (includeBaseDamage) {
            damage += (float) player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b();
        }
        float bonus = includeEnchantments ? EnchantmentHelper.func_152377_a(stack, target.func_70668_bt()) : 0.0F;
        if (scaleByCooldown) {
            // Same curve as a charged main-hand hit: base 1 plus modifier 5 with an enchantment
            // bonus of 2 at progress 0.5 gives 6 × 0.4 + 1 = 3.4, and 8 at full charge.
            damage *= 0.2F + progress * progress * 0.8F;
            bonus *= progress;
        }
        return damage + bonus;
    }

    public static void attackWithOffhand(EntityPlayerMP player, EntityLivingBase target, float swingProgress) {
        ItemStack stack = player.func_184592_cb();
        Main.offHandattack = true;
        Main.isDualWield = true;
        player.func_184609_a(EnumHand.OFF_HAND);
        // Only a hit that dealt damage calls the item's hit callback.
        if (target.func_70097_a(DamageSource.func_76365_a(player), offHandAttack(player, swingProgress, true, true, true, target))) {
            stack.func_77973_b().func_77644_a(stack, target, player);
        }
        // Main.onEvent resets these after the hurt event; a hit that did not land posts none
        Main.offHandattack = false;
        Main.isDualWield = false;
    }
}
