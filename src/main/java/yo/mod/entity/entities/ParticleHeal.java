/*
 * Client-only particle drawn with HEAL_SPRITE at the given scale. With a zero y speed it moves as
 * the base Particle does; otherwise each call it moves by that fixed y speed, bypassing the base
 * update.
 */
package yo.mod.entity.entities;

import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ParticleHeal extends Particle
{
	public float speedY;
    public ParticleHeal(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, float scale) {
		super(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
	    this.field_70553_i = 1.0F;
	    this.field_70551_j = 1.0F;
	    // Kept apart from the base velocity so func_189213_a can restore it on every call.
	    this.speedY = (float) ySpeedIn;
	    this.func_187117_a(ParticleHandler.HEAL_SPRITE);
	    this.field_70544_f = scale;
	}
	
	@Override
	public int func_70537_b()
    {
        return 1;
    }
	
	@Override
	public void func_189213_a()
    {
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;
        
        // Age grows on each call; once it reaches the limit func_187112_i is called, but the
        // movement below still runs in that same call.
        if (this.field_70546_d++ >= this.field_70547_e)
        {
            this.func_187112_i();
        }
       
        if(this.speedY==0)
        	super.func_189213_a();
        
        else
        {
        	this.field_187130_j = this.speedY;
        	this.func_187110_a(0D, this.field_187130_j, 0D);
        }
    }

}
