// Stand-in for Minecraft's Potion: an effect kind (bad or not, colour, name, icon) and the vanilla effects' ticking action.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    // Every potion made, in order: a potion's id in NBT is its place here.
    private static final List<Potion> ALL = new ArrayList<>();
    private final boolean isBadEffect;
    private final int liquidColor;
    private String name = "";
    private int statusIconIndex = -1;

    public Potion(boolean isBadEffect, int liquidColor) {
        this.isBadEffect = isBadEffect;
        this.liquidColor = liquidColor;
        ALL.add(this);
    }

    public Potion func_76390_b(String name) {
        this.name = name;
        return this;
    }

    public String func_76393_a() {
        return name;
    }

    public Potion func_76399_b(int x, int y) {
        statusIconIndex = x + y * 8;
        return this;
    }

    public boolean func_76400_d() {
        return statusIconIndex >= 0;
    }

    // Host-only: the icon's place on the effect sheet (8 a row).
    public int getStatusIconIndex() {
        return statusIconIndex;
    }

    public boolean func_76398_f() {
        return isBadEffect;
    }

    // Regeneration every 50 ticks, poison 25, wither 40 (halved per amplifier level); hunger every tick.
    public boolean func_76397_a(int duration, int amplifier) {
        int k = this == MobEffects.field_76428_l ? 50 : this == MobEffects.field_76436_u ? 25 : this == MobEffects.field_82731_v ? 40 : 0;
        if (k > 0) {
            k >>= amplifier;
            return k <= 0 || duration % k == 0;
        }
        return this == MobEffects.field_76438_s;
    }

    /**
     * Only these four act here; Minecraft's Potion also acts for saturation, instant health and
     * instant damage.
     */
    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        if (this == MobEffects.field_76428_l) {
            if (entity.func_110143_aJ() < entity.func_110138_aP()) {
                entity.func_70691_i(1.0F);
            }
        } else if (this == MobEffects.field_76436_u) {
            if (entity.func_110143_aJ() > 1.0F) {
                entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
            }
        } else if (this == MobEffects.field_82731_v) {
            entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        } else if (this == MobEffects.field_76438_s && entity instanceof EntityPlayer) {
            ((EntityPlayer) entity).func_71024_bL().func_75113_a(0.005F * (amplifier + 1));
        }
    }

    public String toString() {
        return "Potion{" + getRegistryName() + "}";
    }
}
