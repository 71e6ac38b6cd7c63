/*
 * Client renderer for EntityAkame: a ModelVarelt1 body, one fixed texture for every entity, an
 * armour layer, a lying-down pose while a sleep flag for the entity is set, and an optional 0.88
 * scale from config.
 */
package yo.mod.entity.render;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import yo.mod.entity.entities.EntityAkame;
import yo.mod.entity.model.ModelVarelt1;
import yo.mod.util.handler.ConfigHandler;
import yo.mod.util.handler.MyPacketHandlerClient;

@SideOnly(value=Side.CLIENT)
public class RenderAkame extends RenderBiped<EntityAkame> {
	

    public static final ResourceLocation TEXTURE = new ResourceLocation("why:textures/entity/akame.png");

    @Override
    @Nullable
	protected ResourceLocation func_110775_a(EntityAkame entity) {
        return TEXTURE;
    }

    public RenderAkame(RenderManager renderManagerIn) {
        super(renderManagerIn, new ModelVarelt1(0), 0.5F);
        // Armour layer whose two armour models are plain bipeds inflated by 0.5 and 1.0, so the
        // inner one sits inside the outer.
        LayerBipedArmor layerbipedarmor = new LayerBipedArmor(this) {
        	@Override
        	protected void func_177177_a() {
        		this.field_177189_c = new ModelBiped(0.5F);
        		this.field_177186_d = new ModelBiped(1.0F);
        	}
        };
        this.func_177094_a(layerbipedarmor);
    }

    
    /**
     * The cast holds because the constructor passes a ModelVarelt1 as the main model.
     */
    public ModelVarelt1 func_177087_b(){
    	 return (ModelVarelt1) super.func_177087_b();
     }
    
    protected void func_77043_a(EntityAkame entityLiving,float offset,float rotationYaw,float partialTicks) {
	   // While the sleep flag for this entity's UUID is set, the pose comes from the owner's bed
	   // orientation: turn to the bed's yaw, tip over about the z axis by the angle from
	   // func_77037_a, then turn 270 degrees; this needs the owner to be a loaded EntityPlayer.
	   if (MyPacketHandlerClient.getReceivedSleep(entityLiving.func_110124_au())) {
		   EntityPlayer entityliving = (EntityPlayer)entityLiving.func_70902_q();
		   float deg = entityliving.func_71051_bG();
		 		 GlStateManager.func_179114_b(deg, 0, 1, 0);
		 		 GlStateManager.func_179114_b(this.func_77037_a(entityLiving), 0, 0, 1);
		 		 GlStateManager.func_179114_b(270, 0, 1, 0); 
	 	 }else if (!MyPacketHandlerClient.getReceivedSleep(entityLiving.func_110124_au())) {
	 	 super.func_77043_a(entityLiving,offset,rotationYaw,partialTicks);
	 } 
   } 
    @Override
	protected void func_77041_b(EntityAkame entitylivingbaseIn, float partialTickTime)
    {     
   	 // With the config flag on, the model is scaled to 0.88 on every axis, so a figure two blocks
   	 // tall draws about 1.76 blocks tall; the zero translation leaves its position unchanged.
   	 if((ConfigHandler.WaifuHeight)) {   			
   		 float s = 0.88F;
   		 GlStateManager.func_179152_a(s, s, s); 
   		 GlStateManager.func_179109_b(0F, 0F, 0F);   			
   	 }
    }
    
}
