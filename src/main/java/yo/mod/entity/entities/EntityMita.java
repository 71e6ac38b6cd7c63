/*
 * Mita grows sleepy after a long time awake, and the sleepy flag is synced through the data
 * manager and saved to NBT. func_70636_d counts ticks in sleepTimer and, past the limit, keeps a
 * potion effect on her and marks her sleepy. hasSlept resets the count and clears the flag. Her
 * height is scaled by 0.885, giving 1.72575 and 1.5045.
 */
package yo.mod.entity.entities;

import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityMita extends WaifuBase
{

	/**
	 * A boolean data-manager key, registered with a false default in func_70088_a, so the flag is
	 * kept on both server and client.
	 */
	private static final DataParameter<Boolean> SLEEPY = EntityDataManager.<Boolean>func_187226_a(EntityMita.class,
            DataSerializers.field_187198_h);
	
	public EntityMita(World worldIn) {
		super(worldIn);
		
		if (waifuHeight) {
			this.func_70105_a(field_70130_N, field_70131_O * 0.885f);
			eyeheight = getOriginalEyeHeight();
		}
	}

	/**
	 * Counts ticks since she last slept. Only the flag is stored in NBT, so this count starts from
	 * zero on each load.
	 */
	public int sleepTimer = 0;
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();	
		sleepTimer++;
		// Past 48000 ticks the server acts every 60 ticks. Particles appear only when she first
		// turns sleepy.
		if (waifuUniqueness && sleepTimer > 48000 && this.field_70173_aa % 60 == 0 && !field_70170_p.field_72995_K) {	
			if (!this.getSleepy()) {
				this.func_70656_aK();
			}
			// The effect lasts 70 ticks, longer than the 60-tick interval, so it stays applied
			// without gaps.
			func_70690_d(new PotionEffect(MobEffects.field_76421_d, 70));
			setSleepy(true);
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.setSleepy(compound.func_74767_n("Sleepy"));
	}
	
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74757_a("Sleepy", getSleepy());
	}
	
	@Override
	public float getOriginalHeight() {
		return waifuHeight ? (1.72575f) : super.getOriginalHeight();
	}

	@Override
	public float getOriginalEyeHeight() {
		return waifuHeight ? (1.5045f) : super.getOriginalEyeHeight();
	}

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SLEEPY, false);
    }
	
    public void setSleepy(boolean value) {
        this.field_70180_af.func_187227_b(SLEEPY, value);
    }

    public boolean getSleepy() {
        return this.field_70180_af.func_187225_a(SLEEPY);
    }
    
    /**
     * Sleeping resets the counter. Particles show only when a sleepy state actually ends.
     */
    @Override
	public void hasSlept() {
		  super.hasSlept();
			sleepTimer = 0;
			
		if (this.getSleepy()) {	
			this.setSleepy(false);
			this.func_70656_aK();
		}
	}
    
}
