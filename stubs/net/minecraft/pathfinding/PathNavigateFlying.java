// Stand-in for Minecraft's PathNavigateFlying: the navigator kind of flying mobs (none here; named by follow goals).
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Abstract here; Minecraft's PathNavigateFlying is a concrete class.
 */
public abstract class PathNavigateFlying extends PathNavigate {
    public PathNavigateFlying(EntityLiving entity, World world) {
        super(entity, world);
    }
}
