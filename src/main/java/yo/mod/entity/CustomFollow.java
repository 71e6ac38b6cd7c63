/*
 * Goal that moves a tameable entity toward its owner. It starts when the owner is at least minDist
 * away and the entity is not sitting. It keeps going while the navigator is not in the
 * func_75500_f state and the owner stays beyond maxDist. While running, it looks at the owner
 * every update and asks for a new path every 10 updates. When no path can be set and the owner is
 * 12 or more blocks away, it teleports the entity to a standable cell on the rim of a 5×5 square
 * around the owner. The owner is cached by the start check for later calls. Water path cost is
 * zeroed while the goal runs and restored when it stops.
 */
package yo.mod.entity;

import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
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

public class CustomFollow extends EntityAIBase{

	private final EntityTameable tameable;
	private EntityLivingBase owner;
	World world;
	private final double followSpeed;
	private final PathNavigate petPathfinder;
	private int timeToRecalcPath;
	float maxDist;
	float minDist;
	private float oldWaterCost;
	
	public CustomFollow(EntityTameable tameableIn, double followSpeedIn, float minDistIn, float maxDistIn) {
		this.tameable = tameableIn;
		this.world = tameableIn.field_70170_p;
		this.followSpeed = followSpeedIn;
		this.petPathfinder = tameableIn.func_70661_as();
		this.minDist = minDistIn;
		this.maxDist = maxDistIn;
		this.func_75248_a(3);
		
		if (!(tameableIn.func_70661_as() instanceof PathNavigateGround) && !(tameableIn.func_70661_as() instanceof PathNavigateFlying)) {
			// Any navigator other than PathNavigateGround or PathNavigateFlying makes construction
			// fail with IllegalArgumentException.
			throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
		}
	}
	
	@Override
    public boolean func_75250_a() {
        EntityLivingBase entitylivingbase = this.tameable.func_70902_q();

        if (entitylivingbase == null)
        {
            return false;
        }
        else if (entitylivingbase instanceof EntityPlayer && ((EntityPlayer)entitylivingbase).func_175149_v())
        {
            return false;
        }
        
        else if (this.tameable.func_70906_o())
        {
            return false;
        }
        
        else if (this.tameable.func_70068_e(entitylivingbase) < (double)(this.minDist * this.minDist))
        {
            return false;
        }
        else
        {
            // owner is cached only here. The continue, update and reset calls all use it, and
            // reset sets it back to null.
            this.owner = entitylivingbase;
            return true;
        }
    }

	@Override
    public boolean func_75253_b() {
        // Note that the goal keeps running only while the owner is farther than maxDist; once the
        // squared distance drops to maxDist² or below, it stops.
        return !this.petPathfinder.func_75500_f() && this.tameable.func_70068_e(this.owner) > (double)(this.maxDist * this.maxDist) && !this.tameable.func_70906_o();
    }

	@Override
    public void func_75249_e() {
        this.timeToRecalcPath = 0;
        // The old water cost is saved before being set to 0 and is put back in reset, so start and
        // reset must come in pairs.
        this.oldWaterCost = this.tameable.func_184643_a(PathNodeType.WATER);
        this.tameable.func_184644_a(PathNodeType.WATER, 0.0F);
    }

	@Override
    public void func_75251_c() {
        this.owner = null;
        this.petPathfinder.func_75499_g();
        this.tameable.func_184644_a(PathNodeType.WATER, this.oldWaterCost);
    }

	@Override
    public void func_75246_d() {
        this.tameable.func_70671_ap().func_75651_a(this.owner, 10.0F, (float)this.tameable.func_70646_bf());

        if (!this.tameable.func_70906_o())
        {
            // The counter starts at 0 on each start, so the first update paths at once and later
            // ones every 10 updates.
            if (--this.timeToRecalcPath <= 0)
            {
                this.timeToRecalcPath = 10;
                
                if (!this.petPathfinder.func_75497_a(this.owner, this.followSpeed))
                {
                    // Teleport is tried only when func_110167_bD and func_184218_aH are both false
                    // and the squared distance is at least 144.
                    if (!this.tameable.func_110167_bD() && !this.tameable.func_184218_aH() && this.tameable.func_70068_e(this.owner) >= 144.0D)
                    {
                        // i and j are the floored owner x and z minus 2, so the scan covers a 5×5
                        // square centred on the owner. k comes from the owner's func_174813_aQ
                        // box.
                        int i = MathHelper.func_76128_c(this.owner.field_70165_t) - 2;
                        int j = MathHelper.func_76128_c(this.owner.field_70161_v) - 2;
                        int k = MathHelper.func_76128_c(this.owner.func_174813_aQ().field_72338_b);

                        for (int l = 0; l <= 4; ++l)
                        {
                            for (int i1 = 0; i1 <= 4; ++i1)
                            {
                                // Skips the inner 3×3 cells, where l and i1 are both 1 to 3, so
                                // only the 16 rim cells are tried, scanning l then i1. For
                                // example, an owner at x 100.4, z 50.7 gives i 98 and j 48, and
                                // the first candidate is (98.5, k, 48.5).
                                if ((l < 1 || i1 < 1 || l > 3 || i1 > 3) && this.isTeleportFriendlyBlock(i, j, k, l, i1))
                                {
                                    this.tameable.func_70012_b((double)((float)(i + l) + 0.5F), (double)k, (double)((float)(j + i1) + 0.5F), this.tameable.field_70177_z, this.tameable.field_70125_A);
                                    // After a teleport the navigator is cleared, and the method
                                    // returns so no further cells are tried.
                                    this.petPathfinder.func_75499_g();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    protected boolean isTeleportFriendlyBlock(int x, int p_192381_2_, int y, int p_192381_4_, int p_192381_5_)
    {
        // Parameter order is mixed: the second parameter is the z base and the one named y
        // receives k. The call (i, j, k, l, i1) therefore checks the block at (i+l, k-1, j+i1).
        BlockPos blockpos = new BlockPos(x + p_192381_4_, y - 1, p_192381_2_ + p_192381_5_);
        IBlockState iblockstate = this.world.func_180495_p(blockpos);
        // The block below must report BlockFaceShape.SOLID for EnumFacing.DOWN and pass
        // func_189884_a for the entity. The two blocks above it must both pass func_175623_d.
        return iblockstate.func_193401_d(this.world, blockpos, EnumFacing.DOWN) == BlockFaceShape.SOLID && iblockstate.func_189884_a(this.tameable) && this.world.func_175623_d(blockpos.func_177984_a()) && this.world.func_175623_d(blockpos.func_177981_b(2));
    }

}
