/*
 * Potion type whose translation key and registry name both come from one name: for name "x" the
 * key is "effect.x" and the registry name is "why:x", taken from Reference.MODID. Its two
 * overrides only call the superclass.
 */
package yo.mod.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import yo.mod.util.Reference;

public class CustomPotion extends Potion
{

	public CustomPotion(String name, boolean isBadPotion, int colour, int iconIndexX, int iconIndexY) 
	{
		super(isBadPotion, colour);
		func_76390_b("effect." + name);
		func_76399_b(iconIndexX, iconIndexY);
		setRegistryName(new ResourceLocation(Reference.MODID + ":" + name));
	}
	
	/**
	 * Client only; for every instance it passes the mod's textures/gui/healing.png location to
	 * func_110577_a and returns true.
	 */
	@SideOnly(value = Side.CLIENT)
	public boolean func_76400_d()
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(Reference.MODID + ":textures/gui/healing.png"));
		return true;
	}
	
	@Override
	public boolean func_76397_a(int duration, int amplifier)
	{
		return super.func_76397_a(duration, amplifier); 
	}
	
	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		super.func_76394_a(entityLivingBaseIn, amplifier); 
	}
	
}
