// Stand-in for Minecraft's DamageSource: what hurt an entity, and how (armour, magic, fire, projectile).
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;

public class DamageSource {
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    /**
     * Minecraft's out-of-world source also hurts players in creative mode; this stub has no flag
     * for that.
     */
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
    public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();
    public String field_76373_n;
    private boolean unblockable, fireDamage, projectile, magic;

    public DamageSource(String type) {
        field_76373_n = type;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    public static DamageSource func_76353_a(EntityArrow arrow, @Nullable Entity shooter) {
        return new EntityDamageSourceIndirect("arrow", arrow, shooter).func_76349_b();
    }

    @Nullable
    public Entity func_76364_f() {
        return func_76346_g();
    }

    @Nullable
    public Entity func_76346_g() {
        return null;
    }

    // isDifficultyScaled: damage from mobs (not players) grows with the difficulty when it hits a player.
    public boolean func_76350_n() {
        return false;
    }

    public boolean func_76352_a() {
        return projectile;
    }

    public DamageSource func_76349_b() {
        projectile = true;
        return this;
    }

    public boolean func_76363_c() {
        return unblockable;
    }

    /**
     * Minecraft's version also sets the hunger cost of the hit to zero; this stub tracks no hunger
     * cost.
     */
    public DamageSource func_76348_h() {
        unblockable = true;
        return this;
    }

    public boolean func_76347_k() {
        return fireDamage;
    }

    public DamageSource func_76361_j() {
        fireDamage = true;
        return this;
    }

    public boolean func_82725_o() {
        return magic;
    }

    public DamageSource func_82726_p() {
        magic = true;
        return this;
    }

    public String toString() {
        return "DamageSource[" + field_76373_n + "]";
    }
}
