/*
 * Ground navigator that builds its path finder on CustomWalkNodeProcessor. On each update it
 * probes blocks at the next path node to decide whether its entity should crouch, and sends that
 * choice to the dimension through PacketHandler. Its path-following step moves past the current
 * node once the entity is close to it. It then jumps ahead to the farthest node that passes
 * func_75493_a, but only among nodes at the entity's floored height. The update casts the entity
 * to EntityVarelt and the follower casts it to WaifuBase, so the entity must be of both types.
 */
package yo.mod.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathFinder;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import yo.mod.entity.entities.EntityVarelt;
import yo.mod.entity.entities.WaifuBase;
import yo.mod.util.MyPacket;
import yo.mod.util.handler.PacketHandler;

public class CustomNavigateGround extends PathNavigateGround{

	public CustomNavigateGround(EntityLiving entitylivingIn, World worldIn) {
		super(entitylivingIn, worldIn);
	}

	@Override
	protected PathFinder func_179679_a() {
		// The processor is stored in field_179695_a before func_186317_a(true) is set and the
		// PathFinder is built around it.
		this.field_179695_a = new CustomWalkNodeProcessor();
		field_179695_a.func_186317_a(true);
		return new PathFinder(this.field_179695_a);
	}
	
	@Override
	public void func_75501_e() {
		// The base update runs first, so the path and index read next reflect this update.
		super.func_75501_e();
		Path path = this.field_75514_c;

		EntityVarelt entityVarelt = (EntityVarelt)this.field_75515_a;

		if (path != null && !path.func_75879_b() && path.func_75877_a(path.func_75873_e()) != null) {
			PathPoint next = path.func_75877_a(path.func_75873_e());
			// For example, with y 64.0 and an original height of 2.5, pos is block 66, pos1 is 65
			// and pos2 is 64. A non-air block at 66 above two blocks that fail func_175665_u makes
			// the entity crouch.
			BlockPos pos = new BlockPos(next.field_75839_a, entityVarelt.field_70163_u + entityVarelt.getOriginalHeight(), next.field_75838_c);
			BlockPos pos1 = new BlockPos(next.field_75839_a, entityVarelt.field_70163_u + 1, next.field_75838_c);
			BlockPos pos2 = new BlockPos(next.field_75839_a, entityVarelt.field_70163_u, next.field_75838_c);

			// Crouch when the next node has a low ceiling but room at crouching height
			if (!this.field_75513_b.func_175623_d(pos) && !this.field_75513_b.func_175665_u(pos1) && !this.field_75513_b.func_175665_u(pos2)) {
				// A packet goes to the whole dimension on every update, whether or not the crouch
				// state changed, and setCrouch is called as well.
				PacketHandler.INSTANCE.sendToDimension(new MyPacket(true, entityVarelt.func_110124_au(), true), entityVarelt.field_70170_p.field_73011_w.getDimension());
				entityVarelt.setCrouch(true);
			}
			else {
				PacketHandler.INSTANCE.sendToDimension(new MyPacket(false, entityVarelt.func_110124_au(), true), entityVarelt.field_70170_p.field_73011_w.getDimension());
				entityVarelt.setCrouch(false);
			}
		}
		else {
			PacketHandler.INSTANCE.sendToDimension(new MyPacket(false, entityVarelt.func_110124_au(), true), entityVarelt.field_70170_p.field_73011_w.getDimension());
			// No path, a finished path, or a null next point always means no crouch.
			entityVarelt.setCrouch(false);
		}
	}

	@Override
	protected void func_75508_h() {
		Vec3d currentPos = this.func_75502_i();
		// stopIndex starts at the path length. The loop lowers it to the first node from the
		// current index whose y differs from the floored entity y; with nodes at y 64, 64, 65 and
		// the entity at 64.3, it ends at the third.
		int stopIndex = this.field_75514_c.func_75874_d();

		for (int index = this.field_75514_c.func_75873_e(); index < this.field_75514_c.func_75874_d(); ++index) {
			if (this.field_75514_c.func_75877_a(index).field_75837_b != Math.floor(currentPos.field_72448_b)) {
				stopIndex = index;
				break;
			}
		}

		// For a field_70130_N above 0.75 the threshold is half of it; otherwise it is 0.75 minus
		// half of it. So 0.6 gives 0.45 and 1.0 gives 0.5.
		this.field_188561_o = this.field_75515_a.field_70130_N > 0.75F ? this.field_75515_a.field_70130_N / 2.0F : 0.75F - this.field_75515_a.field_70130_N / 2.0F;

		Vec3d nodePos = this.field_75514_c.func_186310_f();

		// Moves on one node when the x and z offsets from the node centre are both under that
		// threshold and y differs by less than 1.
		if (MathHelper.func_76135_e((float)(this.field_75515_a.field_70165_t - (nodePos.field_72450_a + 0.5D))) < this.field_188561_o && MathHelper.func_76135_e((float)(this.field_75515_a.field_70161_v - (nodePos.field_72449_c + 0.5D))) < this.field_188561_o && Math.abs(this.field_75515_a.field_70163_u - nodePos.field_72448_b) < 1.0D) {
			this.field_75514_c.func_75872_c(this.field_75514_c.func_75873_e() + 1);
		}

		int nodeWidth = MathHelper.func_76123_f(this.field_75515_a.field_70130_N);
		// Clearance uses the ceiling of field_70130_N and of crouchingheight(). For example, 0.6
		// and 1.2 give a width of 1 and a height of 2.
		int nodeHeight = MathHelper.func_76123_f(((WaifuBase)this.field_75515_a).crouchingheight());
		int checkWidth = nodeWidth;

		// Scans back from stopIndex - 1 to the current index and takes the first match, which is
		// the farthest node that passes func_75493_a.
		for (int checkIndex = stopIndex - 1; checkIndex >= this.field_75514_c.func_75873_e(); --checkIndex) {
			if (this.func_75493_a(currentPos, this.field_75514_c.func_75881_a(this.field_75515_a, checkIndex), nodeWidth, nodeHeight, checkWidth)) {
				this.field_75514_c.func_75872_c(checkIndex);
				break;
			}
		}
		this.func_179677_a(currentPos);
	}

}
