/*
 * Receives MyPacket on the server, records each player's combat and follow mode, and performs a
 * dodge dash. onMessage hands its work to a deferred lambda, which first copies the packet's
 * fields into instance fields. If the dodge flag is set and the dodge UUID is the sender's own, it
 * finds that player, sets a horizontal velocity from the packet's forward and strafe inputs,
 * spawns particles and a sound, and stores 300 in the dodge timer. Modes are stored only when the
 * packet's player UUID is the sender's. The static maps are the state that the static getters
 * read.
 */
package yo.mod.util.handler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import yo.mod.util.MyPacket;

public class MyPacketHandler implements IMessageHandler<MyPacket, IMessage> {

    /**
     * Plain HashMaps keyed by UUID, written inside the deferred lambda and read through the static
     * getters, which return 0 for any UUID not stored.
     */
    public static Map<UUID, Integer> playerCombatModeMap = new HashMap<>();
    public static Map<UUID, Integer> playerFollowModeMap = new HashMap<>();
    public static Map<UUID, Integer> entityDodgeTimeMap = new HashMap<>();
    static Random rand = new Random();


    /**
     * Scratch copies of the last packet. They are overwritten on every message; only the static
     * maps keep data between calls.
     */
    public int receivedCombatMode;
    public int receivedFollowMode;
    public UUID playerUUID;
    public UUID entityUUID;
    public boolean dodge;


    @Override
    public IMessage onMessage(MyPacket message, MessageContext ctx) {
        ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
            receivedCombatMode = message.getCombatMode();
            receivedFollowMode = message.getFollowMode();
            playerUUID = message.getPlayerUUID();
            dodge = message.getDodge();
            entityUUID = message.getEntityDodge();

            // The dash is allowed only for the sender's own UUID, so a packet cannot move another
            // entity. A missing or zero timer entry means a dash is available.
            if (dodge && ctx.getServerHandler().field_147369_b.func_110124_au().equals(entityUUID)) {
                if (entityDodgeTimeMap.getOrDefault(entityUUID,0) == 0) {
                    EntityPlayer entity;
                    // Scans the world's player list for the matching UUID and skips null entries.
                    for (EntityPlayer entity2 : ctx.getServerHandler().field_147369_b.field_70170_p.field_73010_i) {
                        if(entity2 != null) {
                        if (entity2.func_110124_au().equals(entityUUID)) {
                            entity = entity2;
                            WorldServer worldServer = (WorldServer) entity.field_70170_p;
                            entity.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 10));
                            entity.field_70172_ad = 10;

                            float forward = message.getForward();  // Forward/Backward
                            float strafe = message.getStrafe();    // Left/Right

                            // Calculate direction based on player's look direction
                            float yawRad = (float) Math.toRadians((double) entity.field_70177_z);
                            double speed = 2.0;
                            // Rotates the input by yaw. At yaw 0, forward 1 and strafe 0 give (0,
                            // 1), along +Z; at yaw 90 degrees, forward 1 gives (-1, 0). At yaw 0,
                            // strafe alone adds strafe to X.
                            double motionX = forward * -Math.sin(yawRad);  // Move forward/backward in X direction
                            double motionZ = forward * Math.cos(yawRad);   // Move forward/backward in Z direction

                            motionX += strafe * Math.cos(yawRad);  // Strafe left/right adds to X
                            motionZ += strafe * Math.sin(yawRad);  // Strafe left/right adds to Z

                            // Normalize the movement vector
                            double length = Math.sqrt(motionX * motionX + motionZ * motionZ);
                            // Normalising makes diagonal input as fast as straight input: forward
                            // 1 and strafe 1 at yaw 0 give (1, 1), with length about 1.414, which
                            // scales to about (0.707, 0.707). With no input the length is 0 and
                            // the vector stays zero.
                            if (length > 0) {
                                motionX /= length;
                                motionZ /= length;
                            }
                            // Twenty particles, each at a random point around the entity with
                            // small Gaussian motion.
                            for (int i1 = 0; i1 < 20; ++i1) {
                                double d0 = rand.nextGaussian() * 0.02D;
                                double d1 = rand.nextGaussian() * 0.02D;
                                double d2 = rand.nextGaussian() * 0.02D;
                                double d3 = entity.field_70165_t + (double) (rand.nextFloat() * entity.field_70130_N * 2.0F) - (double) entity.field_70130_N;
                                double d4 = entity.field_70163_u + (double) (rand.nextFloat() * entity.field_70131_O);
                                double d5 = entity.field_70161_v + (double) (rand.nextFloat() * entity.field_70130_N * 2.0F) - (double) entity.field_70130_N;

                                worldServer.func_180505_a(EnumParticleTypes.EXPLOSION_NORMAL, false, d3, d4, d5, 1, d0, d1, d2, 0.D, new int[0]);

                            }
                            worldServer.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187713_n, SoundCategory.NEUTRAL, 0.5F, 6.0F);

                            // Set the player's velocity
                            entity.field_70159_w = motionX * speed;
                            entity.field_70179_y = motionZ * speed;
                            entity.field_70133_I = true;

                            entity.func_71024_bL().func_75113_a(0.8F);

                            // While this stays non-zero for the UUID, later dodge packets do
                            // nothing; this class only ever writes 300 here.
                            entityDodgeTimeMap.put(entity.func_110124_au(), 300);

                        }
                        }
                    }
                }
            }
            // Storing modes only for the packet's own sender keeps one client from changing
            // another player's entries.
            if (ctx.getServerHandler().field_147369_b.func_110124_au().equals(playerUUID)) {
                playerCombatModeMap.put(playerUUID, receivedCombatMode);
                playerFollowModeMap.put(playerUUID, receivedFollowMode);
            }
        });

        // A null return sends no reply message.
        return null;

    }


    public static int getReceivedCombatMode(UUID playerUUID) {
        return playerCombatModeMap.getOrDefault(playerUUID, 0);
    }

    /**
     * Spawns a twenty-particle burst like the dodge burst, but each particle is shifted 0.8 blocks
     * along a direction built from the entity's rotation angle. d3 and d4 are that direction's X
     * and Z parts, and 0.017453292 converts degrees to radians.
     */
    public static void smoke(EntityPlayerMP entity){
        WorldServer worldServer = (WorldServer) entity.field_70170_p;
        double d3 = -MathHelper.func_76126_a(entity.func_70079_am() * 0.017453292F);
        double d4 = MathHelper.func_76134_b(entity.func_70079_am() * 0.017453292F);

        for (int i1 = 0; i1 < 20; ++i1) {
            double d0 = rand.nextGaussian() * 0.02D;
            double d1 = rand.nextGaussian() * 0.02D;
            double d2 = rand.nextGaussian() * 0.02D;
            double d3_1 = entity.field_70165_t + (double) (rand.nextFloat() * entity.field_70130_N * 2.0F) - (double) entity.field_70130_N;
            double d4_1 = entity.field_70163_u + (double) (rand.nextFloat() * entity.field_70131_O);
            double d5_1 = entity.field_70161_v + (double) (rand.nextFloat() * entity.field_70130_N * 2.0F) - (double) entity.field_70130_N;
            worldServer.func_180505_a(EnumParticleTypes.EXPLOSION_NORMAL, false, d3_1 + d3 * 0.8D, d4_1, d5_1 + d4 * 0.8D, 1, d0, d1, d2, 0.D, new int[0]);

        }
    }

    public static int getReceivedFollowMode(UUID playerUUID) {
        return playerFollowModeMap.getOrDefault(playerUUID, 0);
    }

    /**
     * Returns zero for any UUID that never dodged.
     */
    public static int getDodgeTimer(UUID entityUUID) {
        return entityDodgeTimeMap.getOrDefault(entityUUID, 0);
    }

    /**
     * Returns read-only views, not copies, so later writes to the map show through.
     */
    public static Map<UUID, Integer> getPlayerCombatModeMap() {
        return Collections.unmodifiableMap(playerCombatModeMap);
    }

    public static Map<UUID, Integer> getPlayerFollowModeMap() {
        return Collections.unmodifiableMap(playerFollowModeMap);
    }
}
