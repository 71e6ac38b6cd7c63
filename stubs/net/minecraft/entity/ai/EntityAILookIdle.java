// Stand-in for Minecraft's EntityAILookIdle: now and then looks around in a random direction.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
    private final EntityLiving idleEntity;
    private double lookX, lookZ;
    private int idleTime;

    public EntityAILookIdle(EntityLiving entity) {
        idleEntity = entity;
        func_75248_a(3);
    }

    public boolean func_75250_a() {
        return idleEntity.func_70681_au().nextFloat() < 0.02F;
    }

    public boolean func_75253_b() {
        return idleTime >= 0;
    }

    public void func_75249_e() {
        double d = Math.PI * 2.0D * idleEntity.func_70681_au().nextDouble();
        lookX = Math.cos(d);
        lookZ = Math.sin(d);
        idleTime = 20 + idleEntity.func_70681_au().nextInt(20);
    }

    public void func_75246_d() {
        --idleTime;
        idleEntity.func_70671_ap().func_75650_a(idleEntity.field_70165_t + lookX, idleEntity.field_70163_u + idleEntity.func_70047_e(),
                idleEntity.field_70161_v + lookZ, 10.0F, idleEntity.func_70646_bf());
    }
}
