/*
 * Builds the mod's items, tools and armour as static fields, all based on a waifuium tool material
 * and a waifuium armour material created through Forge's EnumHelper.
 */
package yo.mod.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

import yo.mod.objects.armour.ArmourBase;
import yo.mod.objects.items.ItemBase;
import yo.mod.objects.tools.ToolAxe;
import yo.mod.objects.tools.ToolHoe;
import yo.mod.objects.tools.ToolPickaxe;
import yo.mod.objects.tools.ToolShovel;
import yo.mod.objects.tools.ToolSword;

public class Iteminit {
	
	/**
	 * Declared first so it is initialized before any item below; BlockOres also appends its
	 * variant item here.
	 */
	public static final List<Item> ITEMS = new ArrayList<Item>();
	
	//materials
	
	public static final Item.ToolMaterial TOOL_WAIFUIUM = EnumHelper.addToolMaterial("tool_waifuium", 3, 750, 10.0F, 1.5F, 15);
	/**
	 * The arguments are the texture name, durability factor 25, protection per slot {3, 5, 7, 3}
	 * for feet, legs, chest and head, enchantability 15, the equip sound and toughness 1.25F. Both
	 * materials sit above the items because static fields initialize in order.
	 */
	public static final ItemArmor.ArmorMaterial ARMOUR_WAIFUIUM = EnumHelper.addArmorMaterial("armour_waifuium", "why:waifuium", 25, new int[]{3, 5, 7, 3}, 15, SoundEvents.field_187725_r, 1.25F);
	
	//ITEMS
	public static final Item WAIFUIUM = new ItemBase("ingot_waifuium");
	
	//TOOLS
	public static final Item AXE_WAIFUIUM = new ToolAxe("axe_waifuium", TOOL_WAIFUIUM);
	/**
	 * All five tools share TOOL_WAIFUIUM, so changing that material changes each of them.
	 */
	public static final Item HOE_WAIFUIUM = new ToolHoe("hoe_waifuium", TOOL_WAIFUIUM);
	public static final Item SHOVEL_WAIFUIUM = new ToolShovel("shovel_waifuium", TOOL_WAIFUIUM);
	public static final Item PICKAXE_WAIFUIUM = new ToolPickaxe("pickaxe_waifuium", TOOL_WAIFUIUM);
	public static final Item SWORD_WAIFUIUM = new ToolSword("sword_waifuium", TOOL_WAIFUIUM);
	
	//ARMOURS
	public static final Item HELMET_WAIFUIUM = new ArmourBase("helmet_waifuium", ARMOUR_WAIFUIUM, 1, EntityEquipmentSlot.HEAD);
	public static final Item CHESTPLATE_WAIFUIUM = new ArmourBase("chestplate_waifuium", ARMOUR_WAIFUIUM, 1, EntityEquipmentSlot.CHEST);
	/**
	 * Leggings pass 2 as the third argument, where the other three pieces pass 1.
	 */
	public static final Item LEGGINGS_WAIFUIUM = new ArmourBase("leggings_waifuium", ARMOUR_WAIFUIUM, 2, EntityEquipmentSlot.LEGS);
	public static final Item BOOTS_WAIFUIUM = new ArmourBase("boots_waifuium", ARMOUR_WAIFUIUM, 1, EntityEquipmentSlot.FEET);
	
	
	
	

}
