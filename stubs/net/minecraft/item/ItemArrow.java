// Stand-in for Minecraft's ItemArrow: an arrow item that creates the arrow entity a bow shoots.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.world.World;

public class ItemArrow extends Item {
    public EntityArrow func_185052_a(World world, ItemStack stack, EntityLivingBase shooter) {
        return new EntityTippedArrow(world, shooter);
    }
}
