// Stand-in for Minecraft's EntityAINearestAttackableTarget: now and then targets the nearest suitable entity of a class in follow range.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
    protected final Class<T> field_75307_b;
    protected T field_75309_a;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
        super(creature, checkSight);
        field_75307_b = classTarget;
        func_75248_a(1);
    }

    public boolean func_75250_a() {
        if (field_75299_d.func_70681_au().nextInt(10) != 0) {
            return false;
        }
        double d = func_111175_f();
        field_75309_a = null;
        // Players are found here like any other class, while Minecraft uses its player search,
        // which shortens the range for sneaking or invisible players.
        for (T t : field_75299_d.field_70170_p.func_72872_a(field_75307_b, field_75299_d.func_174813_aQ().func_72314_b(d, 4.0D, d))) {
            if (func_75296_a(t, false) && (field_75309_a == null || field_75299_d.func_70068_e(t) < field_75299_d.func_70068_e(field_75309_a))) {
                field_75309_a = t;
            }
        }
        return field_75309_a != null;
    }

    public void func_75249_e() {
        field_75299_d.func_70624_b(field_75309_a);
        super.func_75249_e();
    }
}
