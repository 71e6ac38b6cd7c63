/*
 * Walk node processor for WaifuBase mobs that, after the normal setup, replaces one size value
 * with floor(crouchingheight() + 1), so 0.9 gives 1; any other mob type fails the cast.
 */
package yo.mod.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.pathfinding.WalkNodeProcessor;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;

import yo.mod.entity.entities.WaifuBase;

public class CustomWalkNodeProcessor extends WalkNodeProcessor {

	@Override
	public void func_186315_a(IBlockAccess sourceIn, EntityLiving mob) {
		super.func_186315_a(sourceIn, mob);
		this.field_176165_d = MathHelper.func_76141_d(((WaifuBase) mob).crouchingheight() + 1.0F);
	}
}
