// Stand-in for Minecraft's EntityAIWanderAvoidWater: now and then walks to a random dry spot within 10 blocks.
package net.minecraft.entity.ai;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public class EntityAIWanderAvoidWater extends EntityAIBase {
    protected final EntityCreature field_75457_a;
    protected final double field_75454_e;
    private BlockPos target;

    public EntityAIWanderAvoidWater(EntityCreature creature, double speed) {
        field_75457_a = creature;
        field_75454_e = speed;
        func_75248_a(1);
    }

    public boolean func_75250_a() {
        EntityCreature c = field_75457_a;
        // Only this 1-in-120 roll decides the start, while Minecraft's wander also never starts
        // once the mob's idle time reaches 100 ticks.
        if (c.func_70681_au().nextInt(120) != 0) {
            return false;
        }
        for (int i = 0; i < 10; i++) {
            BlockPos p = new BlockPos(MathHelper.func_76128_c(c.field_70165_t) + c.func_70681_au().nextInt(21) - 10,
                    MathHelper.func_76128_c(c.field_70163_u) + c.func_70681_au().nextInt(15) - 7,
                    MathHelper.func_76128_c(c.field_70161_v) + c.func_70681_au().nextInt(21) - 10);
            if (c.field_70170_p.func_180495_p(p).func_185904_a() != Material.field_151586_h && c.func_70661_as().canStandAt(p)) {
                target = p;
                return true;
            }
        }
        return false;
    }

    public boolean func_75253_b() {
        return !field_75457_a.func_70661_as().func_75500_f();
    }

    public void func_75249_e() {
        field_75457_a.func_70661_as().func_75492_a(target.func_177958_n() + 0.5D, target.func_177956_o(), target.func_177952_p() + 0.5D, field_75454_e);
    }
}
