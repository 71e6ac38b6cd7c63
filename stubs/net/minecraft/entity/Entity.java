// Stand-in for Minecraft's Entity: position, motion and moving, box, rotation, ids, fire, water, NBT.
package net.minecraft.entity;

import java.util.List;
import java.util.Random;
import java.util.UUID;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public abstract class Entity {
    private static int nextEntityId;
    private int entityId = nextEntityId++;
    protected UUID field_96093_i = UUID.randomUUID();
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public float field_70143_R;
    public boolean field_70122_E, field_70123_F, field_70124_G, field_70128_L, field_70133_I, field_70145_X;
    public int field_70173_aa, field_70172_ad;
    protected Random field_70146_Z = new Random();
    protected EntityDataManager field_70180_af;
    private AxisAlignedBB box;
    private int fire;
    private boolean sneaking, invulnerable, inWater;

    public Entity(World worldIn) {
        field_70170_p = worldIn;
        field_70180_af = new EntityDataManager(this);
        func_70107_b(0.0D, 0.0D, 0.0D);
        func_70088_a();
    }

    protected void func_70088_a() {
    }

    public int func_145782_y() {
        return entityId;
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    // The registered name, translated ("entity.<name>.name"); EntityPlayer answers its own name.
    public String func_70005_c_() {
        // No custom name is looked at; Minecraft's getName returns a set custom name before the
        // translated one.
        EntityRegistry.Entry e = EntityRegistry.getEntry(getClass());
        return I18n.func_74838_a("entity." + (e == null ? "generic" : e.name) + ".name");
    }

    public String toString() {
        return getClass().getSimpleName() + "[" + func_70005_c_() + " " + field_70165_t + ", " + field_70163_u + ", " + field_70161_v + "]";
    }

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        double w = field_70130_N / 2.0F;
        box = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        field_70126_B = field_70177_z = yaw;
        // Pitch is stored as given; Minecraft clamps it to -90..90 and wraps both angles by 360.
        field_70127_C = field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public AxisAlignedBB func_174813_aQ() {
        return box;
    }

    public void func_174826_a(AxisAlignedBB bb) {
        box = bb;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public float func_70079_am() {
        return 0.0F;
    }

    public void func_70071_h_() {
        func_70030_z();
    }

    // onEntityUpdate: previous position, age, water, fire blocks, burning, falling out of the world.
    public void func_70030_z() {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        field_70173_aa++;
        inWater = isIn(Material.field_151586_h);
        if (inWater) {
            field_70143_R = 0.0F;
            fire = 0;
        } else if (isIn(Material.field_151581_o)) {
            func_70015_d(8); // a fire block sets what stands in it burning
        }
        // On a client the count is left as is, where Minecraft zeroes it; no fire immunity is
        // checked before the damage, unlike Minecraft.
        if (fire > 0 && !field_70170_p.field_72995_K) {
            if (fire % 20 == 0) {
                func_70097_a(DamageSource.field_76370_b, 1.0F);
            }
            --fire;
        }
        if (field_70163_u < -64.0D) {
            func_70106_y();
        }
    }

    private boolean isIn(Material m) {
        AxisAlignedBB b = box;
        int y1 = MathHelper.func_76128_c(b.field_72338_b + 0.4D);
        int y2 = Math.max(y1, MathHelper.func_76128_c(b.field_72337_e - 0.4D));
        for (int x = MathHelper.func_76128_c(b.field_72340_a + 0.001D); x <= MathHelper.func_76128_c(b.field_72336_d - 0.001D); x++) {
            for (int y = y1; y <= y2; y++) {
                for (int z = MathHelper.func_76128_c(b.field_72339_c + 0.001D); z <= MathHelper.func_76128_c(b.field_72334_f - 0.001D); z++) {
                    if (field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185904_a() == m) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean func_70090_H() {
        return inWater;
    }

    public boolean func_180799_ab() {
        return isIn(Material.field_151587_i);
    }

    // move: stops at the collision boxes of the world's blocks, one axis at a time (y, x, z); lands and falls.
    public void func_70091_d(MoverType type, double x, double y, double z) {
        AxisAlignedBB b = box;
        double ox = x, oy = y, oz = z;
        // There is no step-up: Minecraft's move also lifts the entity over ledges up to its step
        // height, and stops a sneaking player at block edges.
        if (!field_70145_X) {
            List<AxisAlignedBB> list = field_70170_p.func_184144_a(this, b.func_72321_a(x, y, z));
            for (AxisAlignedBB o : list) {
                y = clip(o, b, 1, y);
            }
            b = b.func_72317_d(0.0D, y, 0.0D);
            for (AxisAlignedBB o : list) {
                x = clip(o, b, 0, x);
            }
            b = b.func_72317_d(x, 0.0D, 0.0D);
            for (AxisAlignedBB o : list) {
                z = clip(o, b, 2, z);
            }
            b = b.func_72317_d(0.0D, 0.0D, z);
        } else {
            b = b.func_72317_d(x, y, z);
        }
        box = b;
        field_70165_t = (b.field_72340_a + b.field_72336_d) / 2.0D;
        field_70163_u = b.field_72338_b;
        field_70161_v = (b.field_72339_c + b.field_72334_f) / 2.0D;
        field_70123_F = ox != x || oz != z;
        field_70124_G = oy != y;
        field_70122_E = field_70124_G && oy < 0.0D;
        if (field_70122_E) {
            if (field_70143_R > 0.0F) {
                func_180430_e(field_70143_R, 1.0F);
                field_70143_R = 0.0F;
            }
        } else if (y < 0.0D) {
            field_70143_R -= y;
        }
        if (ox != x) {
            field_70159_w = 0.0D;
        }
        if (oy != y) {
            field_70181_x = 0.0D;
        }
        if (oz != z) {
            field_70179_y = 0.0D;
        }
    }

    private static double[] corners(AxisAlignedBB b) {
        return new double[] {b.field_72340_a, b.field_72338_b, b.field_72339_c, b.field_72336_d, b.field_72337_e, b.field_72334_f};
    }

    // How far box e may go by d along axis a (0 x, 1 y, 2 z) before it meets box o.
    private static double clip(AxisAlignedBB o, AxisAlignedBB e, int a, double d) {
        double[] p = corners(o), q = corners(e);
        for (int i = 0; i < 3; i++) {
            if (i != a && (q[i + 3] <= p[i] + 1.0E-7D || q[i] >= p[i + 3] - 1.0E-7D)) {
                return d;
            }
        }
        if (d > 0.0D && q[a + 3] <= p[a] + 1.0E-7D) {
            return Math.min(d, Math.max(0.0D, p[a] - q[a + 3]));
        }
        if (d < 0.0D && q[a] >= p[a + 3] - 1.0E-7D) {
            return Math.max(d, Math.min(0.0D, p[a + 3] - q[a]));
        }
        return d;
    }

    public void func_180430_e(float distance, float damageMultiplier) {
    }

    // moveRelative: adds to motion along the entity's yaw.
    public void func_191958_b(float strafe, float up, float forward, float friction) {
        float f = strafe * strafe + up * up + forward * forward;
        if (f >= 1.0E-4F) {
            f = Math.max(1.0F, MathHelper.func_76129_c(f));
            f = friction / f;
            strafe *= f;
            up *= f;
            forward *= f;
            float sin = MathHelper.func_76126_a(field_70177_z * 0.017453292F);
            float cos = MathHelper.func_76134_b(field_70177_z * 0.017453292F);
            field_70159_w += strafe * cos - forward * sin;
            field_70181_x += up;
            field_70179_y += forward * cos + strafe * sin;
        }
    }

    public void func_70024_g(double x, double y, double z) {
        field_70159_w += x;
        field_70181_x += y;
        field_70179_y += z;
    }

    public float func_70032_d(Entity e) {
        return (float) Math.sqrt(func_70068_e(e));
    }

    public double func_70068_e(Entity e) {
        return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70011_f(double x, double y, double z) {
        return Math.sqrt(func_70092_e(x, y, z));
    }

    public void func_70015_d(int seconds) {
        // Fire protection does not shorten the time here, as it does in Minecraft for living
        // entities.
        fire = Math.max(fire, seconds * 20);
    }

    public void func_70066_B() {
        fire = 0;
    }

    public boolean func_70027_ad() {
        // Fire immunity and the client's burning flag are ignored, unlike Minecraft's isBurning.
        return fire > 0;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean b) {
        sneaking = b;
    }

    public boolean func_190530_aW() {
        return invulnerable;
    }

    public void func_184224_h(boolean b) {
        invulnerable = b;
    }

    public boolean func_180431_b(DamageSource source) {
        // Minecraft also lets a creative-mode player's damage through; here only out-of-world
        // damage passes.
        return invulnerable && source != DamageSource.field_76380_i;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public boolean func_184218_aH() {
        return false; // nothing rides anything here
    }

    public boolean func_184191_r(Entity e) {
        return false; // no scoreboard teams here
    }

    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        return false;
    }

    // applyEnchantments: thorns-like effects of the target's armour; no enchantment the host knows acts here.
    protected void func_174815_a(EntityLivingBase attacker, Entity target) {
    }

    public void func_70103_a(byte id) {
    }

    // sendMessage: only players are told anything.
    public void func_145747_a(ITextComponent component) {
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        // Always the neutral category and never muted; Minecraft uses the entity's own category,
        // which players and monsters override, and skips silent entities.
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, SoundCategory.NEUTRAL, volume, pitch);
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public NBTTagCompound func_189511_e(NBTTagCompound nbt) {
        nbt.func_186854_a("UUID", field_96093_i);
        // The keys are this code's own: Minecraft writes position and rotation as the lists "Pos"
        // and "Rotation", fire as a short, and also saves motion, fall distance, air and more.
        nbt.func_74780_a("PosX", field_70165_t);
        nbt.func_74780_a("PosY", field_70163_u);
        nbt.func_74780_a("PosZ", field_70161_v);
        nbt.func_74776_a("Yaw", field_70177_z);
        nbt.func_74776_a("Pitch", field_70125_A);
        nbt.func_74768_a("Fire", fire);
        func_70014_b(nbt);
        return nbt;
    }

    public void func_70020_e(NBTTagCompound nbt) {
        if (nbt.func_186855_b("UUID")) {
            field_96093_i = nbt.func_186857_a("UUID");
        }
        func_70012_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"), nbt.func_74760_g("Yaw"), nbt.func_74760_g("Pitch"));
        fire = nbt.func_74762_e("Fire");
        func_70037_a(nbt);
    }

    protected void func_70037_a(NBTTagCompound nbt) {
    }

    protected void func_70014_b(NBTTagCompound nbt) {
    }
}
