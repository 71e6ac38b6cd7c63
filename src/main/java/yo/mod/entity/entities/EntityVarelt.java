/*
 * Defines a WaifuBase entity that, when waifuHeight is set, uses a larger box and switches between
 * a standing and a crouching size by probing blocks ahead of and above it on each func_70636_d
 * call. The same method runs a gift cycle. gift() either asks the owner, or arms prepareGift with
 * a 40-step giftTimer, or, once canGift is set, hands over an enchanted item and starts a long
 * cooldown. prepareGift, giftCooldown, watingForAnswer and answerTimeout go through NBT, so the
 * cycle survives a reload. Navigation uses CustomNavigateGround, which func_70037_a puts back if
 * another navigator is present.
 */
package yo.mod.entity.entities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import yo.mod.entity.CustomNavigateGround;
import yo.mod.init.EnchantmentInit;
import yo.mod.init.PotionInit;
import yo.mod.util.handler.MyPacketHandlerClient;

public class EntityVarelt extends WaifuBase
{
	
	public EntityVarelt(World worldIn)
    {
        super(worldIn);
		this.favouriteFood = new ItemStack(Items.field_151082_bd);
		
		 // With waifuHeight set, the inherited size is scaled (width by 1.04, height by 1.2).
		 // removefollowTask runs before a new EntityAIFollowOwner (speed 1.05, distances 10 and 2)
		 // is added at priority 4, and eyeheight starts at the standing value.
		 if(waifuHeight) 
		 {
				
				this.func_70105_a(this.field_70130_N*1.04f, this.field_70131_O*1.2f);
				this.removefollowTask();
				this.field_70714_bg.func_75776_a(4, new EntityAIFollowOwner(this, 1.05D, 10.0F, 2.0F));
				((PathNavigateGround)this.func_70661_as()).func_179688_b(true);
				eyeheight=getOriginalEyeHeight();	
				
		 }
       
    }
	

	@Override
	public void favFood(float healing)
	{
			super.favFood(healing);
			// On top of the inherited handling, this adds 10 to lovemeter and calls func_70691_i
			// with 0.5. It also applies PotionInit.HEALING at amplifier 1 for 70 per unit of
			// healing, truncated: healing 1.5 gives 105.
			lovemeter+=10f;
			func_70691_i(0.5f);
			func_70690_d(new PotionEffect(PotionInit.HEALING, (int)(70*healing),1));
	}
	
	@Override
	protected PathNavigate func_175447_b(World worldIn)
    {	
		
		return new CustomNavigateGround(this, worldIn);
	}
	
	/**
	 * Result of the last block probe in func_70636_d, read only there, right after being set.
	 */
	private boolean crouching=false;
	
	/**
	 * Box height used by updateSize(true); it is public and not final, so crouchingheight()
	 * returns any changed value.
	 */
	public float crouchingheight = 1.95f;
	
	

	@Override
		public float crouchingheight()
		{
			
			return crouchingheight;
		}

	@Override
	public float getOriginalHeight()
    {
        // canStand uses 2.34 literally, so it must be kept in step with this standing height.
        return waifuHeight?2.34f:super.getOriginalHeight();
    }
	
	@Override
	public float getOriginalEyeHeight()
    {
        return waifuHeight?2.04f:super.getOriginalEyeHeight();
    }
	
	@Override
	public float func_70047_e()
    {
		
        // Returns the field rather than a constant, so the value set by updateSize (1.7 when
        // crouched) or by the constructor takes effect.
        return eyeheight;
    }
	
	@Override
	public void setCrouch(boolean b)
	{
		super.setCrouch( b);
	}
	
	@Override
	public float getOriginalWidth()
	{
		return waifuHeight?0.624f:super.getOriginalWidth();
	}

	
	@Override
	public void func_70636_d()
    {
		
		super.func_70636_d();
		
		// giftTimer counts down only while a gift is prepared, the owner is under 6 blocks away,
		// func_70638_az is null and func_70685_l holds for the owner. Meanwhile the navigator's
		// func_75499_g is called and the look helper faces the owner.
		if(prepareGift && this.func_70902_q()!=null && this.func_70032_d(this.func_70902_q())<6)
		{
			
			if(this.func_70638_az()==null && this.func_70685_l(this.func_70902_q())) 
			{
				giftTimer--;
				this.func_70661_as().func_75499_g();
            	this.func_70671_ap().func_75651_a(this.func_70902_q(), 20.0F, 20.0F);
			}
		}
		
		// canGift is set before gift() so that gift() takes its give branch even though
		// prepareGift was just cleared. If gift()'s own checks fail, canGift stays true and a
		// later gift() gives instead of asking.
		if(this.giftTimer<=0 && !this.field_70170_p.field_72995_K)
		{
			this.canGift = true;
			prepareGift = false;
			giftTimer = 40;
			this.gift();
		}
		
		if(giftCooldown>0)
		{
			giftCooldown--;
		}
		
		// answerTimeout drops by one per call only while waiting; once it is at or below zero, the
		// wait ends.
		if(this.watingForAnswer)
			answerTimeout--;
		
		if(this.answerTimeout<=0)
			watingForAnswer=false;
		
		//crouching
		if(waifuHeight && !isSleep){
        
        
        // offX and offZ form a direction from func_70079_am. The probe points lie 0.75 along it
        // and are shifted back by field_70159_w and field_70179_y.
        double offX =-MathHelper.func_76126_a( this.func_70079_am() * 0.017453292F);
        double offZ = MathHelper.func_76134_b( this.func_70079_am() * 0.017453292F);
        
        final BlockPos headPos = new BlockPos(this.field_70165_t + offX * 0.75 - this.field_70159_w, this.field_70163_u + getOriginalHeight(), this.field_70161_v + offZ * 0.75 - this.field_70179_y);
        final BlockPos headPosstanding = new BlockPos(this.field_70165_t , this.field_70163_u + getOriginalHeight(), this.field_70161_v);
        final BlockPos bodyPos = new BlockPos(this.field_70165_t + offX * 0.75 - this.field_70159_w, this.field_70163_u + 1, this.field_70161_v + offZ * 0.75 - this.field_70179_y);
        final BlockPos legpos = new BlockPos(this.field_70165_t + offX * 0.75 - this.field_70159_w, this.field_70163_u , this.field_70161_v + offZ * 0.75 - this.field_70179_y);
        // Crouch if the spot ahead at full height fails func_175623_d while the body and leg spots
        // ahead both fail func_175665_u, or if the spot straight above at full height fails
        // func_175623_d.
        crouching = (!field_70170_p.func_175623_d(headPos) && !field_70170_p.func_175665_u(bodyPos) && !field_70170_p.func_175665_u(legpos)) || !field_70170_p.func_175623_d(headPosstanding);
        
        
        
        // Standing up needs canStand() and field_70181_x below zero. Otherwise the size is left as
        // it is, so the entity can stay crouched with nothing overhead.
        if(crouching || this.forceCrouch || MyPacketHandlerClient.getReceivedcrouch(this.func_110124_au()))
        {
        	this.updateSize(true);
        	this.func_70095_a(true);
        }
        
        else if(canStand() && this.field_70181_x<0 && (!this.forceCrouch || !MyPacketHandlerClient.getReceivedcrouch(this.func_110124_au())))
        
        {
        	this.updateSize(false);
        	this.func_70095_a(false);
        }
        
        
		
		}else if(isSleep || !waifuHeight){this.func_70095_a(false);}

        
        // Unless wave is set, the base of the field_111263_d attribute is 0.2 while func_70093_af
        // holds and 0.3 otherwise.
        if(!this.wave)
		{
        	if(this.func_70093_af())
			{

		    	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2F);
		    	
			}
			
			else
			{
	
		    	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3F);
		    	
			}
		}

		// This runs after the pose logic. With func_70093_af false, field_70703_bu set and the
		// block 0.3 above full height failing func_175623_d, the entity crouches at once.
		if(!func_70093_af() && this.field_70703_bu && waifuHeight && !field_70170_p.func_175623_d(new BlockPos(this.field_70165_t ,this.field_70163_u + getOriginalHeight()+0.3F, this.field_70161_v)) ) 
		{
			this.func_70095_a(true);
			this.updateSize(true);
		}
			
    }
	
	
	
	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// Keys match those written in func_70014_b. Missing prepare and answer fall back to false
		// and a missing answerTO to 360000. A missing "gift" key resets giftThreshold to 1200.
		prepareGift= nbt.func_74767_n("prepare");
		this.giftCooldown = nbt.func_74762_e("giftcooldown");
	
		this.watingForAnswer = nbt.func_74767_n("answer");
		this.answerTimeout = nbt.func_74762_e("answerTO");
		
		if(!nbt.func_74764_b("gift"))giftThreshold=1200;
		
		if(!nbt.func_74764_b("prepare"))prepareGift=false;
		if(!nbt.func_74764_b("answer"))watingForAnswer=false;
		if(!nbt.func_74764_b("answerTO"))answerTimeout=360000;
		
		// The navigator is rebuilt only if it is not already a CustomNavigateGround and
		// waifuHeight is set.
		if(!(this.field_70699_by instanceof CustomNavigateGround) && waifuHeight)
		{
			this.field_70699_by = this.func_175447_b(this.field_70170_p);
		}
		
	}
	
	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		
		nbt.func_74757_a("prepare", this.prepareGift);
		nbt.func_74768_a("giftcooldown", this.giftCooldown);
		
		nbt.func_74757_a("answer", this.watingForAnswer);
		nbt.func_74768_a("answerTO", this.answerTimeout);
		
	}
	
	
	public boolean canStand()
	{
		// This is a box of the current width and a fixed 2.34 height, standing on the feet; an
		// empty collision list from func_184144_a means there is room. For example, width 0.624 at
		// x=10 spans x from 9.688 to 10.312.
		AxisAlignedBB standingBB = new AxisAlignedBB( field_70165_t - (double)(field_70130_N/2f), field_70163_u, field_70161_v - (double)(field_70130_N/2f), 
				field_70165_t + (double)(field_70130_N/2f), field_70163_u + 2.34f, field_70161_v + (double)(field_70130_N/2f));
		return field_70170_p.func_184144_a(this, standingBB).isEmpty();
	}
	
	public void updateSize(boolean crouching)
	{
		// The box is rebuilt around the current x and z from y upward, and func_70107_b with the
		// same coordinates keeps the position and box in step. Crouched gives height 1.95 and eye
		// 1.7; standing with waifuHeight gives 2.34 and 2.04.
		float width = this.getOriginalWidth();
        float height = crouching?this.crouchingheight:this.getOriginalHeight();
        this.field_70130_N = width;
        this.field_70131_O = height;
		this.eyeheight = crouching?1.7f:getOriginalEyeHeight();
		double x = this.field_70165_t;
		double y = this.field_70163_u;
		double z = this.field_70161_v;
		AxisAlignedBB aabb = new AxisAlignedBB( x-(double)(width /2f), y, z-(double)(width /2f), x+(double)(width /2f), y+(double)height, z+(double)(width /2f));
        this.func_174826_a(aabb);
        this.func_70107_b(x, y, z);
	}
	
    @Override
    public boolean canGift()
    {
    	// Always true, unlike the canGift field that gift() reads.
    	return true;
    }
    
    /**
     * Reused by every gift; each put overwrites the same LIFESTEAL key at level 1.
     */
    Map<Enchantment,Integer> map=new HashMap<>();
    
    @Override
    protected void gift()
    {
    	
    	// Nothing happens unless the owner exists, is under 12 blocks away and passes
    	// func_70685_l, field_72995_K is false and giftCooldown has run out.
    	if(this.func_70902_q()!=null && this.func_70032_d(this.func_70902_q())<12 && this.func_70685_l(this.func_70902_q()) && !this.field_70170_p.field_72995_K && this.giftCooldown<=0)
		{
    		if(canGift)
    		{
    			this.lovemeter = 600;
    			// The threshold doubles within 1..3600, so 1200 becomes 2400, then 3600, and stays
    			// there. From 2400 on, gifts start by asking.
    			giftThreshold = MathHelper.func_76125_a(giftThreshold*2, 1, 3600);
    			
    			ItemStack lifestealench = new ItemStack(Items.field_151134_bR);
    			map.put(EnchantmentInit.LIFESTEAL, 1);
    			EnchantmentHelper.func_82782_a(map, lifestealench);
    			
    			this.func_184609_a(EnumHand.MAIN_HAND);
    			giveitem(lifestealench);
    			
    			// Since the cooldown drops by one per func_70636_d call, 240000 calls must pass
    			// before the next gift.
    			giftCooldown = 240000;
    			
    			super.gift();
    			
    			canGift = false;
    		}
    			
    		else if(!prepareGift)
    		{
				// Neither branch runs while an answer is pending. At 2400 or more the owner is
				// asked and the wait lasts 360000 calls. Below that, prepareGift is armed so that
				// func_70636_d counts giftTimer down near the owner.
				if(giftThreshold>=2400 && !watingForAnswer)
    			{
    				
    				sendChatMessageToOwner("I have something for you. Do you want it?");
    				watingForAnswer = true;
    				answerTimeout = 360000;
    			}
				else if(!watingForAnswer)
    			{
    				sendChatMessageToOwner("I have something for you.");
    				prepareGift=true;
    			    giftTimer = 40;
    			}
				
    		}
    	}
    }

}
