// Stand-in for Minecraft's EntityAIHurtByTarget: targets whoever last hurt the mob, and may call its kind to help.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIHurtByTarget extends EntityAITarget {
    private final boolean callsForHelp;
    private int revengeTimerOld;

    /**
     * excludedReinforcementTypes is ignored in this stub, while in Minecraft nearby mobs of those
     * classes are not called to help.
     */
    public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... excludedReinforcementTypes) {
        super(creature, true);
        callsForHelp = entityCallsForHelp;
        func_75248_a(1);
    }

    public boolean func_75250_a() {
        return field_75299_d.func_142015_aE() != revengeTimerOld && func_75296_a(field_75299_d.func_70643_av(), false);
    }

    public void func_75249_e() {
        field_75299_d.func_70624_b(field_75299_d.func_70643_av());
        field_188509_g = field_75299_d.func_70638_az();
        revengeTimerOld = field_75299_d.func_142015_aE();
        if (callsForHelp) {
            double d = func_111175_f();
            for (EntityCreature c : field_75299_d.field_70170_p.func_72872_a(field_75299_d.getClass(), field_75299_d.func_174813_aQ().func_72314_b(d, 10.0D, d))) {
                if (c != field_75299_d && c.func_70638_az() == null && !c.func_184191_r(field_188509_g)
                        && (!(field_75299_d instanceof EntityTameable) || ((EntityTameable) field_75299_d).func_70902_q() == ((EntityTameable) c).func_70902_q())) {
                    c.func_70624_b(field_188509_g);
                }
            }
        }
        super.func_75249_e();
    }
}
