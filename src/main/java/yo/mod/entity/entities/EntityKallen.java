/*
 * Kallen is a WaifuBase variant with a shorter hitbox, a stronger reaction to her favourite food,
 * a server-side gift routine and a random dodge. Gifting is a small state machine shared by gift()
 * and func_70636_d. gift() either announces a gift or first asks the owner. func_70636_d then
 * counts giftTimer down while the owner is close and visible, sets canGift and calls gift() again,
 * which throws an item carrying the DODGE enchantment toward where she faces. Dodges start in
 * func_70097_a and are timed in func_70636_d through entityDodge, entityDodgeCooldown and
 * dodgeTimer. The gift and answer state goes to and from NBT.
 */
package yo.mod.entity.entities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import yo.mod.init.EnchantmentInit;
import yo.mod.init.PotionInit;

public class EntityKallen extends WaifuBase {

	public EntityKallen(World worldIn) {
		super(worldIn);
		favouriteFood = new ItemStack(Items.field_179560_bq);

		// Keeps the width and scales the current height by 0.89, then takes the eye height from
		// the override below so both agree.
		if (waifuHeight) {
			this.func_70105_a(field_70130_N, field_70131_O * 0.89f);
			eyeheight = getOriginalEyeHeight();
		}
	}

	@Override
	public float getOriginalHeight() {
		// 1.7355 is 1.95 × 0.89 and the eye height 1.513 is 1.7 × 0.89, the same factor the
		// constructor applies.
		return waifuHeight ? (1.7355f) : super.getOriginalHeight();
	}

	@Override
	public float getOriginalEyeHeight() {
		return waifuHeight ? (1.513f) : super.getOriginalEyeHeight();
	}

	@Override
	public void favFood(float healing) {
		super.favFood(healing);
		// On top of the base effect she heals 2.5, gains 250 love and gets HEALING at amplifier 4
		// for 70 × healing ticks, e.g. 140 ticks when healing is 2; the int cast drops fractions.
		func_70691_i(2.5F);
		lovemeter += 250.0F;
		func_70690_d(new PotionEffect(PotionInit.HEALING, (int) (70.0F * healing), 4));
	}
	
	/**
	 * Runs on the server only. Spawns a copy of stack at her position and throws it the way she
	 * looks; count is not read, and nothing happens when the world is null.
	 */
	public void giveitem(ItemStack stack, int count) {
		if (field_70170_p != null && !field_70170_p.field_72995_K) {
			EntityItem entityitem = new EntityItem(field_70170_p, this.field_70165_t,
					this.field_70163_u, this.field_70161_v,
					stack.func_77946_l());
			// Sets a 10-tick pickup delay on the drop.
			entityitem.func_174867_a(10);
			double d0 = this.field_70163_u - 0.30000001192092896D
					+ (double) this.func_70047_e();
			float f1 = 0.3F;
			// Yaw and pitch are turned from degrees to radians with 0.017453292 (π/180). The
			// horizontal speed is 0.3 × cos(pitch) along her facing: yaw 0 and pitch 0 give X 0, Z
			// 0.3 and Y 0.1.
			entityitem.field_70159_w = (double) (-MathHelper
					.func_76126_a(this.field_70177_z * 0.017453292F)
					* MathHelper.func_76134_b(this.field_70125_A * 0.017453292F) * f1);
			entityitem.field_70179_y = (double) (MathHelper
					.func_76134_b(this.field_70177_z * 0.017453292F)
					* MathHelper.func_76134_b(this.field_70125_A * 0.017453292F) * f1);
			entityitem.field_70181_x = (double) (-MathHelper
					.func_76126_a(this.field_70125_A * 0.017453292F) * f1 + 0.1F);
			// Adds jitter: up to 0.02 horizontally in a random direction f2, plus a vertical
			// offset between -0.1 and 0.1.
			float f2 = this.field_70146_Z.nextFloat() * (float) Math.PI * 2.0F;
			f1 = 0.02F * this.field_70146_Z.nextFloat();
			entityitem.field_70159_w += Math.cos((double) f2) * (double) f1;
			entityitem.field_70181_x += (double) ((this.field_70146_Z.nextFloat()
					- this.field_70146_Z.nextFloat()) * 0.1F);
			entityitem.field_70179_y += Math.sin((double) f2) * (double) f1;

			this.field_70170_p.func_72838_d(entityitem);

		}
	}

	/**
	 * Reused by every gift; put replaces the DODGE entry, so the map only ever holds that one
	 * entry at level 1.
	 */
	Map<Enchantment, Integer> map = new HashMap<Enchantment, Integer>();

	@Override
	public boolean canGift() {
		return true;
	}

	@Override
	protected void gift() {
		// Needs an owner closer than 12 blocks and in line of sight. Acts only on the server and
		// only once giftCooldown has run out.
		if (func_70902_q() != null && func_70032_d(func_70902_q()) < 12.0f) {
			if (this.func_70685_l(func_70902_q())) {

				if (!field_70170_p.field_72995_K && giftCooldown <= 0) {
					// canGift is set only by func_70636_d after the countdown; this branch hands
					// over the item and restarts the cycle.
					if (canGift) {
						lovemeter = 600;

						// Doubles the threshold, clamped to 1..3600: 1200 becomes 2400, then 3600,
						// and stays there. From 2400 on, the next round asks first.
						giftThreshold = MathHelper.func_76125_a(giftThreshold * 2, 1,
								3600);

						ItemStack stack = new ItemStack(Items.field_151134_bR);
						map.put(EnchantmentInit.DODGE, 1);
						EnchantmentHelper.func_82782_a(map, stack);
						this.func_184609_a(EnumHand.MAIN_HAND);
						this.giveitem(stack, 1);

						// 240000 ticks, counted down in func_70636_d, must pass before gift() acts
						// again.
						giftCooldown = 240000;
						super.gift();
						canGift = false;
					}

					else if (!prepareGift) {
						// At a threshold of 2400 or more she asks and waits up to 360000 ticks for
						// an answer. Below that she announces the gift and starts a 40-tick
						// countdown.
						if (giftThreshold >= 2400 && !watingForAnswer) {
							this.sendChatMessageToOwner("I have something for you. Do you want it?");
							watingForAnswer = true;
							answerTimeout = 240000 + 120000;
						} else if (!watingForAnswer) {
							this.sendChatMessageToOwner("I have something for you.");
							prepareGift = true;
							giftTimer = 40;
						}

					}

				}
			}
		}
	}
	
	/**
	 * Returns whatever her attack target is itself targeting, or null when she has no target or it
	 * is not an EntityLiving.
	 */
	public EntityLivingBase gettarget() {
		EntityLivingBase target = this.func_70638_az();
		if (target instanceof EntityLiving) {
			EntityLiving targetAsEntityLiving = (EntityLiving) target;
			EntityLivingBase targetOfTarget = targetAsEntityLiving.func_70638_az();
			return targetOfTarget;
		}
		return null;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// On the server, with waifuUniqueness on, one hit in ten is dodged. The hit must come from
		// an entity and not be unblockable, no dodge or cooldown may be running and she must not
		// be strafing. Returning false means the hit deals no damage.
		if (!field_70170_p.field_72995_K && waifuUniqueness && field_70146_Z.nextInt(10) == 0 && !entityDodge && !entityDodgeCooldown && !isStrafing
                && source.func_76346_g() != null && !source.func_76363_c()) {
			dodge();
			return false;
		}
		return super.func_70097_a(source, amount);
	}
	 
	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);

		this.prepareGift = compound.func_74767_n("prepare");
		this.giftCooldown = compound.func_74762_e("giftcooldown");

		this.watingForAnswer = compound.func_74767_n("answer");
		this.answerTimeout = compound.func_74762_e("answerTO");

		// Missing keys fall back to defaults: threshold 1200, no pending gift or question, and a
		// full 360000-tick answer window.
		if (!compound.func_74764_b("gift")) {
			giftThreshold = 1200;
		}

		if (!compound.func_74764_b("prepare")) {
			prepareGift = false;
		}

		if (!compound.func_74764_b("answer")) {
			watingForAnswer = false;
		}

		if (!compound.func_74764_b("answerTO")) {
			answerTimeout = 240000 + 120000;
		}

	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);

		compound.func_74757_a("prepare", prepareGift);
		compound.func_74768_a("giftcooldown", giftCooldown);

		compound.func_74757_a("answer", watingForAnswer);
		compound.func_74768_a("answerTO", answerTimeout);

	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
	
		// The countdown runs only while a gift is pending, the owner is within 6 blocks and
		// visible, and she has no attack target; meanwhile she stops walking and looks at the
		// owner. Otherwise the countdown pauses.
		if (prepareGift && func_70902_q() != null && func_70032_d(func_70902_q()) < 6.0f
                && func_70638_az() == null && this.func_70685_l(func_70902_q())) {
			giftTimer--;

			this.func_70661_as().func_75499_g();
			func_70671_ap().func_75651_a(func_70902_q(), 20, 20);

		}

		// Once giftTimer reaches 0, gift() takes the canGift branch if range, sight and cooldown
		// allow. If not, canGift stays true while giftTimer is still reset to 40.
		if (giftTimer <= 0 && !field_70170_p.field_72995_K) {
			canGift = true;
			prepareGift = false;
			giftTimer = 40;
			gift();
		}

		if (giftCooldown > 0) {
			--giftCooldown;
		}

		// The answer window shrinks only while she is waiting. When it hits 0 the question is
		// dropped, but answerTimeout is set again only when a new question is asked or on load.
		if (watingForAnswer) {
			--answerTimeout;
		}

		if (answerTimeout <= 0) {
			watingForAnswer = false;
		}
		// A dodge lasts 15 ticks, after which the movement value from dodge() goes back to 0. A
		// 180-tick cooldown follows on the same dodgeTimer, so a new dodge can start at most once
		// every 195 ticks.
		if (!field_70170_p.field_72995_K && entityDodge && !isStrafing) {
	    	dodgeTimer++;
			if (dodgeTimer >= 15) {
				entityDodge = false;
				this.func_184646_p(0f);
				entityDodgeCooldown = true;
				dodgeTimer = 0;
			} 
	    }
	    
	    if (!field_70170_p.field_72995_K && !entityDodge && entityDodgeCooldown) {
	    	dodgeTimer++;
	    	if (dodgeTimer >= 180) {
				entityDodgeCooldown = false;
				dodgeTimer = 0;
			}		    	
	    }
	}
	
	/**
	 * Starts a dodge: sets a movement value of 0.5, plays a sound and spawns particles.
	 * func_70636_d ends it.
	 */
	public void dodge() {
		this.func_184646_p(0.5f);
        func_184185_a(SoundEvents.field_187713_n, 0.5f, 6.0f);
        this.func_70656_aK();
        entityDodge = true;	
	}
}
