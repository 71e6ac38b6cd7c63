/*
 * A container screen for one WaifuBase built over ContainerWaifu. It draws a fixed background
 * texture and three text lines: her name, her love meter against the gift threshold, and her
 * combat and follow modes looked up by index.
 */
package yo.mod.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import yo.mod.Main;
import yo.mod.entity.entities.WaifuBase;

@SideOnly(Side.CLIENT)
public class GuiWaifuInventory extends GuiContainer
{
	private static final ResourceLocation TEXTURE = new ResourceLocation(Main.MODID, "textures/gui/waifu_inventory.png");
	// combat mode 1/2/3 and follow mode 1/2; 0 is her starting tasks, the same as neutral and wandering
	private static final String[] COMBAT_MODES = {"Neutral", "Aggressive", "Passive", "Neutral"};
	/**
	 * Index 0 and index 2 both read Wandering. A follow mode above 2, or a combat mode above 3,
	 * throws ArrayIndexOutOfBoundsException when drawn.
	 */
	private static final String[] FOLLOW_MODES = {"Wandering", "Staying close", "Wandering"};
	private final WaifuBase waifu;

	public GuiWaifuInventory(InventoryPlayer playerInventory, WaifuBase waifu)
	{
		super(new ContainerWaifu(playerInventory, waifu));
		this.waifu = waifu;
		// The background quad in func_146976_a uses this 186 as its height.
		this.field_147000_g = 186;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		// The quad starts at the texture's top-left, 0 and 0, and is placed at the screen offsets
		// field_147003_i and field_147009_r.
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		this.field_146289_q.func_78276_b(this.waifu.func_70005_c_(), 8, 6, 4210752);
		// The cast truncates the love value, so 12.9 shows as 12. All three lines share the colour
		// 4210752.
		this.field_146289_q.func_78276_b("Love: " + (int) this.waifu.getLovemeter() + " / " + this.waifu.getGiftThreshold(), 44, 76, 4210752);
		this.field_146289_q.func_78276_b(COMBAT_MODES[this.waifu.getCombatMode()] + ", " + FOLLOW_MODES[this.waifu.getFollowMode()], 44, 88, 4210752);
	}
}
