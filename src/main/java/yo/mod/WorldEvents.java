/*
 * Drives timed world logic and client-side visual effects from Forge event handlers. On each world
 * tick it may spawn one of twenty character entities near a player, using SpawnTimer as per-world
 * state for the next spawn time, a pending-spawn flag and a chance counter that raises the odds
 * and pulls spawns closer when at most one WaifuBase exists. Every 10th and 100th tick it applies
 * WAIFUIUM damage and HEALING regeneration. On the client, shared static swing fields built in
 * onClientTick are written into ItemRenderer during hand rendering, and flags from
 * MyPacketHandlerClient trigger tear and drip particles. Separately, it refuses sleep in beds a
 * WaifuBase holds.
 */
package yo.mod;

import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockBed;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketUpdateHealth;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderSpecificHandEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import yo.mod.entity.entities.EntityAkame;
import yo.mod.entity.entities.EntityAlbedo;
import yo.mod.entity.entities.EntityAqua;
import yo.mod.entity.entities.EntityCC;
import yo.mod.entity.entities.EntityErza;
import yo.mod.entity.entities.EntityForger;
import yo.mod.entity.entities.EntityFrieren;
import yo.mod.entity.entities.EntityHinata;
import yo.mod.entity.entities.EntityKallen;
import yo.mod.entity.entities.EntityLeone;
import yo.mod.entity.entities.EntityMegumin;
import yo.mod.entity.entities.EntityMikasa;
import yo.mod.entity.entities.EntityMita;
import yo.mod.entity.entities.EntityNami;
import yo.mod.entity.entities.EntityOrihime;
import yo.mod.entity.entities.EntityPower;
import yo.mod.entity.entities.EntityR;
import yo.mod.entity.entities.EntityRem;
import yo.mod.entity.entities.EntityShinobu;
import yo.mod.entity.entities.EntityVarelt;
import yo.mod.entity.entities.ParticleEntityDrip;
import yo.mod.entity.entities.WaifuBase;
import yo.mod.init.EnchantmentInit;
import yo.mod.init.PotionInit;
import yo.mod.util.MyPacket;
import yo.mod.util.handler.ConfigHandler;
import yo.mod.util.handler.MyPacketHandlerClient;
import yo.mod.util.handler.PacketHandler;

@Mod.EventBusSubscriber
public class WorldEvents
{

  private static int tickCounter = 0;
  private static int tickCounter1 = 0;
  private static Random random = new Random();
  /**
   * Read once when the class is initialised, so later changes to ConfigHandler.MinSpawnTime are
   * not seen here, unlike MaxSpawnTime, which is read on every scheduling.
   */
  private static int minSpawnTime = ConfigHandler.MinSpawnTime;
  private static long nextSpawnTime = 0;
  /**
   * Set when a world's func_82737_E() passes its stored spawn time and cleared at the end of each
   * START phase, so it only carries within one handler call.
   */
  private static boolean canSpawn = false;
  /**
   * Written by onClientTick and read by onRenderHand; ticksSinceLastSwing and lastItem below feed
   * the same off-hand swing animation.
   */
  public static float swingprogress;
  public static int ticks = 0;
  public static float ticksSinceLastSwing;
  public static ItemStack lastItem;

  @SubscribeEvent
  public static void onWorldTick(TickEvent.WorldTickEvent event)
  {
    World world1 = event.world;
    if (event.phase == TickEvent.Phase.START)
    {
      tickCounter++;
      tickCounter1++;
      // Each world keeps its own SpawnTimer, while nextSpawnTime and canSpawn are statics shared
      // by every world that ticks.
      SpawnTimer data = SpawnTimer.getOrCreate(world1);
      if (world1.func_82737_E() > data.getNextSpawnTime()) {
        canSpawn = true;
      }

      if (world1.func_82737_E() % 10 == 0) {
        processWaifuiumEffect(event.world);
      }

      if (world1.func_82737_E() % 100 == 0) {
        processHealingEffect(event.world);
      }

      // A spawn attempt needs the server side, config spawning on, and either the scheduled time
      // reached or a pending flag left by an earlier attempt.
      if (!world1.field_72995_K && world1 != null && (canSpawn || data.getspawn()) && ConfigHandler.canSpawn) {
        // Schedule the next spawn attempt
        nextSpawnTime = (int)(world1.func_82737_E() + random.nextInt(ConfigHandler.MaxSpawnTime - minSpawnTime + 1) + minSpawnTime);

        data.setNextSpawnTime(nextSpawnTime);
        if (world1.field_73010_i.isEmpty()) {
          // With no players the pending flag stays set, so the condition above holds again on
          // every tick until a player is present.
          data.setSpawn(true);
        } else {
          data.setSpawn(false);
          // Plain odds are 1 in SpawnChance, which must be positive or nextInt throws.
          int roll = random.nextInt(ConfigHandler.SpawnChance);
          // The counter is capped at 5, so with SpawnChance 10 and a counter of 5 the bound is
          // max(3, 10 - 2) = 8, giving 1 in 8; the bound never falls below 3.
          if (data.getChance() >= 4 && ConfigHandler.SpawnChance > 3 && ConfigHandler.IncreaseSpawn)
            roll = random.nextInt(Math.max(3, ConfigHandler.SpawnChance - (data.getChance() - 3)));
          if (roll == 0)
          {
            EntityLivingBase entity = null;

            // All twenty values map to a class, so each character is equally likely.
            int choice = random.nextInt(20);
            if (choice == 0) entity = new EntityVarelt(world1);
            else if (choice == 1) entity = new EntityForger(world1);
            else if (choice == 2) entity = new EntityAkame(world1);
            else if (choice == 3) entity = new EntityLeone(world1);
            else if (choice == 4) entity = new EntityR(world1);
            else if (choice == 5) entity = new EntityCC(world1);
            else if (choice == 6) entity = new EntityKallen(world1);
            else if (choice == 7) entity = new EntityAlbedo(world1);
            else if (choice == 8) entity = new EntityShinobu(world1);
            else if (choice == 9) entity = new EntityOrihime(world1);
            else if (choice == 10) entity = new EntityErza(world1);
            else if (choice == 11) entity = new EntityMikasa(world1);
            else if (choice == 12) entity = new EntityMegumin(world1);
            else if (choice == 13) entity = new EntityRem(world1);
            else if (choice == 14) entity = new EntityMita(world1);
            else if (choice == 15) entity = new EntityAqua(world1);
            else if (choice == 16) entity = new EntityFrieren(world1);
            else if (choice == 17) entity = new EntityPower(world1);
            else if (choice == 18) entity = new EntityHinata(world1);
            else if (choice == 19) entity = new EntityNami(world1);

            if (entity != null)
            {
              // Spawn near the first player found in the world
              for (Entity entity1 : world1.field_72996_f) {
                // Only the first EntityPlayer met in field_72996_f is used; the break below ends
                // the loop after one spawn.
                if ((entity1 instanceof EntityPlayer)) { EntityPlayer player = (EntityPlayer)entity1;
                  // offsetX is 0 to MinSpawnDistance and offsetZ takes the rest, so the two base
                  // offsets always sum to MinSpawnDistance.
                  int offsetX = random.nextInt(ConfigHandler.MinSpawnDistance + 1);
                  int offsetZ = ConfigHandler.MinSpawnDistance - offsetX;
                  // The outer range shrinks by one tenth of (Max - Min) for each counter step
                  // above 3; with Min 20, Max 60 and counter 5 the range is 52, nextInt(33) gives
                  // 0 to 32, and integer halving adds 0 to 16 before offsetX.
                  double x = random.nextInt(
                          Math.max(0, ConfigHandler.MaxSpawnDistance - Math.max(0, data.getChance() - 3) * ((ConfigHandler.MaxSpawnDistance - ConfigHandler.MinSpawnDistance) / 10)) + 1 - 
                          ConfigHandler.MinSpawnDistance) / 2 + offsetX;
                  double z = random.nextInt(
                          Math.max(0, ConfigHandler.MaxSpawnDistance - Math.max(0, data.getChance() - 3) * ((ConfigHandler.MaxSpawnDistance - ConfigHandler.MinSpawnDistance) / 10)) + 1 - 
                          ConfigHandler.MinSpawnDistance) / 2 + offsetZ;
                  // Each axis flips sign independently, so the spawn can fall in any of the four
                  // quadrants around the player.
                  if (random.nextInt(2) == 1) {
                    x *= (-1.0D);
                  }
                  if (random.nextInt(2) == 1) {
                    z *= (-1.0D);
                  }

                  // Offsets are relative, so they are added to the player's field_70165_t and
                  // field_70161_v.
                  x += entity1.field_70165_t;
                  z += entity1.field_70161_v;
                  double y = getY(world1, x, z);

                  // Placed one block above the topmost non-air block found by getY.
                  entity.func_70012_b(x, y + 1.0D, z, 0.0F, 0.0F);
                  world1.func_72838_d(entity);
                  // A successful spawn pushes the next attempt back by Cooldown and clears both
                  // the pending flag and the chance counter.
                  nextSpawnTime += ConfigHandler.Cooldown;
                  data.setNextSpawnTime(nextSpawnTime);
                  data.setSpawn(false);
                  data.setChance(0);
                  break; }
              }
            }
          }

          // Runs after every attempt with players present, including a successful one; a newly
          // spawned character that is alone counts, so the counter goes from 0 to 1.
          List<WaifuBase> waifus = world1.func_175644_a(WaifuBase.class, (e) -> true);
          if ((waifus.size() <= 1) && (ConfigHandler.IncreaseSpawn))
          {
            data.setChance(data.getChance() + 1);
            // Clamped to 5 so the odds and distance bonuses above stop growing.
            data.setChance(Math.min(5, data.getChance()));
          } else {
            data.setChance(0);
          }
        }
      }
      canSpawn = false;
    }
  }

  @SubscribeEvent(priority=EventPriority.HIGH)
  public static void onPlayerSleep(PlayerSleepInBedEvent event)
  {
    // Only the server side checks beds.
    if (!event.getEntityPlayer().field_70170_p.field_72995_K)
    {
      BlockPos bed = event.getPos();
      EntityPlayer player = event.getEntityPlayer();

      for (Entity entity : player.field_70170_p.field_72996_f) {
        // A bed blocks sleep only if some WaifuBase's occbed equals its position and the block
        // there is still a BlockBed.
        if ((entity instanceof WaifuBase) && bed.equals(((WaifuBase)entity).occbed) && (player.field_70170_p.func_180495_p(bed).func_177230_c() instanceof BlockBed)) {
          player.func_146105_b(new TextComponentTranslation("tile.bed.occupied"), true);
          event.setResult(EntityPlayer.SleepResult.OTHER_PROBLEM);
          // Marks the bed occupied with a null player; returning stops at the first matching
          // WaifuBase.
          player.field_70170_p.func_180495_p(bed).func_177230_c().setBedOccupied(player.field_70170_p, bed, null, true);
          return;
        }
      }
    }
  }

  /**
   * Scans downward from func_72800_K() and returns the first non-air height; heights 1 and 0 are
   * never checked, and an all-air column gives 0.
   */
  private static double getY(World world, double x, double z) {
    for (int i = world.func_72800_K(); i > 1; i--) {
      BlockPos blockPos = new BlockPos(x, i, z);
      if (!(world.func_180495_p(blockPos).func_177230_c().isAir(world.func_180495_p(blockPos), world, blockPos))) {
        return i;
      }
    }
    return 0.0D;
  }

  @SubscribeEvent
  @SideOnly(Side.CLIENT)
  public static void onRenderHand(RenderSpecificHandEvent event)
  {
    // Requires DUAL_WIELD at exactly level 1 on the stack from func_184592_cb(); higher levels
    // skip the override.
    if (EnchantmentHelper.func_77506_a(EnchantmentInit.DUAL_WIELD, Minecraft.func_71410_x().field_71439_g.func_184592_cb()) == 1) {
      updateEquippedItem(Minecraft.func_71410_x().func_175597_ag(), swingprogress);
    }
  }

  @SideOnly(Side.CLIENT)
  public static void updateEquippedItem(ItemRenderer itemRenderer, float swing) {
    try {
      // Tries the private field under either name given; any failure only prints a stack trace and
      // rendering continues.
      ObfuscationReflectionHelper.setPrivateValue(ItemRenderer.class, itemRenderer, swing, "equippedProgressOffHand", "field_187471_h");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @SubscribeEvent
  @SideOnly(Side.CLIENT)
  public static void onClientTick(TickEvent.ClientTickEvent event)
  {
    WorldClient world = Minecraft.func_71410_x().field_71441_e;
    EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
    // Returns early when there is no player or the player's world is not field_72995_K.
    if ((player == null) || 
      (!player.field_70170_p.field_72995_K)) {
      return;
    }

    // Progress only advances while func_184592_cb() returns the same stack object seen on the
    // previous call.
    if (!Minecraft.func_71410_x().func_147113_T() && 
      (Minecraft.func_71410_x().field_71439_g != null) && 
      (EnchantmentHelper.func_77506_a(EnchantmentInit.DUAL_WIELD, Minecraft.func_71410_x().field_71439_g.func_184592_cb()) == 1) && (lastItem == player.func_184592_cb()))
    {
      // The threshold is 1 / attack speed; at speed 1.6 it is 0.625, so progress is
      // ticksSinceLastSwing / 0.625 clamped to 0..1. This part ignores the event phase, so it
      // advances on both phases of each client tick.
      if (ticksSinceLastSwing < 1.0F / getAttackSpeed(Minecraft.func_71410_x().field_71439_g.func_184592_cb())) {
        ticksSinceLastSwing += 0.027F;
        swingprogress = MathHelper.func_76131_a(ticksSinceLastSwing / (1.0F / getAttackSpeed(Minecraft.func_71410_x().field_71439_g.func_184592_cb())), 0.0F, 1.0F);
      } else {
        swingprogress = 1.0F;
      }
    }
    // A reference comparison, so a different stack instance resets the timer even if its contents
    // match.
    if (lastItem != player.func_184592_cb()) ticksSinceLastSwing = 0.0F;
    lastItem = player.func_184592_cb();

    if ((Minecraft.func_71410_x().field_71439_g != null) && (MyPacketHandlerClient.getReceivedHeal(Minecraft.func_71410_x().field_71439_g.func_110124_au()))) {
      // Counts handler calls, and both phases count, so the heal flag is cleared after 20 calls.
      ticks += 1;
      if (ticks >= 20) {
        ticks = 0;
        MyPacketHandlerClient.ResetReceivedHeal();
      }
    }

    if (world != null) {
      for (Entity entity : world.field_72996_f) {
        if ((entity instanceof WaifuBase)) {
          WaifuBase waifuBase = (WaifuBase)entity;
          // Tears are spawned every 30th value of field_70173_aa while the cry flag for that
          // entity's id is set.
          if ((MyPacketHandlerClient.getReceivedcry(waifuBase.func_110124_au())) && (entity.field_70173_aa % 30 == 0)) {
            ((WaifuBase)entity).spawnTear();
          }
        }

        // Bleed drips run only outside the END phase, every 40th value of field_70173_aa, for
        // entities flagged to bleed.
        if ((event.phase == TickEvent.Phase.END) || (entity.field_70173_aa % 40 != 0) || 
          (!MyPacketHandlerClient.getReceivedBleed(entity.func_110124_au())) || (!world.field_72995_K)) continue;
        // number is 1 to 4; it lowers the drip start by number * 0.1 below 0.7 of field_70131_O
        // and is passed negated, so 3 starts 0.3 lower and passes -3.
        int number = random.nextInt(4) + 1;

        ParticleEntityDrip drip = new ParticleEntityDrip(world, entity.field_70165_t, entity.field_70163_u + entity.field_70131_O * 0.7D - number * 0.1D, entity.field_70161_v, Material.field_151587_i, (EntityLivingBase)entity, number * -1);

        Minecraft.func_71410_x().field_71452_i.func_78873_a(drip);
      }

    }
  }

  /**
   * Starts from 4.0 and adds only the first generic.attackSpeed modifier in the MAINHAND map, so
   * -2.4 gives 1.6 and no modifier leaves 4.0.
   */
  public static float getAttackSpeed(ItemStack itemStack)
  {
    float speed = 4.0F;
    Multimap<String, AttributeModifier> modifiers = itemStack.func_111283_C(EntityEquipmentSlot.MAINHAND);
    Iterator iterator = modifiers.get("generic.attackSpeed").iterator(); if (iterator.hasNext()) { AttributeModifier modi = (AttributeModifier)iterator.next();
      speed += (float)modi.func_111164_d();
    }
    return speed;
  }

  private static void processWaifuiumEffect(World world)
  {
    // Targets are collected first and hurt afterwards, so damage that kills or removes an entity
    // does not change the list being iterated.
    List<EntityLivingBase> entitiesToHurt = new ArrayList<>();

    for (Entity entity : world.field_72996_f) {
      if (((entity instanceof EntityLivingBase)) && (((EntityLivingBase)entity).func_110143_aJ() > 0.0F)) {
        EntityLivingBase livingEntity = (EntityLivingBase)entity;
        if ((livingEntity.func_70644_a(PotionInit.WAIFUIUM)) && (livingEntity.func_110143_aJ() > 0.0F) && (!livingEntity.field_70128_L)) {
          entitiesToHurt.add(livingEntity);
        }
      }
    }

    for (EntityLivingBase entityToHurt : entitiesToHurt) {
      // Called on every 10th tick, so an affected entity takes 0.45 damage per 10 ticks.
      entityToHurt.func_70097_a(DamageSource.field_76376_m, 0.45F);
    }
  }

  private static void processHealingEffect(World world) {
    for (Entity entity : world.field_72996_f)
      if ((entity instanceof EntityLivingBase)) {
        EntityLivingBase livingEntity = (EntityLivingBase)entity;
        if ((livingEntity.func_70644_a(PotionInit.HEALING)) && (livingEntity.func_110143_aJ() > 0.0F)) {
          int amp = livingEntity.func_70660_b(PotionInit.HEALING).func_76458_c();
          // Amplifier 0 heals 1.0 and amplifier 2 heals 1.3, once per 100 ticks.
          livingEntity.func_70691_i(1.0F + amp * 0.15F);

          if ((entity instanceof EntityPlayer)) {
            // For players, MyPacket with 'g' goes to the whole dimension and SPacketUpdateHealth
            // sends the new health and food values to that player's connection.
            PacketHandler.INSTANCE.sendToDimension(new MyPacket(entity.func_110124_au(), true, 'g'), entity.field_70170_p.field_73011_w.getDimension());
            ((EntityPlayerMP)entity).field_71135_a.func_147359_a(new SPacketUpdateHealth(((EntityPlayerMP)entity).func_110143_aJ(), ((EntityPlayerMP)entity).func_71024_bL().func_75116_a(), ((EntityPlayerMP)entity).func_71024_bL().func_75115_e()));
          }
        }
      }
  }
}
