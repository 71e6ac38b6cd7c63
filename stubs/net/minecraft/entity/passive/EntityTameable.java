// Stand-in for Minecraft's EntityTameable: owner, taming and sitting.
package net.minecraft.entity.passive;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAgeable {
    // bit 1 sitting, bit 4 tamed
    protected static final DataParameter<Byte> field_184755_bv = EntityDataManager.func_187226_a(EntityTameable.class, DataSerializers.field_187191_a);
    protected EntityAIBase field_70911_d;
    /**
     * The owner is a plain field here, while in Minecraft the owner UUID is synced entity data, so
     * clients know it.
     */
    private UUID ownerId;

    public EntityTameable(World worldIn) {
        super(worldIn);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(field_184755_bv, (byte) 0);
    }

    private boolean flag(int bit) {
        return (field_70180_af.func_187225_a(field_184755_bv) & bit) != 0;
    }

    private void setFlag(int bit, boolean on) {
        byte b = field_70180_af.func_187225_a(field_184755_bv);
        field_70180_af.func_187227_b(field_184755_bv, (byte) (on ? b | bit : b & ~bit));
    }

    public boolean func_70909_n() {
        return flag(4);
    }

    public void func_70903_f(boolean tamed) {
        setFlag(4, tamed);
    }

    public boolean func_70906_o() {
        return flag(1);
    }

    public void func_70904_g(boolean sitting) {
        setFlag(1, sitting);
    }

    @Nullable
    public UUID func_184753_b() {
        return ownerId;
    }

    public void func_184754_b(@Nullable UUID id) {
        ownerId = id;
    }

    public void func_193101_c(EntityPlayer player) {
        func_70903_f(true);
        func_184754_b(player.func_110124_au());
    }

    // The owner is the player with the owner's UUID in this world (null when not here).
    @Nullable
    public EntityLivingBase func_70902_q() {
        return ownerId == null ? null : field_70170_p.func_152378_a(ownerId);
    }

    public boolean func_152114_e(EntityLivingBase e) {
        return e == func_70902_q();
    }

    public boolean func_142018_a(EntityLivingBase target, EntityLivingBase owner) {
        return true;
    }

    public boolean func_184191_r(Entity e) {
        EntityLivingBase owner = func_70909_n() ? func_70902_q() : null;
        // With an owner present, Minecraft returns only the owner's team answer, while this stub
        // also falls back to the mob's own team check.
        return e == owner && owner != null || owner != null && owner.func_184191_r(e) || super.func_184191_r(e);
    }

    protected void func_70908_e(boolean play) {
        for (int i = 0; i < 7; ++i) {
            field_70170_p.func_175688_a(play ? EnumParticleTypes.HEART : EnumParticleTypes.SMOKE_NORMAL,
                    field_70165_t + (field_70146_Z.nextFloat() * 2.0F - 1.0F) * field_70130_N, field_70163_u + 0.5D + field_70146_Z.nextFloat() * field_70131_O,
                    field_70161_v + (field_70146_Z.nextFloat() * 2.0F - 1.0F) * field_70130_N,
                    field_70146_Z.nextGaussian() * 0.02D, field_70146_Z.nextGaussian() * 0.02D, field_70146_Z.nextGaussian() * 0.02D);
        }
    }

    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        if (ownerId != null) {
            // The owner is saved here as a UUID of two longs, while Minecraft saves OwnerUUID as a
            // string and also reads an older Owner name key.
            nbt.func_186854_a("OwnerUUID", ownerId);
        }
        nbt.func_74757_a("Sitting", func_70906_o());
    }

    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        if (nbt.func_186855_b("OwnerUUID")) {
            func_184754_b(nbt.func_186857_a("OwnerUUID"));
            func_70903_f(true);
        }
        func_70904_g(nbt.func_74767_n("Sitting"));
    }
}
