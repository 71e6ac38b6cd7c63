// Stand-in for Minecraft's RayTraceResult: what a ray hit (block side or entity) and where.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    private final BlockPos blockPos;
    public final Type field_72313_a;
    public final EnumFacing field_178784_b;
    public final Vec3d field_72307_f;
    public Entity field_72308_g;

    public RayTraceResult(Type type, Vec3d hit, EnumFacing side, BlockPos pos) {
        field_72313_a = type;
        field_72307_f = hit;
        field_178784_b = side;
        blockPos = pos;
    }

    public RayTraceResult(Vec3d hit, EnumFacing side, BlockPos pos) {
        this(Type.BLOCK, hit, side, pos);
    }

    public RayTraceResult(Vec3d hit, EnumFacing side) {
        this(Type.BLOCK, hit, side, BlockPos.field_177992_a);
    }

    public RayTraceResult(Entity entity, Vec3d hit) {
        this(Type.ENTITY, hit, null, BlockPos.field_177992_a);
        field_72308_g = entity;
    }

    public RayTraceResult(Entity entity) {
        this(entity, new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
