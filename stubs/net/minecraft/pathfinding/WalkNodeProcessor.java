// Stand-in for Minecraft's WalkNodeProcessor: walking cells (floor below, room for the entity), steps up one, drops up to three.
package net.minecraft.pathfinding;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WalkNodeProcessor extends NodeProcessor {
    private boolean solid(int x, int y, int z) {
        World w = field_186326_b.field_70170_p;
        return !w.func_184144_a(field_186326_b, new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1)).isEmpty();
    }

    // A cell the entity may be in: nothing to collide with, and not of a kind it avoids (priority below 0).
    protected boolean passable(int x, int y, int z) {
        if (solid(x, y, z)) {
            return false;
        }
        Material m = field_176169_a.func_180495_p(new BlockPos(x, y, z)).func_185904_a();
        PathNodeType t = m == Material.field_151586_h ? PathNodeType.WATER : m == Material.field_151587_i ? PathNodeType.LAVA : PathNodeType.OPEN;
        return field_186326_b.func_184643_a(t) >= 0.0F;
    }

    private boolean free(int x, int y, int z, int sx, int sy, int sz) {
        for (int i = 0; i < sx; i++) {
            for (int j = 0; j < sy; j++) {
                for (int k = 0; k < sz; k++) {
                    if (!passable(x + i, y + j, z + k)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public boolean canStand(int x, int y, int z, int sx, int sy, int sz) {
        return solid(x, y - 1, z) && free(x, y, z, sx, sy, sz);
    }

    public List<PathPoint> neighbours(PathPoint p) {
        List<PathPoint> out = new ArrayList<>();
        int sx = field_176168_c, sy = field_176165_d, sz = field_176166_e;
        // Only the four side cells are tried; Minecraft's walk processor also offers diagonal
        // moves and weighs cells by node-type cost.
        for (int d = 0; d < 4; d++) {
            int x = p.field_75839_a + (d == 0 ? 1 : d == 1 ? -1 : 0), z = p.field_75838_c + (d == 2 ? 1 : d == 3 ? -1 : 0), y = p.field_75837_b;
            if (canStand(x, y, z)) {
                out.add(new PathPoint(x, y, z));
            } else if (canStand(x, y + 1, z) && free(p.field_75839_a, y + sy, p.field_75838_c, sx, 1, sz)) {
                out.add(new PathPoint(x, y + 1, z));
            } else if (free(x, y, z, sx, sy, sz)) {
                // Drops stop at three blocks here; Minecraft uses the entity's own maximum fall
                // height.
                for (int k = y - 1; k >= y - 3; k--) {
                    if (canStand(x, k, z)) {
                        out.add(new PathPoint(x, k, z));
                        break;
                    }
                    if (!free(x, k, z, sx, 1, sz)) {
                        break;
                    }
                }
            }
        }
        return out;
    }
}
