/*
 * Receives MyPacket on the client, plays heal particle effects, and records per-entity flags for
 * later lookups. onMessage hands its work to a deferred lambda, which copies the packet's fields.
 * If healType is positive, it finds the entity whose UUID equals the packet's heal target and
 * spawns one of two particle patterns. It then writes the sleep, cry, crouch and wave flags into
 * static maps, marks the bleed UUID true, and, when the heal flag is set, resets WorldEvents.ticks
 * and records the heal and its color. The static getters and setters are how other code reads and
 * clears these entries.
 */
package yo.mod.util.handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import yo.mod.WorldEvents;
import yo.mod.entity.entities.ParticleHeal;
import yo.mod.util.MyPacket;

public class MyPacketHandlerClient implements IMessageHandler<MyPacket, IMessage> {



    /**
     * Plain HashMaps keyed by entity UUID. Every packet writes one entry into each of the sleep,
     * cry, crouch, wave and bleed maps, even a null UUID, which HashMap accepts as a key.
     */
    public static Map<UUID, Boolean> entitySleepMap = new HashMap<>();
    public static Map<UUID, Boolean> entitycryMap = new HashMap<>();
    public static Map<UUID, Boolean> entitycrouchMap = new HashMap<>();
    public static Map<UUID, Boolean> entityWaveMap = new HashMap<>();
    public static Map<UUID, Boolean> HealPlayerMap = new HashMap<>();
    public static Map<UUID, Character> HealPlayerColor = new HashMap<>();

    public static Map<UUID,Boolean> entityBleedMap = new HashMap<>();



    /**
     * Scratch copies of the last packet; only the static maps keep data between calls.
     */
    public boolean receivedSleep;
    public UUID entitySleep;

    public boolean receivedcry;
    public UUID entityCry;
    public int healType = 0;

    public UUID entityCrouch;
    public boolean crouch = false;

    public Random random = new Random();

    public UUID entityBleed;


    public UUID entityWave;
    public boolean wave;
    public UUID playerHeal;
    public boolean healEffect;
    public char color;

    @SideOnly(Side.CLIENT)
    @Override
    public IMessage onMessage(MyPacket message, MessageContext ctx) {
        Minecraft.func_71410_x().func_152344_a(() -> {
            WorldClient world = Minecraft.func_71410_x().field_71441_e;
            receivedSleep = message.getSleep();
            entitySleep = message.getEntitySleep();
            healType = message.getHealType();
            crouch = message.getCrouch();
            entityCrouch = message.getCrouchUUID();
            entityWave = message.getEntityWave();
            wave = message.getWave();
            playerHeal = message.getHealplayer();
            color = message.getColor();
            healEffect = message.gethealeffect();
            receivedcry = message.getcry();
            entityCry = message.getEntityCry();
            entityBleed = message.getEntityBleed();

            if(healType > 0){
                // Iterates over a copy of the world's entity list, so changes to that list cannot
                // break the loop.
                List<Entity> entityListCopy = new ArrayList<>(((World) world).field_72996_f);
                for (Entity entity : entityListCopy) {
                    if (entity.func_110124_au().equals(message.getHeal())) {
                        // A healType of 2 gives the wide burst; any other positive value takes the
                        // cone pattern in the else branch.
                        if (healType == 2) {
                            for (int n = 0; n < 25; ++n) {
                                // The expression (-1 + nextInt(2)*2) picks -1 or +1, so each of
                                // the 25 particles lands up to 0.7 blocks to either side on X and
                                // on Z.
                                ParticleHeal pa1 = new ParticleHeal(world, entity.field_70165_t + random.nextFloat() * 0.7 * (-1 + (random.nextInt(2)*2)),
                                        entity.field_70163_u + (double) (entity.field_70131_O / 2.0F),
                                        entity.field_70161_v + random.nextFloat() * 0.7 * (-1 + (random.nextInt(2)*2)), 0.0, 0.0, 0.0, 2.0f);
                                pa1.func_70538_b(0.5f, 0.8f, 1.0f);
                                pa1.func_187114_a(200);
                                Minecraft.func_71410_x().field_71452_i.func_78873_a(pa1);
                            }

                            for (int n = 0; n < 40; ++n) {
                                // Each offset is a random sign times a fraction, plus a random
                                // sign times a whole number from 0 to 6, reaching about 7 blocks
                                // out. For example, signs + and - with fraction 0.3 and integer 4
                                // give +0.3 - 4 = -3.7. On Z the fraction is halved, and each
                                // particle drifts up at 0.01.
                                ParticleHeal pa1 = new ParticleHeal(world, entity.field_70165_t + ((random.nextInt(2)*2)-1) * random.nextFloat() + ((random.nextInt(2)*2)-1) * random.nextInt(7),
                                        entity.field_70163_u + random.nextFloat(),
                                        entity.field_70161_v + ((random.nextInt(2)*2)-1) * random.nextFloat() * 0.5 + ((random.nextInt(2)*2)-1) * random.nextInt(7), 0.0, 0.01, 0.0, 1.5f);
                                pa1.func_70538_b(0.125f, 0.2f, 1.0f);
                                pa1.func_187114_a(350);
                                Minecraft.func_71410_x().field_71452_i.func_78873_a(pa1);
                            }

                        }else {
                            // This local Random hides the field of the same name, so cone sampling
                            // uses a new generator on each message.
                            Random random = new Random();

                            // Angle leniency in radians (70 degrees total)
                            double leniency = Math.toRadians(70);

                            // Particle spawn radius from player
                            double radius = 0.6;

                            // Number of particles
                            int particles = 4;

                            // Get player's facing direction as a 2D vector
                            float yawRad = (float) Math.toRadians(entity.func_70079_am());
                            // (fx, fz) is the facing unit vector; a yaw of 0 gives (0, 1).
                            double fx = -Math.sin(yawRad);
                            double fz = Math.cos(yawRad);
                            for (int i = 0; i < particles; i++) {
                                double xOffset;
                                double zOffset;
                                double dot;
                                // Retry until the particle lies outside the 70-degree cone in front of the player
                                do {
                                    // Generate a random direction in a circle around the player
                                    double angle = random.nextDouble() * 2 * Math.PI;
                                    xOffset = Math.cos(angle) * radius;
                                    zOffset = Math.sin(angle) * radius;

                                    // Calculate the dot product to check the angle between the particle and the player's facing direction
                                    dot = (xOffset * fx + zOffset * fz) / radius;
                                } while (dot > Math.cos(leniency / 2));
                                ParticleHeal pa = new ParticleHeal(world, entity.field_70165_t + xOffset, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v + zOffset, 0.0, 0.05000000074505806, 0.0, 1.2f);
                                pa.func_70538_b(1.0f, 0.15f, 0.05f);
                                Minecraft.func_71410_x().field_71452_i.func_78873_a(pa);
                            }
                        }

                        healType = 0;
                    }
                }
            }
            entitySleepMap.put(entitySleep, receivedSleep);
            entitycryMap.put(entityCry, receivedcry);
            entitycrouchMap.put(entityCrouch, crouch);
            entityWaveMap.put(entityWave, wave);
            // Bleed is always recorded as true here; setReceivedBleed is how it is turned off.
            entityBleedMap.put(entityBleed, true);
            // Heal entries are only ever set true here, keyed by the heal player, and
            // ResetReceivedHeal sets the entry back to false.
            if(healEffect){
                WorldEvents.ticks = 0;
                HealPlayerMap.put(playerHeal,healEffect);
                HealPlayerColor.put(playerHeal,color);
            }
        });
        return null;
    }

    public static boolean getReceivedSleep(UUID entitySleep) {
        return entitySleepMap.getOrDefault(entitySleep,false);
    }

    public static boolean getReceivedcry(UUID entityCry) {
        return entitycryMap.getOrDefault(entityCry,false);
    }

    public static boolean getReceivedcrouch(UUID entityCrouch) {
        return entitycrouchMap.getOrDefault(entityCrouch,false);
    }

    public static boolean getReceivedWave(UUID entityWave) {
        return entityWaveMap.getOrDefault(entityWave,false);
    }

    public static boolean getReceivedHeal(UUID entityHeal){
        return HealPlayerMap.getOrDefault(entityHeal,false);
    }

    public static boolean getReceivedBleed(UUID entityHeal){
        return entityBleedMap.getOrDefault(entityHeal,false);
    }

    /**
     * replace changes only keys that already exist, so clearing a UUID that was never marked
     * leaves the map unchanged.
     */
    public static void setReceivedBleed(boolean bleeding, UUID entityBleed){
        entityBleedMap.replace(entityBleed,bleeding);
    }

    /**
     * 'a' is returned for a UUID with no recorded heal color.
     */
    public static char getReceivedHealColor(UUID entityHeal){
        return HealPlayerColor.getOrDefault(entityHeal,'a');
    }

    /**
     * Marked client-only because it reads the player from the Minecraft instance. Like
     * setReceivedBleed, it does nothing if that UUID was never stored.
     */
    @SideOnly(Side.CLIENT)
    public static void ResetReceivedHeal(){
     HealPlayerMap.replace(Minecraft.func_71410_x().field_71439_g.func_110124_au(),false);
    }

}
