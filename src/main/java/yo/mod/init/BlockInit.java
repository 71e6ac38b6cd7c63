/*
 * Builds the mod's block instances when the class loads; the ore block adds itself to BLOCKS.
 */
package yo.mod.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import yo.mod.objects.blocks.BlockBase;

public class BlockInit {
	
	/**
	 * Kept above the blocks because static fields initialize in order and BlockOres appends to
	 * this list.
	 */
	public static final List<Block> BLOCKS = new ArrayList<Block>();

	
	//BLOCKS

	public static final Block BLOCK_WAIFUIUM = new BlockBase("block_waifuium", Material.field_151573_f);
	
	public static final Block ORE_OVERWORLD = new BlockOres("ore_overworld", "overworld");

                                                             

}
