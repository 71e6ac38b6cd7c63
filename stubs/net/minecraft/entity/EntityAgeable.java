// Stand-in for Minecraft's EntityAgeable: a creature that could have a child.
package net.minecraft.entity;

import javax.annotation.Nullable;
import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    public EntityAgeable(World worldIn) {
        super(worldIn);
    }

    @Nullable
    public abstract EntityAgeable func_90011_a(EntityAgeable ageable);
}
