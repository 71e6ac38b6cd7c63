// Stand-in for Minecraft's PathFinder: breadth-first over the cells the node processor allows, within range of the start.
package net.minecraft.pathfinding;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class PathFinder {
    private final NodeProcessor field_176190_c;

    public PathFinder(NodeProcessor processor) {
        field_176190_c = processor;
    }

    // Host: a path from the entity's cell to cell x,y,z, or to the reached cell nearest it; null when that is where it is.
    @Nullable
    public Path findPath(World world, EntityLiving entity, int x, int y, int z, float range) {
        NodeProcessor np = field_176190_c;
        np.func_186315_a(world, entity);
        try {
            PathPoint start = new PathPoint(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.func_174813_aQ().field_72338_b + 0.5D),
                    MathHelper.func_76128_c(entity.field_70161_v));
            PathPoint target = new PathPoint(x, y, z), best = start;
            Map<PathPoint, PathPoint> parent = new HashMap<>();
            ArrayDeque<PathPoint> queue = new ArrayDeque<>();
            parent.put(start, null);
            queue.add(start);
            // Plain breadth-first search that stops at 8000 reached cells; Minecraft's path finder
            // runs a cost-weighted A* over path-node types instead.
            search:
            while (!queue.isEmpty() && !best.equals(target) && parent.size() < 8000) {
                PathPoint c = queue.poll();
                for (PathPoint n : np.neighbours(c)) {
                    if (!parent.containsKey(n) && n.func_75829_a(start) <= range) {
                        parent.put(n, c);
                        queue.add(n);
                        if (n.func_75829_a(target) < best.func_75829_a(target)) {
                            best = n;
                            if (n.equals(target)) {
                                break search;
                            }
                        }
                    }
                }
            }
            if (best == start && !start.equals(target)) {
                return null;
            }
            List<PathPoint> list = new ArrayList<>();
            for (PathPoint p = best; p != null; p = parent.get(p)) {
                list.add(0, p);
            }
            return new Path(list.toArray(new PathPoint[0]));
        } finally {
            np.func_75817_a();
        }
    }
}
