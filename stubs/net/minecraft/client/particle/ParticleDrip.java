// Stand-in for Minecraft's ParticleDrip: a water or lava drop that falls, reddens (lava) and ends on the ground.
package net.minecraft.client.particle;

import net.minecraft.block.material.Material;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class ParticleDrip extends Particle {
    private final Material materialType;
    private int bobTimer = 40;

    protected ParticleDrip(World world, double x, double y, double z, Material material) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        materialType = material;
        if (material == Material.field_151586_h) {
            func_70538_b(0.0F, 0.0F, 1.0F);
        } else {
            func_70538_b(1.0F, 0.0F, 0.0F);
        }
        field_70545_g = 0.06F;
        field_70547_e = (int) (64.0D / (Math.random() * 0.8D + 0.2D));
    }

    /**
     * Unlike Minecraft, the drop does not expire on entering a liquid, and its texture index is
     * not switched between hanging, falling and landed.
     */
    @Override
    public void func_189213_a() {
        field_187123_c = field_187126_f;
        field_187124_d = field_187127_g;
        field_187125_e = field_187128_h;
        boolean water = materialType == Material.field_151586_h;
        if (water) {
            func_70538_b(0.2F, 0.3F, 1.0F);
        } else {
            func_70538_b(1.0F, 16.0F / (40 - bobTimer + 16), 4.0F / (40 - bobTimer + 8));
        }
        field_187130_j -= field_70545_g;
        if (bobTimer-- > 0) {
            field_187129_i *= 0.02D;
            field_187130_j *= 0.02D;
            field_187131_k *= 0.02D;
        }
        func_187110_a(field_187129_i, field_187130_j, field_187131_k);
        field_187129_i *= 0.98D;
        field_187130_j *= 0.98D;
        field_187131_k *= 0.98D;
        if (field_70547_e-- <= 0) {
            func_187112_i();
        }
        if (field_187132_l) {
            if (water) {
                func_187112_i();
                field_187122_b.func_175688_a(EnumParticleTypes.WATER_SPLASH, field_187126_f, field_187127_g, field_187128_h, 0.0D, 0.0D, 0.0D);
            }
            field_187129_i *= 0.7D;
            field_187131_k *= 0.7D;
        }
    }
}
