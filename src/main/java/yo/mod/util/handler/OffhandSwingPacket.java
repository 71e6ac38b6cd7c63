/*
 * A message to the server carrying a swing progress and an entity id, with a nested handler that
 * performs an offhand attack. toBytes writes the float and then the int, and fromBytes must read
 * them back in that same order. The handler hands its work to a deferred lambda, looks the id up
 * in the sender's world, and calls OffHandAttackHelper.attackWithOffhand only when the result is
 * an EntityLivingBase. Unknown ids and other kinds of entity are ignored.
 */
package yo.mod.util.handler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class OffhandSwingPacket implements IMessage {

    private float swingProgress;
    private int targetId;

    /**
     * The empty constructor lets the network layer create an instance before fromBytes fills it.
     */
    public OffhandSwingPacket() {
    } // Required

    public OffhandSwingPacket(float swingProgress, int targetId) {
        this.swingProgress = swingProgress;
        this.targetId = targetId;
    }

    // Getter for accessing swingProgress in the handler
    public float getSwingProgress() {
        return swingProgress;
    }

    public int getTargetId() {
        return targetId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        swingProgress = buf.readFloat();
        targetId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeFloat(swingProgress);
        buf.writeInt(targetId);
    }

    public static class Handler implements IMessageHandler<OffhandSwingPacket, IMessage> {
        @Override
        public IMessage onMessage(OffhandSwingPacket message, MessageContext ctx) {
            // runs on server side only
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                Entity target = player.field_70170_p.func_73045_a(message.getTargetId());

                if (target instanceof EntityLivingBase) {
                    // do offhand logic
                    OffHandAttackHelper.attackWithOffhand(player, (EntityLivingBase) target, message.getSwingProgress());
                }
            });
            return null;
        }
    }
}
