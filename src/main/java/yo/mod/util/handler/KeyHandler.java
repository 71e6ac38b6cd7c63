/*
 * Client tick handler that opens the behaviour screen on its key and, while the boots carry Dodge,
 * sends a dodge packet with the player's UUID and current forward and strafe input.
 */
package yo.mod.util.handler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import yo.mod.ClientProxy;
import yo.mod.gui.GuiBehaviour;
import yo.mod.init.EnchantmentInit;
import yo.mod.util.MyPacket;

@SideOnly(Side.CLIENT)
public class KeyHandler {
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        // Acts only in the end phase, once per tick, and does nothing without a player, such as on
        // the title screen.
        if (event.phase != TickEvent.Phase.END || player == null) {
            return;
        }
        // Each call consumes one queued press, so every press is handled once.
        if (ClientProxy.behaviourKey.func_151468_f()) {
            mc.func_147108_a(new GuiBehaviour());
        }
        if (ClientProxy.dodgeKey.func_151468_f() && EnchantmentHelper.func_77506_a(EnchantmentInit.DODGE, player.func_184582_a(EntityEquipmentSlot.FEET)) > 0) {
            PacketHandler.INSTANCE.sendToServer(new MyPacket(player.func_110124_au(), true, player.field_71158_b.field_192832_b, player.field_71158_b.field_78902_a));
        }
    }
}
