// Stand-in for Minecraft's EntityLiving: goal and target tasks, look and move helpers, navigator, attack target.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    protected EntityLookHelper field_70749_g;
    protected EntityMoveHelper field_70765_h;
    protected PathNavigate field_70699_by;
    private final Map<PathNodeType, Float> pathPriority = new EnumMap<>(PathNodeType.class);
    private EntityLivingBase attackTarget;
    private boolean noAI, jumpNext;

    public EntityLiving(World worldIn) {
        super(worldIn);
        field_70749_g = new EntityLookHelper(this);
        field_70765_h = new EntityMoveHelper(this);
        field_70699_by = func_175447_b(worldIn);
        if (worldIn != null && !worldIn.field_72995_K) {
            func_184651_r();
        }
    }

    protected void func_184651_r() {
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    protected PathNavigate func_175447_b(World worldIn) {
        return new PathNavigateGround(this, worldIn);
    }

    public PathNavigate func_70661_as() {
        return field_70699_by;
    }

    public EntityLookHelper func_70671_ap() {
        return field_70749_g;
    }

    public EntityMoveHelper func_70605_aq() {
        return field_70765_h;
    }

    @Nullable
    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(@Nullable EntityLivingBase target) {
        attackTarget = target;
    }

    // updateEntityActionState: target tasks, goal tasks, navigator, move helper, look helper, jump.
    protected void func_70626_be() {
        // Minecraft's version also runs the despawn check and clears the sensing cache first, and
        // jumps through a jump helper; this stub does neither and jumps from the jumpNext flag.
        field_70715_bh.func_75774_a();
        field_70714_bg.func_75774_a();
        field_70699_by.func_75501_e();
        field_70765_h.func_75641_c();
        field_70749_g.func_75649_a();
        func_70637_d(jumpNext);
        jumpNext = false;
    }

    // Host-only: the jump helper's request (a jump on this tick's update).
    public void setJumping() {
        jumpNext = true;
    }

    public void func_184646_p(float amount) {
        field_70702_br = amount;
    }

    public void func_191989_p(float amount) {
        field_191988_bg = amount;
    }

    public void func_70659_e(float speed) {
        super.func_70659_e(speed);
        func_191989_p(speed);
    }

    public boolean func_175446_cd() {
        return noAI;
    }

    public void func_94061_f(boolean disable) {
        noAI = disable;
    }

    public boolean func_70613_aW() {
        return super.func_70613_aW() && !noAI;
    }

    public float func_184643_a(PathNodeType type) {
        Float f = pathPriority.get(type);
        return f == null ? type.func_186289_a() : f;
    }

    public void func_184644_a(PathNodeType type, float priority) {
        pathPriority.put(type, priority);
    }

    public int func_70646_bf() {
        return 40;
    }

    public void func_70625_a(Entity e, float maxYaw, float maxPitch) {
        double dx = e.field_70165_t - field_70165_t, dz = e.field_70161_v - field_70161_v;
        double dy = e.field_70163_u + e.func_70047_e() - (field_70163_u + func_70047_e());
        // Minecraft aims at the middle of the bounding box for a target that is not living; this
        // stub always aims at the eye height.
        field_70125_A = EntityLookHelper.turn(field_70125_A, (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))), maxPitch);
        field_70177_z = EntityLookHelper.turn(field_70177_z, (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, maxYaw);
    }

    public void func_70656_aK() {
        // Minecraft spawns these only on the client and has the server send an entity status
        // instead; this stub spawns them on either side.
        for (int i = 0; i < 20; ++i) {
            field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, field_70165_t + (field_70146_Z.nextFloat() * 2.0F - 1.0F) * field_70130_N,
                    field_70163_u + field_70146_Z.nextFloat() * field_70131_O, field_70161_v + (field_70146_Z.nextFloat() * 2.0F - 1.0F) * field_70130_N,
                    field_70146_Z.nextGaussian() * 0.02D, field_70146_Z.nextGaussian() * 0.02D, field_70146_Z.nextGaussian() * 0.02D);
        }
    }

    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
        return livingdata;
    }

    public final boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        return func_184645_a(player, hand);
    }

    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        return false;
    }

    public boolean func_110167_bD() {
        return false; // no leads in this host
    }

    public boolean func_184652_a(EntityPlayer player) {
        return !func_110167_bD();
    }

    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74757_a("NoAI", noAI);
    }

    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        noAI = nbt.func_74767_n("NoAI");
    }
}
