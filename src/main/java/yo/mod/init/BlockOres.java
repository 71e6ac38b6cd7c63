/*
 * Defines an ore block whose state holds one EnumHandler.EnumType VARIANT. Each variant's metadata
 * is kept through saving, drops, pick-block and creative listing. The constructor configures the
 * block, then adds it to BlockInit.BLOCKS and adds a matching variant item to Iteminit.ITEMS. The
 * dimension string is used only to build the model names in registerModels.
 */
package yo.mod.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import yo.mod.Main;
import yo.mod.objects.blocks.item.ItemBlocksVariant;
import yo.mod.util.IHasModel;
import yo.mod.util.handler.EnumHandler;
import yo.mod.util.handler.IMetaname;

public class BlockOres extends Block implements IHasModel, IMetaname {

	  
	   
	    /**
	     * Static so it already exists when the Block constructor builds the state container from
	     * it.
	     */
	    public static final PropertyEnum<EnumHandler.EnumType> VARIANT = PropertyEnum.<EnumHandler.EnumType>func_177709_a("variant", EnumHandler.EnumType.class);
	    private String name;
		private String dimension;
	    public BlockOres(String name, String dimension)
	    {   		
	        super(Material.field_151576_e);
	        
	        this.func_149663_c(name);
	        // Must run before the item is created below, because that item copies this registry
	        // name.
	        setRegistryName(name); 
	        
	        this.func_149647_a(CreativeTabs.field_78030_b);
	        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, EnumHandler.EnumType.WAIFUIUM));
	        // The override below replaces the argument, so the value passed here has no effect on
	        // the result.
	        this.func_149711_c(10.0F);
	        this.setHarvestLevel("pickaxe", 3);
			this.name = name;
			this.dimension = dimension;	
			
			BlockInit.BLOCKS.add(this);
	 		Iteminit.ITEMS.add(new ItemBlocksVariant(this).setRegistryName(this.getRegistryName()));
	    }
	 

	    public int func_180651_a(IBlockState state)
	    {
	        // Dropped stacks carry the variant's metadata, so the item keeps the variant that was
	        // mined.
	        return state.func_177229_b(VARIANT).getMeta();
	    }

	    /**
	     * Convert the given metadata into a BlockState for this Block
	     */
	    public IBlockState func_176203_a(int meta)
	    {
	    	return this.func_176223_P().func_177226_a(VARIANT, EnumHandler.EnumType.byMetadata(meta));
	    }

	    /**
	     * Convert the BlockState into the correct metadata value
	     */
	    public int func_176201_c(IBlockState state)
	    {
	        return state.func_177229_b(VARIANT).getMeta();
	    }
	    
	    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	    {	
	        // Reads the state at pos, so pick-block gives one item of the exact variant placed
	        // there.
	        return new ItemStack(Item.func_150898_a(this), 1, this.func_176201_c(world.func_180495_p(pos)));
	    }


@Override
	public void func_149666_a(CreativeTabs par2CreativeTabs, NonNullList<ItemStack> items) {
		// Lists one stack per enum constant, each stack using that constant's metadata.
		for(int i = 0 ; i < EnumHandler.EnumType.values().length; i++) {
			items.add(new ItemStack(this, 1, EnumHandler.EnumType.values()[i].getMeta()));
		}
	}

	    protected BlockStateContainer func_180661_e()
	    {
	        return new BlockStateContainer(this, VARIANT);
	    }
	    
		@Override
		public String getSpecialName(ItemStack stack) {
			EnumHandler.EnumType[] values = EnumHandler.EnumType.values();
			// Metadata is used directly as an array index here, so names line up only where each
			// constant's meta equals its position.
			int index = stack.func_77960_j();
			// unknown metadata falls back to the first variant
			if (index < 0 || index >= values.length) {
				index = 0;
			}
			return values[index].func_176610_l();
		}	
		
			@Override
			public void registerModels() {
				for(int i = 0; i < EnumHandler.EnumType.values().length; i++) {
					// The model name is "ore_" plus the dimension plus the variant name; for the
					// overworld ore, variant i uses "ore_overworld_" followed by that variant's
					// name.
					Main.proxy.registerVariantRenderer(Item.func_150898_a(this), i, "ore_" +this.dimension + "_" + EnumHandler.EnumType.values()[i].func_176610_l(), "inventory");
				}
			}
			
		public Block func_149711_c(float hardness) {
			// Any argument is discarded, so hardness always ends up as 10.0F.
			hardness = 10.0F;
			return super.func_149711_c(hardness);
		}

}
