// Stand-in for Minecraft's EntityDamageSource: damage dealt by an entity itself.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class EntityDamageSource extends DamageSource {
    protected final Entity field_76386_o;

    public EntityDamageSource(String type, @Nullable Entity entity) {
        super(type);
        field_76386_o = entity;
    }

    @Nullable
    public Entity func_76346_g() {
        return field_76386_o;
    }

    public boolean func_76350_n() {
        return field_76386_o instanceof EntityLivingBase && !(field_76386_o instanceof EntityPlayer);
    }
}
