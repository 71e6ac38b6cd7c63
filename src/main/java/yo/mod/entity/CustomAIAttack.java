/*
 * Melee attack goal for a WaifuBase creature. It builds on the base melee goal in three ways:
 * reach scales with the WaifuBase's attack distance, the goal can be stopped from outside through
 * a flag, and the hand used depends on what sits in inventory slots 19 and 20. When both slots
 * hold a tool or sword on the server side, attacks alternate hands with a delay of 10. Otherwise
 * one hand is used with a delay of 20. A sleepy EntityMita gets longer delays in both cases.
 * Offhand axe attacks on a player for whom func_184585_cz holds end in a special action instead of
 * a normal hit.
 */
package yo.mod.entity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.util.EnumHand;

import yo.mod.entity.entities.EntityMita;
import yo.mod.entity.entities.WaifuBase;

public class CustomAIAttack extends EntityAIAttackMelee{

	private WaifuBase waifuBase;
	private boolean shouldContinueExecuting = true;

	public CustomAIAttack(EntityCreature creature, double speedIn, boolean useLongMemory, WaifuBase waifuBase) {
		super(creature, speedIn, useLongMemory);
		this.waifuBase = waifuBase;
	}

	@Override
	protected double func_179512_a(EntityLivingBase attackTarget) {
		double attackdistance = this.waifuBase.getAttackDistance();
		// Reach is (attacker field_70130_N × attack distance) squared plus the target's
		// field_70130_N. For example, 0.6 and 2 give 1.44 + 0.6 = 2.04, which is compared with the
		// squared distance distance2.
		return this.field_75441_b.field_70130_N * attackdistance * this.field_75441_b.field_70130_N * attackdistance + (double)attackTarget.field_70130_N;
	}

	@Override
	public boolean func_75253_b() {
		EntityLivingBase target = this.field_75441_b.func_70638_az();
		// The goal carries on only while the flag from setShouldContinueExecuting is true, a
		// target exists, and func_70089_S holds for it. Clearing the flag ends the goal even when
		// a target remains.
		return (this.shouldContinueExecuting && (target != null) && target.func_70089_S());
	}
	
	public void setShouldContinueExecuting(boolean value) {
		shouldContinueExecuting = value;
	}

	@Override
	protected void func_190102_a(EntityLivingBase target, double distance2) {
		double d1 = this.func_179512_a(target);
		// Acts only when the target is within reach and field_75439_d has counted down to zero or
		// below. Every branch that acts then resets it.
		if ((distance2 <= d1) && this.field_75439_d <= 0) {
			// While aim is set on the WaifuBase, no melee happens at all, even in reach.
			if (this.field_75441_b.func_70685_l(target) && !this.waifuBase.aim) {
				// The alternating branch needs field_72995_K to be false and a tool or sword in
				// both slot 19 and slot 20.
				if (!this.field_75441_b.field_70170_p.field_72995_K && (this.waifuBase.getEntityInventory().func_70301_a(19).func_77973_b() instanceof ItemTool || this.waifuBase.getEntityInventory().func_70301_a(19).func_77973_b() instanceof ItemSword) && (this.waifuBase.getEntityInventory().func_70301_a(20).func_77973_b() instanceof ItemTool || this.waifuBase.getEntityInventory().func_70301_a(20).func_77973_b() instanceof ItemSword)) {
					// swing flips on every attack, so hits alternate offhand then main hand. The
					// delay is 10, or 15 for a sleepy EntityMita.
					this.waifuBase.swing = !this.waifuBase.swing;
					this.field_75439_d = 10;
					
					if (waifuBase instanceof EntityMita && ((EntityMita)waifuBase).getSleepy()) {
						this.field_75439_d = 15;
					}
					
					if (this.waifuBase.swing) {
						this.field_75441_b.func_184609_a(EnumHand.OFF_HAND);
					}
					else if (!this.waifuBase.swing) {
						this.field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
					}
				}
				else {
					// This branch is also reached on the client side with both slots armed. The
					// main hand is used when slot 19 holds no tool or sword, or when slot 20 does.
					// The offhand is used only when slot 19 is armed and slot 20 is not. The delay
					// is 20, or 30 when sleepy.
					if (!(this.waifuBase.getEntityInventory().func_70301_a(19).func_77973_b() instanceof ItemTool || this.waifuBase.getEntityInventory().func_70301_a(19).func_77973_b() instanceof ItemSword) || (this.waifuBase.getEntityInventory().func_70301_a(20).func_77973_b() instanceof ItemTool || this.waifuBase.getEntityInventory().func_70301_a(20).func_77973_b() instanceof ItemSword)) {
						this.field_75439_d = 20;
						this.field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
						
						if (waifuBase instanceof EntityMita && ((EntityMita)waifuBase).getSleepy()) {
							this.field_75439_d = 30;
						}
					}
					else {
						this.field_75439_d = 20;
						this.field_75441_b.func_184609_a(EnumHand.OFF_HAND);
						
						if (waifuBase instanceof EntityMita && ((EntityMita)waifuBase).getSleepy()) {
							this.field_75439_d = 30;
						}
					}
				}

				// Checked only when field_184622_au is OFF_HAND and func_184585_cz is true for the
				// target. With an axe in slot 19 and a player target, func_190777_m(true) is
				// called and the normal hit is skipped. A non-player target falls through to the
				// normal hit, because the else-if is not tried.
				if (field_75441_b.field_184622_au == EnumHand.OFF_HAND && this.waifuBase.getEntityInventory().func_70301_a(19).func_77973_b() instanceof ItemAxe && target.func_184585_cz()) {
					if (target instanceof EntityPlayer) {
						((EntityPlayer)target).func_190777_m(true);
						return;
					}
				}
				else if (field_75441_b.field_184622_au == EnumHand.OFF_HAND && this.waifuBase.getEntityInventory().func_70301_a(20).func_77973_b() instanceof ItemAxe && target.func_184585_cz()) {
					if (target instanceof EntityPlayer) {
						waifuBase.func_184185_a(SoundEvents.field_187767_eL, 0.5F, 1.0F);
						waifuBase.func_70653_a(target, 0.5F, target.field_70165_t - waifuBase.field_70165_t, target.field_70161_v - waifuBase.field_70161_v);
						return;
					}
				}
				field_75441_b.func_70652_k(target);
			}
		}
	}
}
