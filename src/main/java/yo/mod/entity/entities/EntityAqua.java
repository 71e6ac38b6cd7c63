/*
 * A water companion that puts out fire on itself and its owner and heals the owner under a long
 * cooldown. Each living tick counts HealCooldown down and splashes while burning. When the owner
 * burns, is seen and is within 11 blocks with no attack target, the entity stops, faces the owner
 * and sprays. The server decides the spray and shares it through the synced EXTINGUISH flag so
 * clients draw it. HealCooldown is saved to NBT and is shortened by sleep.
 */
package yo.mod.entity.entities;

import java.util.ArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SPacketUpdateHealth;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import yo.mod.init.PotionInit;
import yo.mod.util.MyPacket;
import yo.mod.util.handler.PacketHandler;

public class EntityAqua extends WaifuBase {
	public EntityAqua(World worldIn) {
		super(worldIn);
		if (waifuHeight) {
			this.func_70105_a(this.field_70130_N, this.field_70131_O * 0.87F);
			eyeheight = this.getOriginalEyeHeight();
		}
		// Starting gift threshold; reading NBT without a "gift" key falls back to the same 600,
		// and a heal raises it to 900.
		giftThreshold = 600;
	}

	/**
	 * Set by the server while the owner is being sprayed; clients read it to draw the spray
	 * particles.
	 */
	private static final DataParameter<Boolean> EXTINGUISH = EntityDataManager
			.<Boolean>func_187226_a(EntityAqua.class, DataSerializers.field_187198_h);
	private static final DataParameter<Float> SPRAY_TICK = EntityDataManager
			.<Float>func_187226_a(EntityAqua.class, DataSerializers.field_187193_c);

	@Override
	public float getOriginalHeight() {
		return waifuHeight ? 1.6965F : super.getOriginalHeight();
	}

	@Override
	public float getOriginalEyeHeight() {
		return waifuHeight ? 1.479F : super.getOriginalEyeHeight();
	}

	public boolean func_70648_aU() {
		return true;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(EXTINGUISH, false);
		this.field_70180_af.func_187214_a(SPRAY_TICK, -1f);
	}

	public void setExtinguish(boolean extinguish) {
		this.field_70180_af.func_187227_b(EXTINGUISH, extinguish);
	}

	public boolean getExtinguish() {
		return this.field_70180_af.func_187225_a(EXTINGUISH);
	}

	public void setSprayTick(float tick) {
		this.field_70180_af.func_187227_b(SPRAY_TICK, tick);
	}

	public float getSprayTick() {
		return this.field_70180_af.func_187225_a(SPRAY_TICK);
	}

	/**
	 * Server ticks of spraying left before the owner's fire is put out; reset to 20 whenever
	 * spraying stops.
	 */
	public int sprayTimer = 20;
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// One tick off per living update, so the 24000 set in gift() lasts 24000 ticks unless
		// sleep shortens it.
		if (HealCooldown > 0)
			HealCooldown--;

		if (this.waifuUniqueness && (this.field_70173_aa % 100) == 0 && this.func_70027_ad()) {
			World world = this.field_70170_p;
			double topY = field_70163_u + field_70131_O - 0.1D;
			double bottomY = field_70163_u;
			int steps = 4; // number of effect layers between top and bottom

			for (int i = 1; i <= steps; i++) {
				// Splits the height into four layers; e.g. height 1.7 puts the corner splashes at
				// 1.2, 0.8, 0.4 and 0 above the feet.
				double y = topY - ((topY - bottomY) / steps) * i;
				world.func_175688_a(EnumParticleTypes.WATER_SPLASH, field_70165_t - 0.2D, y, field_70161_v - 0.2D, 0, 0, 0);
				world.func_175688_a(EnumParticleTypes.WATER_SPLASH, field_70165_t + 0.2D, y, field_70161_v - 0.2D, 0, 0, 0);
				world.func_175688_a(EnumParticleTypes.WATER_SPLASH, field_70165_t - 0.2D, y, field_70161_v + 0.2D, 0, 0, 0);
				world.func_175688_a(EnumParticleTypes.WATER_SPLASH, field_70165_t + 0.2D, y, field_70161_v + 0.2D, 0, 0, 0);

				world.func_175688_a(EnumParticleTypes.WATER_SPLASH, field_70165_t - 0.2D, y, field_70161_v - 0.2D, 0, 0, 0);
				world.func_175688_a(EnumParticleTypes.WATER_SPLASH, field_70165_t + 0.2D, y, field_70161_v - 0.2D, 0, 0, 0);
				world.func_175688_a(EnumParticleTypes.WATER_SPLASH, field_70165_t - 0.2D, y, field_70161_v + 0.2D, 0, 0, 0);
				world.func_175688_a(EnumParticleTypes.WATER_SPLASH, field_70165_t + 0.2D, y, field_70161_v + 0.2D, 0, 0, 0);
			}
			if (!world.field_72995_K) {
				BlockPos burning = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
				IBlockState iblockstate = world.func_180495_p(burning);
				if (iblockstate.func_177230_c() == Blocks.field_150480_ab)
					world.func_175698_g(burning);
			}
			//Splash
			this.func_70066_B();
			this.func_184185_a(SoundEvents.field_187646_bt, 0.2F, 1F);
		}
		// sprays water at the burning owner
		if (this.func_70902_q() != null && this.func_70902_q().func_70027_ad() && this.waifuUniqueness
				&& this.func_70638_az() == null && this.func_70685_l(this.func_70902_q())
				&& this.func_70032_d(this.func_70902_q()) < 11 && !this.func_70902_q().field_70128_L) {
			// Server only: clears the path, faces the owner, counts the timer down and raises the
			// synced flag; at zero the owner is put out and the timer parks at -1.
			if (!field_70170_p.field_72995_K) {
				this.field_70699_by.func_75499_g();
				this.func_70671_ap().func_75651_a(this.func_70902_q(), 30, 30);
				sprayTimer--;

				if(sprayTimer <=0) {
					this.func_70902_q().func_70066_B();
					sprayTimer = -1;
				}
				this.setExtinguish(true);
			}
			if (this.field_70173_aa % 5 == 0)
				this.func_70902_q().func_184185_a(SoundEvents.field_187646_bt, 0.2f, 1f);
			// On the client this waits on the synced flag, so the drops appear only once the
			// server has started spraying.
			if (this.getExtinguish()) {
				this.resetWave();
				this.sprayWaterTowards(this.func_70902_q());
			}
		} else if (this.field_70170_p.field_72995_K == false && (this.func_70638_az() != null || this.func_70902_q() == null || !this.func_70902_q().func_70027_ad()
				|| this.func_70902_q().field_70128_L || this.func_70032_d(this.func_70902_q()) > 11)) {
			// An owner merely out of sight falls into neither branch, so the flag and timer keep
			// their values.
			this.setExtinguish(false);
			sprayTimer = 20;
		}
	}

	/**
	 * Draws drops from beside the body towards the owner's eyes, one per half block, and on the
	 * server clears fire at each step's column at this entity's feet height and at the owner's
	 * block.
	 */
	private void sprayWaterTowards(EntityLivingBase owner) {

		World world = this.field_70170_p;

		double dx = owner.field_70165_t - this.field_70165_t;
		double dy = (owner.field_70163_u + owner.func_70047_e()) - (this.field_70163_u + this.func_70047_e());
		double dz = owner.field_70161_v - this.field_70161_v;

		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		dx /= distance;
		dy /= distance;
		dz /= distance;

		double localX = 0.3D; // right
		double localY = this.func_70047_e() - 0.3D; // downward slightly
		double localZ = 0.65D; // forward

		// Rotates the local offset by body yaw so the spray leaves the same side of the body
		// whichever way it faces; yaw 0 gives offsetX 0.3 and offsetZ 0.65.
		float yawRad = (float) Math.toRadians(this.field_70761_aq);
		double offsetX = localX * Math.cos(yawRad) - localZ * Math.sin(yawRad);
		double offsetZ = localX * Math.sin(yawRad) + localZ * Math.cos(yawRad);

		// Truncated distance times two; e.g. 5.8 becomes 10 drops reaching 4.5 blocks, and under 1
		// block draws none.
		for (int i = 0; i < (int) distance * 2; i++) {
			double px = field_70165_t + offsetX + dx * i * 0.5D;
			double py = field_70163_u + localY + dy * i * 0.5D;
			double pz = field_70161_v + offsetZ + dz * i * 0.5D;

			world.func_175688_a(EnumParticleTypes.WATER_DROP, px, py, pz, 0, 0, 0);

			if (!world.field_72995_K) {
				BlockPos firePos = new BlockPos(px, this.field_70163_u, pz);
				IBlockState iblockstate1 = world.func_180495_p(firePos);
				IBlockState iblockstate2 = world.func_180495_p(this.func_70902_q().func_180425_c());
				if (iblockstate1.func_177230_c() == Blocks.field_150480_ab)
					world.func_175698_g(firePos);
				if (iblockstate2.func_177230_c() == Blocks.field_150480_ab)
					world.func_175698_g(this.func_70902_q().func_180425_c());
			}
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// A missing key reads as 0, so the heal is available at once.
		HealCooldown = compound.func_74762_e("healcooldown");
		if(compound.func_74764_b("gift")) {
			giftThreshold = compound.func_74762_e("gift");
		}else {
			giftThreshold = 600;
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("healcooldown", HealCooldown);
	}

	@Override
	public void hasSlept() {
		super.hasSlept();
		// Sleep takes 4800 off, clamped to 0..24000; e.g. 6000 becomes 1200 and 3000 becomes 0.
		this.HealCooldown = MathHelper.func_76125_a(HealCooldown - 4800, 0, 24000);
	}

	int HealCooldown = 0;
	@Override
	public boolean canGift() {
		return true;
	}
	/**
	 * Acts only on the server, on ticks that are multiples of 40, when the owner has under 7
	 * health, is within 8 blocks and HealCooldown has run out. It then sets love to 600 and the
	 * threshold to 900, and starts the cooldown before the base gift runs.
	 */
	@Override
	protected void gift() {
		if (this.func_70902_q() != null) {
			if (7 > this.func_70902_q().func_110143_aJ() && this.func_70032_d(this.func_70902_q()) < 8 && !field_70170_p.field_72995_K
					&& this.field_70173_aa % 40 == 0 && this.HealCooldown <= 0) {
				lovemeter = 600f;
				giftThreshold = 900;

				HealCooldown = 24000;
				super.gift();

				/* healing */
				this.func_70902_q().func_70691_i(10f);
				PacketHandler.INSTANCE.sendToDimension(new MyPacket(this.func_70902_q().func_110124_au(), true,'b'),
						field_70170_p.field_73011_w.getDimension());
				this.func_70902_q().func_70690_d(new PotionEffect(PotionInit.HEALING, 1200));
				this.func_184185_a(SoundEvents.field_187917_gq, 1f, 2f);

				// removes bad potion effects
				for (PotionEffect potionEffect : new ArrayList<>(this.func_70902_q().func_70651_bq())) {
					// Harmful effects are removed; the loop walks a copy of the active effects so
					// removing from the owner does not disturb the iteration.
					if (potionEffect.func_188419_a().func_76398_f())
						this.func_70902_q().func_184589_d(potionEffect.func_188419_a());
				}
				PacketHandler.INSTANCE.sendToDimension(new MyPacket(this.func_110124_au(), 2),
						this.field_70170_p.field_73011_w.getDimension());
				// Pushes the new health, food level and saturation to the owner's client so the
				// heal shows at once.
				if(this.func_70902_q() instanceof EntityPlayer)
					((EntityPlayerMP) this.func_70902_q()).field_71135_a
					.func_147359_a(new SPacketUpdateHealth(this.func_70902_q().func_110143_aJ(),
							((EntityPlayerMP) this.func_70902_q()).func_71024_bL().func_75116_a(),
							((EntityPlayerMP) this.func_70902_q()).func_71024_bL().func_75115_e()));
				// heals the owner's tamed mobs in a 7.5 block radius
				for (Entity entity : field_70170_p.field_72996_f) {
					// Each loaded tameable sharing this owner within 7.5 blocks gets 6 health and
					// a 600-tick amplifier-2 healing effect.
					if (entity instanceof EntityTameable && ((EntityTameable) entity).func_70902_q() != null && (((EntityTameable) entity).func_70902_q().equals(this.func_70902_q())) && this.func_70032_d(entity) < 7.5f) {
						((EntityTameable) entity).func_70691_i(6.0F);
						((EntityTameable) entity).func_70690_d(new PotionEffect(PotionInit.HEALING, 600, 2));
					}
				}

			}
		}
	}

}
