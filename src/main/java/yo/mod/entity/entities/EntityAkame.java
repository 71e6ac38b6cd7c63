/*
 * A companion whose constructor can shrink its hitbox, whose sword hits can add short timed
 * effects to living targets, and whose favourite food heals more and adds more love than the base
 * handling.
 */
package yo.mod.entity.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import yo.mod.init.PotionInit;

public class EntityAkame extends WaifuBase {
	public EntityAkame(World worldIn) {
		super(worldIn);
		favouriteFood = new ItemStack(Items.field_179566_aV);
		// With waifuHeight on, the height set by the base constructor is scaled to 88% and the eye
		// height is re-read from the override below.
		if (waifuHeight) {
			this.func_70105_a(this.field_70130_N, this.field_70131_O * 0.88F);
			eyeheight = this.getOriginalEyeHeight();
		}
	}

	@Override
	public float getOriginalHeight() {
		return waifuHeight ? 1.716F : super.getOriginalHeight();
	}

	@Override
	public float getOriginalEyeHeight() {
		return waifuHeight ? 1.496F : super.getOriginalEyeHeight();
	}

	@Override
	public boolean func_70652_k(Entity entityIn) {
		// Only living targets can take effects; the slot checked follows the swinging hand, 20 for
		// the main hand and 19 for the off hand.
		if (waifuUniqueness && entityIn instanceof EntityLivingBase) {
			if (this.field_184622_au == EnumHand.MAIN_HAND
					&& this.getEntityInventory().func_70301_a(20).func_77973_b() instanceof ItemSword) {
				// The rolls are independent: 1 in 4 for the first 40-tick effect and 1 in 6 for
				// the second, so both land on about 1 hit in 24.
				if (this.field_70146_Z.nextInt(4) == 0)
					((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(MobEffects.field_76436_u, 40));
				if (this.field_70146_Z.nextInt(6) == 0)
					((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(MobEffects.field_82731_v, 40));
			} else if (this.field_184622_au == EnumHand.OFF_HAND
					&& this.getEntityInventory().func_70301_a(19).func_77973_b() instanceof ItemSword) {
				if (this.field_70146_Z.nextInt(4) == 0)
					((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(MobEffects.field_76436_u, 40));
				if (this.field_70146_Z.nextInt(6) == 0)
					((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(MobEffects.field_82731_v, 40));
			}
		}
		// The base attack runs whether or not any effect was added, and its result is returned.
		return super.func_70652_k(entityIn);
	}

	@Override
	public void favFood(float healingFactor) {
		// On top of the base handling: 1 extra health, 45 love, and an amplifier-2 healing effect
		// of 70 ticks per unit of healingFactor, e.g. 1.5 gives 105 ticks.
		super.favFood(healingFactor);
		this.func_70691_i(1F);
		lovemeter += 45F;
		this.func_70690_d(new PotionEffect(PotionInit.HEALING, (int) (70 * healingFactor), 2));
	}
}
