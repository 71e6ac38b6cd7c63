/*
 * A client-only drip particle that stays attached to a living entity instead of falling freely
 * from where it was spawned. The constructor keeps the entity only when its field_70128_L flag is
 * false. A negative angleOffset tints the particle red and picks a random side and spread angle
 * for it. Each tick, func_189213_a runs the base update and then re-anchors x and z to the entity.
 * A non-negative offset places the drip at a fixed angle around func_70079_am. A negative offset
 * other than -10 places it around field_70761_aq, at a distance scaled by field_70130_N. After a
 * set number of ticks the height is no longer refreshed.
 */
package yo.mod.entity.entities;

import net.minecraft.block.material.Material;
import net.minecraft.client.particle.ParticleDrip;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ParticleEntityDrip extends ParticleDrip
{
	
	/**
	 * Stays null when the entity passed in already had field_70128_L set. In that case all
	 * anchoring in func_189213_a is skipped and the particle behaves as a plain drip.
	 */
	EntityLivingBase entity = null;
	/**
	 * Zero or more means angle mode, added in degrees to func_70079_am. -1 or lower means spread
	 * mode. -10 gets the spread setup in the constructor but is never anchored during ticks.
	 */
	public int angleOffset;
	public float sideAngle;
	public float spreadAngle;
	/**
	 * Last anchored x and z in spread mode. They are reused after tick 46 so the drip keeps its
	 * horizontal place.
	 */
	public double lastXpos ,lastZpos;
	/**
	 * Height captured while angle mode follows the entity; y is capped at it afterwards.
	 */
	float ypos;
    public ParticleEntityDrip(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, Material material , EntityLivingBase entityIn, int angleOffset)
    {
    	
        super(worldIn, xCoordIn, yCoordIn, zCoordIn, material);
        
        if(!entityIn.field_70128_L) {this.entity = entityIn;}
        
        this.angleOffset = angleOffset;
        
        if(angleOffset<=-1)
        {
        	this.func_70538_b(0.6F, 0.0F, 0.0F);
        	
        	// Side is 180 or 0 degrees, with even odds.
        	this.sideAngle = 180;
        	if(field_187136_p.nextInt(2)==0)this.sideAngle = 0;
        	// Spread is max(0.1, field_70130_N * 1.6666) times one of 18, 22, ..., 50 degrees. For
        	// a width of 0.6 the factor is about 1.0, so the spread is 18 to 50 degrees, with a
        	// random sign.
        	this.spreadAngle = (float) (Math.max(0.1, entityIn.field_70130_N*1.6666) * ((18 + field_187136_p.nextInt(9)*4)));
        	if(field_187136_p.nextInt(2)==0)this.spreadAngle*=-1;	
        	
        }
        
        
    }
    
    
    @Override
    public int func_189214_a(float p_189214_1_)
    {
        // Light is sampled at the particle's own block. It is 0 when func_175667_e returns false
        // for that position.
        BlockPos blockpos = new BlockPos(this.field_187126_f, this.field_187127_g, this.field_187128_h);
        return this.field_187122_b.func_175667_e(blockpos) ? this.field_187122_b.func_175626_b(blockpos, 0) : 0;
    }
    
    
    
    @Override
    public void func_189213_a()
    {
        super.func_189213_a();
        
        if(this.entity!=null) 
        {
        	// Only an entity flagged within the particle's first 10 ticks triggers func_187112_i;
        	// later the particle runs on.
        	if(this.entity.field_70128_L && this.field_70546_d<10) {this.func_187112_i();}
        	
        	this.field_70546_d++;
        	
        	if(angleOffset>-1)
        	{
        		// The drip sits 0.325 out from the entity at func_70079_am - 37 + angleOffset
        		// degrees, and 0.017453292 converts degrees to radians. Offsets 0 and 74 give the
        		// mirrored angles -37 and +37. Subtracting 0.15 of field_70159_w and field_70179_y
        		// pulls it back against the entity's motion.
        		double offX =-MathHelper.func_76126_a( (this.entity.func_70079_am()-37F +this.angleOffset) * 0.017453292F);
        		double offZ = MathHelper.func_76134_b( (this.entity.func_70079_am()-37F +this.angleOffset) * 0.017453292F);
        		
                this.field_187126_f = this.entity.field_70165_t + offX * 0.325D -this.entity.field_70159_w*0.15D;
                this.field_187128_h = this.entity.field_70161_v + offZ * 0.325D -this.entity.field_70179_y*0.15D;
                // For the first 42 ticks y tracks func_70047_e minus 0.2 above the entity, and the
                // value is stored in ypos.
                if(this.field_70546_d<42) 
                {
                	this.field_187127_g = this.entity.field_70163_u + this.entity.func_70047_e() - 0.2D;
                	ypos = (float) this.field_187127_g;
                }
                // After that, y may fall with the base update but never rises above the stored
                // ypos.
                this.field_187127_g = Math.min(ypos, this.field_187127_g);
                
        	}
        	else if(this.angleOffset!=-10 && field_187122_b.field_72995_K)
        	{
        		// This branch runs only when the world's field_72995_K is true. Below tick 46 the
        		// drip is recoloured, sized 2.5 and placed at field_70761_aq + spreadAngle +
        		// sideAngle, at field_70130_N / 2.6 from the entity. A width of 0.6 gives a radius
        		// of about 0.23.
        		if(this.field_70546_d<46)
        		{
        			this.func_70538_b(0.6F, 0.0F, 0.0F);
        			this.field_70544_f = 2.5F;
        			double offX =-MathHelper.func_76126_a( (this.entity.field_70761_aq + this.spreadAngle + this.sideAngle) * 0.017453292F);
            		double offZ = MathHelper.func_76134_b( (this.entity.field_70761_aq + this.spreadAngle + this.sideAngle) * 0.017453292F);
            		
                    this.field_187126_f = this.entity.field_70165_t + offX * this.entity.field_70130_N/2.6D;
                    this.field_187128_h = this.entity.field_70161_v + offZ * this.entity.field_70130_N/2.6D;
                    
                    lastXpos = this.field_187126_f;
                    lastZpos = this.field_187128_h;
        		}
        		// Past tick 46 only these stored values are applied, so x and z stay frozen.
        		this.field_187126_f = lastXpos;
        		this.field_187128_h = lastZpos;
        		
        		
        		if(this.field_70546_d<41) 
                {
                	// Up to tick 41 the height is 0.7 of field_70131_O plus angleOffset * 0.1. An
                	// offset of -3 sits 0.3 lower than -1 would.
                	this.field_187127_g = this.entity.field_70163_u + this.entity.field_70131_O * 0.7D + angleOffset*0.1f;
                }
        	}
        }
        
    }
}
