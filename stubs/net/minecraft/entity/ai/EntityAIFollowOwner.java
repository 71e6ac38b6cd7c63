// Stand-in for Minecraft's EntityAIFollowOwner: a pet walks after its owner, and teleports beside it when stuck far away.
package net.minecraft.entity.ai;

import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityAIFollowOwner extends EntityAIBase {
    private final EntityTameable tameable;
    private EntityLivingBase owner;
    private final World world;
    private final double followSpeed;
    private final PathNavigate petPathfinder;
    private int timeToRecalcPath;
    private final float maxDist, minDist;
    private float oldWaterCost;

    public EntityAIFollowOwner(EntityTameable tameable, double followSpeed, float minDist, float maxDist) {
        this.tameable = tameable;
        world = tameable.field_70170_p;
        this.followSpeed = followSpeed;
        petPathfinder = tameable.func_70661_as();
        this.minDist = minDist;
        this.maxDist = maxDist;
        func_75248_a(3);
        if (!(petPathfinder instanceof PathNavigateGround) && !(petPathfinder instanceof PathNavigateFlying)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    public boolean func_75250_a() {
        EntityLivingBase o = tameable.func_70902_q();
        if (o == null || o instanceof EntityPlayer && ((EntityPlayer) o).func_175149_v() || tameable.func_70906_o()
                || tameable.func_70068_e(o) < minDist * minDist) {
            return false;
        }
        owner = o;
        return true;
    }

    public boolean func_75253_b() {
        return !petPathfinder.func_75500_f() && tameable.func_70068_e(owner) > maxDist * maxDist && !tameable.func_70906_o();
    }

    public void func_75249_e() {
        timeToRecalcPath = 0;
        oldWaterCost = tameable.func_184643_a(PathNodeType.WATER);
        tameable.func_184644_a(PathNodeType.WATER, 0.0F);
    }

    public void func_75251_c() {
        owner = null;
        petPathfinder.func_75499_g();
        tameable.func_184644_a(PathNodeType.WATER, oldWaterCost);
    }

    public void func_75246_d() {
        tameable.func_70671_ap().func_75651_a(owner, 10.0F, tameable.func_70646_bf());
        if (tameable.func_70906_o() || --timeToRecalcPath > 0) {
            return;
        }
        timeToRecalcPath = 10;
        if (petPathfinder.func_75497_a(owner, followSpeed) || tameable.func_110167_bD() || tameable.func_184218_aH() || tameable.func_70068_e(owner) < 144.0D) {
            return;
        }
        int x = MathHelper.func_76128_c(owner.field_70165_t) - 2, z = MathHelper.func_76128_c(owner.field_70161_v) - 2;
        int y = MathHelper.func_76128_c(owner.func_174813_aQ().field_72338_b);
        for (int l = 0; l <= 4; ++l) {
            for (int i = 0; i <= 4; ++i) {
                if ((l < 1 || i < 1 || l > 3 || i > 3) && canStandOn(new BlockPos(x + l, y - 1, z + i))) {
                    tameable.func_70012_b(x + l + 0.5F, y, z + i + 0.5F, tameable.field_70177_z, tameable.field_70125_A);
                    petPathfinder.func_75499_g();
                    return;
                }
            }
        }
    }

    private boolean canStandOn(BlockPos pos) {
        IBlockState s = world.func_180495_p(pos);
        return s.func_193401_d(world, pos, EnumFacing.DOWN) == BlockFaceShape.SOLID && s.func_189884_a(tameable)
                && world.func_175623_d(pos.func_177984_a()) && world.func_175623_d(pos.func_177981_b(2));
    }
}
