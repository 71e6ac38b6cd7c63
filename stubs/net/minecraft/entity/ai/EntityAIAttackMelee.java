// Stand-in for Minecraft's EntityAIAttackMelee: walks to the attack target and strikes when it is within reach.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityAIAttackMelee extends EntityAIBase {
    protected final World field_75443_a;
    protected final EntityCreature field_75441_b;
    protected int field_75439_d;
    private final double speedTowardsTarget;
    private final boolean longMemory;
    private Path path;
    private int delayCounter;
    private double targetX, targetY, targetZ;

    public EntityAIAttackMelee(EntityCreature creature, double speedIn, boolean useLongMemory) {
        field_75441_b = creature;
        field_75443_a = creature.field_70170_p;
        speedTowardsTarget = speedIn;
        longMemory = useLongMemory;
        func_75248_a(3);
    }

    public boolean func_75250_a() {
        EntityLivingBase t = field_75441_b.func_70638_az();
        if (t == null || !t.func_70089_S()) {
            return false;
        }
        path = field_75441_b.func_70661_as().func_75494_a(t);
        return path != null || func_179512_a(t) >= field_75441_b.func_70092_e(t.field_70165_t, t.func_174813_aQ().field_72338_b, t.field_70161_v);
    }

    public boolean func_75253_b() {
        EntityLivingBase t = field_75441_b.func_70638_az();
        // Minecraft's also stops once the target is outside the creature's home range, and gives
        // up creative-mode players as well as spectators; this stub checks only spectators.
        return t != null && t.func_70089_S() && (longMemory || !field_75441_b.func_70661_as().func_75500_f())
                && !(t instanceof EntityPlayer && ((EntityPlayer) t).func_175149_v());
    }

    public void func_75249_e() {
        field_75441_b.func_70661_as().func_75484_a(path, speedTowardsTarget);
        delayCounter = 0;
    }

    public void func_75251_c() {
        EntityLivingBase t = field_75441_b.func_70638_az();
        // Unlike Minecraft, a creative-mode target is not cleared here.
        if (t instanceof EntityPlayer && ((EntityPlayer) t).func_175149_v()) {
            field_75441_b.func_70624_b(null);
        }
        field_75441_b.func_70661_as().func_75499_g();
    }

    public void func_75246_d() {
        EntityLivingBase t = field_75441_b.func_70638_az();
        if (t == null) {
            return;
        }
        field_75441_b.func_70671_ap().func_75651_a(t, 30.0F, 30.0F);
        double d = field_75441_b.func_70092_e(t.field_70165_t, t.func_174813_aQ().field_72338_b, t.field_70161_v);
        --delayCounter;
        if ((longMemory || field_75441_b.func_70685_l(t)) && delayCounter <= 0 && (targetX == 0.0D && targetY == 0.0D && targetZ == 0.0D
                || t.func_70092_e(targetX, targetY, targetZ) >= 1.0D || field_75441_b.func_70681_au().nextFloat() < 0.05F)) {
            targetX = t.field_70165_t;
            targetY = t.func_174813_aQ().field_72338_b;
            targetZ = t.field_70161_v;
            delayCounter = 4 + field_75441_b.func_70681_au().nextInt(7) + (d > 1024.0D ? 10 : d > 256.0D ? 5 : 0);
            if (!field_75441_b.func_70661_as().func_75497_a(t, speedTowardsTarget)) {
                delayCounter += 15;
            }
        }
        field_75439_d = Math.max(field_75439_d - 1, 0);
        func_190102_a(t, d);
    }

    protected void func_190102_a(EntityLivingBase enemy, double distToEnemySqr) {
        if (distToEnemySqr <= func_179512_a(enemy) && field_75439_d <= 0) {
            field_75439_d = 20;
            field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
            field_75441_b.func_70652_k(enemy);
        }
    }

    protected double func_179512_a(EntityLivingBase target) {
        return field_75441_b.field_70130_N * 2.0F * field_75441_b.field_70130_N * 2.0F + target.field_70130_N;
    }
}
