/*
 * Screen of five buttons that sends the chosen behaviour to the server in one packet with the
 * player's UUID.
 */
package yo.mod.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import yo.mod.util.MyPacket;
import yo.mod.util.handler.PacketHandler;

@SideOnly(Side.CLIENT)
public class GuiBehaviour extends GuiScreen
{
	private static final String[] LABELS = {"Aggressive", "Passive", "Neutral", "Staying close", "Wandering"};

	@Override
	public void func_73866_w_()
	{
		for (int i = 0; i < LABELS.length; ++i)
		{
			// Button ids run 1 to 5; the fourth and fifth buttons get an extra 12 pixels, setting
			// them apart from the first three.
			this.field_146292_n.add(new GuiButton(i + 1, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + i * 24 + (i > 2 ? 12 : 0), LABELS[i]));
		}
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		int id = button.field_146127_k;
		// Ids 1-3 fill the first value and ids 4-5 the second as 1-2, with the other value 0:
		// "Wandering" (id 5) sends (0, 2, uuid).
		PacketHandler.INSTANCE.sendToServer(new MyPacket(id <= 3 ? id : 0, id > 3 ? id - 3 : 0, this.field_146297_k.field_71439_g.func_110124_au()));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_73732_a(this.field_146289_q, "Behaviour Settings", this.field_146294_l / 2, 20, 16777215);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	// the game runs on: her tick takes each choice before the next click stores 0 (unchanged) for it
	@Override
	public boolean func_73868_f()
	{
		return false;
	}
}
