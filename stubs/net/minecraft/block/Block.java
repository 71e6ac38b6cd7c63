// Stand-in for Minecraft's Block: material, states, names, hardness, drops, shape, Forge's bed hooks, the vanilla block bootstrap.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();
    protected static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;
    protected float field_149782_v;
    private String unlocalizedName;
    private CreativeTabs tab;
    private String harvestTool;
    private int harvestLevel = -1;

    public Block(Material material) {
        field_149764_J = material;
        field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    // Host-only: creates and registers the vanilla blocks (called once by Blocks).
    public static void registerBlocks() {
        // Vanilla registers every block with a numeric id; this stub registers only these eight,
        // by name.
        reg("air", new Block(Material.field_151579_a));
        reg("stone", new Block(Material.field_151576_e).func_149711_c(1.5F));
        reg("grass", new Block(Material.field_151577_b).func_149711_c(0.6F));
        reg("dirt", new Block(Material.field_151578_c).func_149711_c(0.5F));
        reg("bedrock", new Block(Material.field_151576_e).func_149711_c(-1.0F));
        reg("bed", new BlockBed().func_149711_c(0.2F));
        reg("fire", new Block(Material.field_151581_o));
        reg("cake", new BlockCake().func_149711_c(0.5F));
    }

    private static void reg(String name, Block block) {
        block.func_149663_c(name).setRegistryName(new ResourceLocation(name));
        field_149771_c.func_82595_a(block.getRegistryName(), block);
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    protected final void func_180632_j(IBlockState state) {
        defaultState = state;
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    /**
     * Vanilla returns 0 only for blocks without properties and throws for others; this stub
     * returns 0 for any state.
     */
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    public int func_180651_a(IBlockState state) {
        return 0;
    }

    public Material func_149688_o(IBlockState state) {
        return field_149764_J;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        return this;
    }

    public void setHarvestLevel(String tool, int level) {
        harvestTool = tool;
        harvestLevel = level;
    }

    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        items.add(new ItemStack(this));
    }

    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state));
    }

    /**
     * Vanilla returns true here for every block; this stub follows the material instead.
     */
    public boolean func_149686_d(IBlockState state) {
        return field_149764_J.func_76220_a();
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185505_j;
    }

    /**
     * Vanilla returns the state's bounding box for every block; this stub returns null when the
     * material check fails.
     */
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_149764_J.func_76230_c() ? func_185496_a(state, world, pos) : null;
    }

    /**
     * Vanilla gives SOLID for every face by default; this stub gives UNDEFINED whenever the
     * full-cube check is false.
     */
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return func_149686_d(state) ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }

    public boolean func_189872_a(IBlockState state, Entity entity) {
        return true;
    }

    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        return field_149764_J.func_76222_j();
    }

    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_185904_a() == Material.field_151579_a;
    }

    public boolean isBed(IBlockState state, IBlockAccess world, BlockPos pos, Entity player) {
        return this instanceof BlockBed;
    }

    public EnumFacing getBedDirection(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_177229_b(BlockBed.field_185512_D);
    }

    public boolean isBedFoot(IBlockAccess world, BlockPos pos) {
        return world.func_180495_p(pos).func_177229_b(BlockBed.field_176472_a) == BlockBed.EnumPartType.FOOT;
    }

    public void setBedOccupied(IBlockAccess world, BlockPos pos, EntityPlayer player, boolean occupied) {
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() instanceof BlockBed) {
            ((World) world).func_175656_a(pos, state.func_177226_a(BlockBed.field_176471_b, occupied));
        }
    }

    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
