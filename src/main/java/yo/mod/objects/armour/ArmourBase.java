/*
 * Armour piece whose onArmorTick may pass a PotionInit.WAIFUIUM effect to the living entity behind
 * the wearer's last damage. With all four waifuium pieces worn, it also passes an effect to the
 * wearer once for each owned tamed mob close by. The checkArmor count of worn waifuium pieces sets
 * the poison odds and gates the full-set branch. getAttacker turns the last damage source into a
 * living entity or null.
 */
package yo.mod.objects.armour;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import yo.mod.Main;
import yo.mod.init.Iteminit;
import yo.mod.init.PotionInit;
import yo.mod.util.IHasModel;

public class ArmourBase extends ItemArmor implements IHasModel
{
		
	public ArmourBase(String name, ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) 
	{
		super(materialIn, renderIndexIn, equipmentSlotIn);
		func_77655_b(name);
		setRegistryName(name);
		func_77637_a(CreativeTabs.field_78035_l);
		// Each construction appends to Iteminit.ITEMS, so building the same piece twice lists it
		// twice; name feeds both func_77655_b and the registry name.
		Iteminit.ITEMS.add(this);
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
	    super.func_77624_a(stack, worldIn, tooltip, flagIn);
	    tooltip.add(TextFormatting.DARK_PURPLE + "Increases defense and attack for waifus and other tamed mobs.");
	    tooltip.add(TextFormatting.DARK_PURPLE + "If full set is worn: Additional defense and attack for tamed mobs, and increases the wearer's speed if a tamed mob is nearby.");
	    tooltip.add(TextFormatting.GRAY + "Poisons Mobs when you are attacked.");
	}
	
	@Override
	public void registerModels()
	{
		Main.proxy.registerItemRenderer(this, 0, "inventory");
	}
	Random random = new Random();
	
		
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack)
	{	
		// Exact equality with 1 limits the poison roll to a single value of field_70737_aN rather
		// than every call where it is non-zero.
		if(player.field_70737_aN == 1 && !world.field_72995_K)
		{
			
			
			EntityLivingBase attacker = getAttacker(player);
			if (attacker != null)
			{
				// each worn piece raises the chance of poisoning the attacker
				int number = random.nextInt(5);
				// nextInt(5) yields 0 to 4, so the odds are pieces out of five: with 2 pieces only
				// 0 and 1 pass (2/5), with 4 pieces 4/5, with 0 pieces never.
				if(number < checkArmor(player))
				{
					// Duration 20 * 1 ticks is one second; amplifier 1 is the effect's second
					// level.
					attacker.func_70690_d(new PotionEffect(PotionInit.WAIFUIUM, 20 * 1, 1));
				}
			}
			
		}
		if(player.field_70173_aa % 60 == 0)
		{
			// full set: speed while an owned tamed mob is within 16 blocks
			if(checkArmor(player) == 4)
			{
				for(Entity entity : world.field_72996_f)
				{
					if(entity instanceof EntityTameable && ((EntityTameable) entity).func_70902_q() == player && entity.func_70032_d(player) < (16))
					{
						player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 5 * 20));
					}	
				}
			}
		}
	}
	
		
	/**
	 * Returns 0 to 4, one for each slot holding its matching waifuium item, compared by item
	 * identity; check order is irrelevant since only the sum is returned.
	 */
	public int checkArmor(EntityPlayer player)
	{
		int value = 0;
		ItemStack helmet ;
		ItemStack chestplate ;
		ItemStack leggings ;
		ItemStack boots ;
		
		helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
		chestplate = player.func_184582_a(EntityEquipmentSlot.CHEST);
		leggings = player.func_184582_a(EntityEquipmentSlot.LEGS);
		boots = player.func_184582_a(EntityEquipmentSlot.FEET);
		
		if(Iteminit.HELMET_WAIFUIUM == helmet.func_77973_b())
		{
			value ++;
		}
		
		if(Iteminit.LEGGINGS_WAIFUIUM == leggings.func_77973_b())
		{
			value ++;
		}
		
		if(Iteminit.CHESTPLATE_WAIFUIUM == chestplate.func_77973_b())
		{
			value ++;
		}
		
		if(Iteminit.BOOTS_WAIFUIUM == boots.func_77973_b())
		{
			value ++;
		}
		return value;	
	}
	
	private EntityLivingBase getAttacker(EntityPlayer player)
	{
		// instanceof is false for null, so a missing source entity also yields null, the same as a
		// missing damage source.
		DamageSource damageSource = player.func_189748_bU();
		if(damageSource != null && damageSource.func_76364_f() instanceof EntityLivingBase)
		{
			return (EntityLivingBase) damageSource.func_76364_f();
		}
		else
		{
			return null;
		}
	}
}
