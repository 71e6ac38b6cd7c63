// Stand-in for Minecraft's NodeProcessor: which cells an entity of its size (set in func_186315_a) can stand in, and the next ones.
package net.minecraft.pathfinding;

import java.util.List;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;

public abstract class NodeProcessor {
    protected IBlockAccess field_176169_a;
    protected EntityLiving field_186326_b;
    // the entity's size in cells: x, y (headroom) and z
    protected int field_176168_c, field_176165_d, field_176166_e;
    protected boolean field_176180_f, field_176181_g;

    public void func_186315_a(IBlockAccess world, EntityLiving entity) {
        field_176169_a = world;
        field_186326_b = entity;
        field_176168_c = MathHelper.func_76141_d(entity.field_70130_N + 1.0F);
        field_176165_d = MathHelper.func_76141_d(entity.field_70131_O + 1.0F);
        field_176166_e = field_176168_c;
    }

    public void func_75817_a() {
        field_176169_a = null;
        field_186326_b = null;
    }

    // Host: whether the entity fits with its feet in cell x,y,z (sizes in cells), and the cells one step from p it can reach.
    public abstract boolean canStand(int x, int y, int z, int sizeX, int sizeY, int sizeZ);

    public abstract List<PathPoint> neighbours(PathPoint p);

    public boolean canStand(int x, int y, int z) {
        return canStand(x, y, z, field_176168_c, field_176165_d, field_176166_e);
    }

    public void func_186317_a(boolean canEnterDoors) {
        field_176180_f = canEnterDoors;
    }

    public void func_186321_b(boolean canOpenDoors) {
        field_176181_g = canOpenDoors;
    }
}
