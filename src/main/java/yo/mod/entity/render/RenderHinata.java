/*
 * Client-only renderer that draws EntityHinata with a ModelVarelt1 body, one fixed texture and an
 * armor layer built from plain ModelBiped shapes. func_77043_a asks MyPacketHandlerClient for a
 * sleep flag keyed by the entity's func_110124_au value. When the flag is set, it orients the body
 * from the player returned by func_70902_q; otherwise it defers to the superclass. func_77041_b
 * shrinks the body to 0.87 while ConfigHandler.WaifuHeight is on.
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

import yo.mod.entity.entities.EntityHinata;
import yo.mod.entity.model.ModelVarelt1;
import yo.mod.util.handler.ConfigHandler;
import yo.mod.util.handler.MyPacketHandlerClient;

@SideOnly(Side.CLIENT)
public class RenderHinata extends RenderBiped<EntityHinata>
{
    /**
     * Shared by every instance, because func_110775_a returns it regardless of the entity passed.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("why:textures/entity/hinata.png");

    @Nullable
    @Override
    protected ResourceLocation func_110775_a(EntityHinata entity)
    {
        return TEXTURE;
    }

    public RenderHinata(RenderManager renderManagerIn)
    {
        // This must stay a ModelVarelt1, since func_177087_b casts the stored model to that type.
        super(renderManagerIn, new ModelVarelt1(0.0F), 0.5F);
        LayerBipedArmor layerbipedarmor = new LayerBipedArmor(this)
        {
            protected void func_177177_a()
            {
                // The hook puts ModelBiped objects built at 0.5F and 1.0F into the layer's two
                // model fields.
                this.field_177189_c = new ModelBiped(0.5F);
                this.field_177186_d = new ModelBiped(1.0F);
            }
        };


        this.func_177094_a(layerbipedarmor);
    }

    @Override
    public ModelVarelt1 func_177087_b()
    {
        // This works only while the model given to super is a ModelVarelt1; anything else throws
        // ClassCastException.
        return (ModelVarelt1)super.func_177087_b();
    }


    @Override
    protected void func_77043_a(EntityHinata entityLiving, float ageInTicks, float rotationYaw, float partialTicks)
    {
        // The flag is re-read on every call for the entity's func_110124_au value; a false result
        // hands control to the superclass version.
        if (MyPacketHandlerClient.getReceivedSleep(entityLiving.func_110124_au()))
        {
    		// This assumes func_70902_q yields an EntityPlayer while the flag is on: a different
    		// type fails the cast, and null throws NullPointerException when func_71051_bG is
    		// called.
    		float deg = ((EntityPlayer)entityLiving.func_70902_q()).func_71051_bG();
    		
    		// The order is deg about Y, then func_77037_a's value about Z, then 270 about Y; GL
    		// composes the calls, so another order yields another pose.
    		GlStateManager.func_179114_b(deg, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b(this.func_77037_a(entityLiving), 0.0F, 0.0F, 1.0F);
            GlStateManager.func_179114_b(270.0F, 0.0F, 1.0F, 0.0F);
        }
        else if(!MyPacketHandlerClient.getReceivedSleep(entityLiving.func_110124_au()))
        	super.func_77043_a(entityLiving, ageInTicks, rotationYaw, partialTicks);
	
    }
    
    @Override
	protected void func_77041_b(EntityHinata entitylivingbaseIn, float partialTickTime) {
		if(ConfigHandler.WaifuHeight) {
			// The same factor on every axis keeps proportions, so a span of 2.0 model units
			// becomes 1.74. With the option off no scaling is applied and super is not called.
			float scale = 0.87F;
			GlStateManager.func_179152_a(scale, scale, scale);
			GlStateManager.func_179109_b(0, 0, 0);
		}
	}
}
