// Stand-in for Minecraft's EntityArrow: flies under gravity, hurts the first living thing on its way (by speed), sticks in blocks.
package net.minecraft.entity.projectile;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's arrow, this stub has no critical hits, no pickup and no hit sounds, and
 * leaves its rotation as it was set when shot while it flies.
 */
public abstract class EntityArrow extends Entity {
    public Entity field_70250_c;
    protected boolean field_70254_i;
    private int ticksInGround, ticksInAir, knockbackStrength;
    private double damage = 2.0D;

    public EntityArrow(World worldIn) {
        super(worldIn);
        func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World worldIn, double x, double y, double z) {
        this(worldIn);
        func_70107_b(x, y, z);
    }

    public EntityArrow(World worldIn, EntityLivingBase shooter) {
        this(worldIn, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
        field_70250_c = shooter;
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double f = Math.sqrt(x * x + y * y + z * z);
        field_70159_w = (x / f + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        field_70181_x = (y / f + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        field_70179_y = (z / f + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        field_70177_z = (float) Math.toDegrees(Math.atan2(field_70159_w, field_70179_y));
        field_70125_A = (float) Math.toDegrees(Math.atan2(field_70181_x, Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y)));
        ticksInGround = 0;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70254_i) {
            if (!blocked(field_70165_t, field_70163_u, field_70161_v) && !blocked(field_70165_t, field_70163_u - 0.05D, field_70161_v)) {
                field_70254_i = false;
            } else {
                if (++ticksInGround >= 1200) {
                    func_70106_y();
                }
                return;
            }
        }
        ++ticksInAir;
        double mx = field_70159_w, my = field_70181_x, mz = field_70179_y;
        int n = (int) Math.ceil(Math.sqrt(mx * mx + my * my + mz * mz) / 0.25D);
        AxisAlignedBB sweep = func_174813_aQ().func_72321_a(mx, my, mz).func_186662_g(1.0D);
        for (int i = 1; i <= n; i++) {
            double x = field_70165_t + mx * i / n, y = field_70163_u + my * i / n, z = field_70161_v + mz * i / n;
            for (Entity e : field_70170_p.func_72839_b(this, sweep)) {
                if (e instanceof EntityLivingBase && e.func_70089_S() && (e != field_70250_c || ticksInAir >= 5)
                        && !(e instanceof EntityPlayer && ((EntityPlayer) e).func_175149_v()) && e.func_174813_aQ().func_186662_g(0.3D).func_72318_a(new Vec3d(x, y, z))) {
                    func_70107_b(x, y, z);
                    onHit(e);
                    return;
                }
            }
            if (blocked(x, y, z)) {
                func_70107_b(field_70165_t + mx * (i - 1) / n, field_70163_u + my * (i - 1) / n, field_70161_v + mz * (i - 1) / n);
                field_70159_w = field_70181_x = field_70179_y = 0.0D;
                // A stuck arrow here cannot be picked up by a player, unlike Minecraft's.
                field_70254_i = true;
                ticksInGround = 0;
                return;
            }
        }
        func_70107_b(field_70165_t + mx, field_70163_u + my, field_70161_v + mz);
        double drag = func_70090_H() ? 0.6D : 0.99D;
        field_70159_w *= drag;
        field_70181_x = field_70181_x * drag - 0.05D;
        field_70179_y *= drag;
    }

    private boolean blocked(double x, double y, double z) {
        return !field_70170_p.func_184144_a(this, new AxisAlignedBB(x, y, z, x, y, z)).isEmpty();
    }

    // Damage grows with speed; a hit that does not hurt bounces the arrow back.
    private void onHit(Entity e) {
        double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        // Minecraft adds a random bonus of up to about half this damage for a critical arrow; this
        // stub never does.
        int dmg = (int) Math.ceil(speed * damage);
        if (func_70027_ad()) {
            e.func_70015_d(5);
        }
        if (e.func_70097_a(DamageSource.func_76353_a(this, field_70250_c == null ? this : field_70250_c), dmg)) {
            double h = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            if (knockbackStrength > 0 && h > 0.0D) {
                e.func_70024_g(field_70159_w * knockbackStrength * 0.6D / h, 0.1D, field_70179_y * knockbackStrength * 0.6D / h);
            }
            // Unlike Minecraft, the hit plays no sound and adds nothing to the target's count of
            // arrows stuck in it.
            func_184548_a((EntityLivingBase) e);
            func_70106_y();
        } else {
            field_70159_w *= -0.1D;
            field_70181_x *= -0.1D;
            field_70179_y *= -0.1D;
            field_70177_z += 180.0F;
            ticksInAir = 0;
            if (speed * speed * 0.01D < 0.001D) {
                // The arrow is removed without dropping an arrow item, where Minecraft drops one
                // if pickup is allowed.
                func_70106_y();
            }
        }
    }

    protected void func_184548_a(EntityLivingBase living) {
    }

    public void func_70239_b(double damage) {
        this.damage = damage;
    }

    public double func_70242_d() {
        return damage;
    }

    public void func_70240_a(int strength) {
        knockbackStrength = strength;
    }

    public void func_190547_a(EntityLivingBase shooter, float distanceFactor) {
        int power = EnchantmentHelper.func_185284_a(Enchantments.field_185309_u, shooter);
        int punch = EnchantmentHelper.func_185284_a(Enchantments.field_185310_v, shooter);
        func_70239_b(distanceFactor * 2.0F + field_70146_Z.nextGaussian() * 0.25D + field_70170_p.func_175659_aa().func_151525_a() * 0.11F);
        if (power > 0) {
            func_70239_b(damage + power * 0.5D + 0.5D);
        }
        if (punch > 0) {
            func_70240_a(punch);
        }
        if (EnchantmentHelper.func_185284_a(Enchantments.field_185311_w, shooter) > 0) {
            func_70015_d(100);
        }
    }
}
