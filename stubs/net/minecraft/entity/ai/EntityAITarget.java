// Stand-in for Minecraft's EntityAITarget: base of the target goals (keeps a target while it lives, is near and seen).
package net.minecraft.entity.ai;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature field_75299_d;
    protected boolean field_75297_f;
    protected EntityLivingBase field_188509_g;
    private int unseenTicks;

    public EntityAITarget(EntityCreature creature, boolean checkSight) {
        field_75299_d = creature;
        field_75297_f = checkSight;
    }

    public boolean func_75253_b() {
        EntityLivingBase t = field_75299_d.func_70638_az();
        if (t == null) {
            t = field_188509_g;
        }
        if (t == null || !t.func_70089_S()) {
            return false;
        }
        // Unlike Minecraft, this stub keeps a target that is on the same team, or a player who
        // cannot be hurt.
        double d = func_111175_f();
        if (field_75299_d.func_70068_e(t) > d * d) {
            return false;
        }
        if (field_75297_f) {
            if (field_75299_d.func_70685_l(t)) {
                unseenTicks = 0;
            } else if (++unseenTicks > 60) {
                return false;
            }
        }
        field_75299_d.func_70624_b(t);
        return true;
    }

    protected double func_111175_f() {
        IAttributeInstance a = field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b);
        return a == null ? 16.0D : a.func_111126_e();
    }

    public void func_75249_e() {
        unseenTicks = 0;
    }

    public void func_75251_c() {
        field_75299_d.func_70624_b(null);
        field_188509_g = null;
    }

    // A living target that is not the attacker, its owner, the owner's other pets or a spectator, and is seen if sight counts.
    protected boolean func_75296_a(@Nullable EntityLivingBase t, boolean includeInvincibles) {
        // includeInvincibles is unused, and this stub skips the team, home-range and
        // can-attack-class checks that Minecraft's isSuitableTarget makes.
        if (t == null || t == field_75299_d || !t.func_70089_S()) {
            return false;
        }
        UUID owner = field_75299_d instanceof EntityTameable ? ((EntityTameable) field_75299_d).func_184753_b() : null;
        if (owner != null && (owner.equals(t.func_110124_au()) || t instanceof EntityTameable && owner.equals(((EntityTameable) t).func_184753_b()))) {
            return false;
        }
        if (t instanceof EntityPlayer && ((EntityPlayer) t).func_175149_v()) {
            return false;
        }
        return !field_75297_f || field_75299_d.func_70685_l(t);
    }
}
