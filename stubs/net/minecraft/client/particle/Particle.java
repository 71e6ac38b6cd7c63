// Stand-in for Minecraft's Particle: position, motion, gravity, colour, scale, age; updated by the particle manager, not drawn.
package net.minecraft.client.particle;

import java.util.Random;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Particle {
    protected World field_187122_b;
    protected double field_187123_c, field_187124_d, field_187125_e;
    protected double field_187126_f, field_187127_g, field_187128_h;
    protected double field_187129_i, field_187130_j, field_187131_k;
    protected boolean field_187132_l;
    protected Random field_187136_p = new Random();
    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70544_f;
    protected float field_70545_g;
    protected float field_70552_h, field_70553_i, field_70551_j;
    protected TextureAtlasSprite field_187119_C;
    private boolean expired;

    protected Particle(World world, double x, double y, double z) {
        field_187122_b = world;
        field_187123_c = field_187126_f = x;
        field_187124_d = field_187127_g = y;
        field_187125_e = field_187128_h = z;
        field_70552_h = field_70553_i = field_70551_j = 1.0F;
        field_70544_f = (field_187136_p.nextFloat() * 0.5F + 0.5F) * 2.0F;
        field_70547_e = (int) (4.0F / (field_187136_p.nextFloat() * 0.9F + 0.1F));
    }

    /**
     * Motion is taken as given; Minecraft adds a random spread, rescales the speed and adds a
     * small upward kick.
     */
    public Particle(World world, double x, double y, double z, double dx, double dy, double dz) {
        this(world, x, y, z);
        field_187129_i = dx;
        field_187130_j = dy;
        field_187131_k = dz;
    }

    public void func_189213_a() {
        field_187123_c = field_187126_f;
        field_187124_d = field_187127_g;
        field_187125_e = field_187128_h;
        if (field_70546_d++ >= field_70547_e) {
            func_187112_i();
        }
        field_187130_j -= 0.04D * field_70545_g;
        func_187110_a(field_187129_i, field_187130_j, field_187131_k);
        field_187129_i *= 0.98D;
        field_187130_j *= 0.98D;
        field_187131_k *= 0.98D;
        if (field_187132_l) {
            field_187129_i *= 0.7D;
            field_187131_k *= 0.7D;
        }
    }

    // move: falling stops on top of a block that is not air.
    public void func_187110_a(double x, double y, double z) {
        double ny = field_187127_g + y;
        field_187132_l = y < 0.0D && !field_187122_b.func_175623_d(new BlockPos(field_187126_f + x, ny, field_187128_h + z));
        if (field_187132_l) {
            ny = Math.floor(ny) + 1.0D;
            field_187130_j = 0.0D;
        }
        field_187126_f += x;
        field_187127_g = ny;
        field_187128_h += z;
    }

    public void func_70538_b(float r, float g, float b) {
        field_70552_h = r;
        field_70553_i = g;
        field_70551_j = b;
    }

    public void func_187114_a(int maxAge) {
        field_70547_e = maxAge;
    }

    public void func_187117_a(TextureAtlasSprite sprite) {
        field_187119_C = sprite;
    }

    public int func_70537_b() {
        return 0;
    }

    public int func_189214_a(float partialTicks) {
        BlockPos pos = new BlockPos(field_187126_f, field_187127_g, field_187128_h);
        return field_187122_b.func_175667_e(pos) ? field_187122_b.func_175626_b(pos, 0) : 0;
    }

    public void func_187112_i() {
        expired = true;
    }

    public boolean func_187113_k() {
        return !expired;
    }

    // Host-only: position, colour and texture for tests.
    public double[] pos() {
        return new double[] {field_187126_f, field_187127_g, field_187128_h};
    }

    public float[] color() {
        return new float[] {field_70552_h, field_70553_i, field_70551_j};
    }

    public TextureAtlasSprite sprite() {
        return field_187119_C;
    }
}
