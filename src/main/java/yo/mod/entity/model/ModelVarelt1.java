/*
 * Biped model that lets the vanilla pose be computed first, then overrides arm angles for two
 * states: a per-entity wave flag received over the network, and WaifuBase arm swinging.
 */
package yo.mod.entity.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import yo.mod.entity.entities.WaifuBase;
import yo.mod.util.handler.MyPacketHandlerClient;

@SideOnly(Side.CLIENT)
public class ModelVarelt1 extends ModelBiped
{
	public ModelVarelt1(float modelSize)
	{
		super(modelSize);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
	{
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		// The flag is looked up by entity UUID; the right arm is raised to -2.6 radians of pitch
		// and sways on the z axis between -0.05 and 0.45 as ageInTicks advances.
		if (MyPacketHandlerClient.getReceivedWave(entityIn.func_110124_au()))
		{
			this.field_178723_h.field_78795_f = -2.6F;
			this.field_178723_h.field_78808_h = 0.2F + MathHelper.func_76126_a(ageInTicks * 0.6F) * 0.25F;
		}
		// Runs after the wave block, so when both apply this pitch wins on the right arm while the
		// wave's z sway stays; both arms point forward and follow the head's yaw and pitch.
		if (entityIn instanceof WaifuBase && ((WaifuBase) entityIn).isSwingingArms())
		{
			this.field_178723_h.field_78796_g = -0.1F + this.field_78116_c.field_78796_g;
			this.field_178724_i.field_78796_g = 0.5F + this.field_78116_c.field_78796_g;
			this.field_178723_h.field_78795_f = -((float) Math.PI / 2F) + this.field_78116_c.field_78795_f;
			this.field_178724_i.field_78795_f = -((float) Math.PI / 2F) + this.field_78116_c.field_78795_f;
		}
	}
}
