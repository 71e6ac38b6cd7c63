/*
 * Forge mod entry point: its static @Mod.EventHandler methods run registry setup through preInit,
 * init, postInit and server start. The constructor registers the instance on the event bus, so its
 * @SubscribeEvent methods receive gameplay events. onEvent rescales LivingHurtEvent amounts for
 * pets with a player owner by that owner's Waifuium armour, and applies a dual-wield off-hand hit
 * and a lifesteal heal. Off-hand readiness is kept per player UUID: click and attack handlers
 * reset playerSwingMap, onPlayerTick grows it into a 0..1 value in playerProgressMap, and onEvent
 * passes that value to OffHandAttackHelper. onChat lets WaifuBase pets answer keyword messages
 * from their owner, and static helpers collect and rank registered swords and armour.
 */
package yo.mod;

import com.google.common.collect.Multimap;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.network.play.server.SPacketUpdateHealth;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import yo.mod.entity.entities.EntityVarelt;
import yo.mod.entity.entities.WaifuBase;
import yo.mod.init.EnchantmentInit;
import yo.mod.init.Iteminit;
import yo.mod.init.ModRecipes;
import yo.mod.util.MyPacket;
import yo.mod.util.handler.ConfigHandler;
import yo.mod.util.handler.MyPacketHandler;
import yo.mod.util.handler.OffHandAttackHelper;
import yo.mod.util.handler.PacketHandler;
import yo.mod.util.handler.RegistryHandler;

@Mod(modid = Main.MODID, name = Main.NAME, version = Main.VERSION)

public class Main {
    public static final String MODID = "why";
    public static final String NAME = "Waifus and Ores";
    public static final String VERSION = "1.2a - MC 1.12.2 ";
    public static File config;

    @Mod.Instance
    public static Main instance;

    /**
     * Forge fills this with the client or server proxy class named here, depending on the side
     * that loads the mod.
     */
    @SidedProxy(clientSide = "yo.mod.ClientProxy", serverSide = "yo.mod.CommonProxy")
    public static CommonProxy proxy;

    /**
     * Registries are filled before proxy.preInit runs, so the proxy can use anything registered
     * here.
     */
    @Mod.EventHandler
    public static void preInit(FMLPreInitializationEvent event) {
        RegistryHandler.preInitRegistries(event);
        RegistryHandler.OtherRegistries();
        proxy.preInit();
    }

    /**
     * Runs for every LivingHurtEvent, including ones already cancelled. Each block below reads the
     * amount left by the block before it, so the order matters: armour scaling first, then the
     * dual-wield change, then lifesteal based on the final amount.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onEvent(LivingHurtEvent event) {
        Entity entityAttacker = event.getSource().func_76364_f(); // get the attacker

        if ((event.getEntityLiving() instanceof EntityPlayer)
                && !event.getEntityLiving().func_190530_aW()) {
            EntityPlayer player = ((EntityPlayer) event.getEntityLiving());

            DamageSource source = event.getSource();

            // A hit is cancelled when the source passes func_76352_a and its func_76346_g is a
            // WaifuBase whose owner is the hurt player.
            if (source.func_76352_a()
                    && source.func_76346_g() instanceof WaifuBase) {
                WaifuBase waifuBase = (WaifuBase) source.func_76346_g();
                if (waifuBase.func_70902_q() == player) {
                    event.setCanceled(true);
                }
            }
        }


        if ((event.getEntityLiving() instanceof EntityTameable)) // check if the hurt
            // entity was a
            // tameable
        {
            EntityTameable entityTameable = (EntityTameable) event.getEntityLiving();

            if (entityTameable.func_70902_q() != null                   // check if there is an owner
                    && (entityTameable.func_70902_q() instanceof EntityPlayer)) // check if there is a player owner
            {
                // Defending case: with one Waifuium piece, checkArmor returns 0.965, so 10 damage
                // to the pet becomes 9.65.
                event.setAmount(event.getAmount() * checkArmor((EntityPlayer) (entityTameable.func_70902_q()),
                        false)); // lessen the damage
            }
        }


        // check if the attacking entity was a tameable
        if (entityAttacker instanceof EntityTameable) {
            EntityTameable entityTameable = (EntityTameable) entityAttacker;


            if (entityTameable.func_70902_q() != null) // check if there is an owner
            {
                if (entityTameable.func_70902_q() instanceof EntityPlayer) {
                    // Attacking case: one Waifuium piece gives 1.035, so a 10 damage pet hit
                    // becomes 10.35.
                    event.setAmount(event.getAmount()
                            * checkArmor((EntityPlayer) (entityTameable.func_70902_q()), true)); // increase the damage
                }
            }
        }

        // The EntityPlayerMP casts below rely on this field_72995_K check, which limits the block
        // to the world side where the attacker is that type.
        if (entityAttacker instanceof EntityPlayer && !entityAttacker.field_70170_p.field_72995_K) {
            // The DUAL_WIELD level must be exactly 1, the func_184614_ca item must be a sword or
            // tool, and the hit must not already be flagged as an off-hand attack.
            if (EnchantmentHelper.func_77506_a(EnchantmentInit.DUAL_WIELD, ((EntityPlayer) entityAttacker).func_184592_cb())
                    == 1
                    && (((EntityPlayer) entityAttacker).func_184614_ca().func_77973_b() instanceof ItemSword || ((EntityPlayer) entityAttacker)
                    .func_184614_ca().func_77973_b() instanceof ItemTool)
                    && !offHandattack) {
                playerProgressMap.putIfAbsent(entityAttacker.func_110124_au(), 1F);
                // This replaces the amount instead of scaling it. The helper is given the stored
                // progress, which is seeded to 1 so a first hit counts as fully charged. The swing
                // timer is then reset and field_70172_ad is set to 15.
                event.setAmount(
                        OffHandAttackHelper.offHandAttack((EntityPlayerMP) entityAttacker,
                                playerProgressMap.get(entityAttacker.func_110124_au()), true, true, true, event.getEntityLiving())
                        * 0.7F);
                playerSwingMap.put(entityAttacker.func_110124_au(), 0f);
                event.getEntityLiving().field_70172_ad = 15;
            }
            // A hit flagged as both dual wield and off-hand keeps its amount but at 70%.
            if (isDualWield && offHandattack) {
                event.setAmount(event.getAmount() * 0.7F);
                event.getEntityLiving().field_70172_ad = 15;
            }


        }

        // Lifesteal needs a living attacker below its func_110138_aP value, plus either LIFESTEAL
        // level 1 on func_184614_ca or an EntityVarelt with ConfigHandler.WaifuUniqueness on.
        if (entityAttacker instanceof EntityLivingBase &&
                !entityAttacker.field_70170_p.field_72995_K &&
                ((EntityLivingBase) entityAttacker).func_110143_aJ() < ((EntityLivingBase) entityAttacker).func_110138_aP()
                && (EnchantmentHelper.func_77506_a(EnchantmentInit.LIFESTEAL, ((EntityLivingBase) entityAttacker).func_184614_ca()) == 1
                || entityAttacker instanceof EntityVarelt && ConfigHandler.WaifuUniqueness)) {
            // Heal is a share of the final amount, clamped to 0..3: a 10 damage hit heals 1.5 (or
            // 1.8 for EntityVarelt), and a 30 damage hit heals the cap of 3.
            if (entityAttacker instanceof EntityVarelt)
                ((EntityLivingBase) entityAttacker).func_70691_i(MathHelper.func_76131_a(event.getAmount() * 0.18f, 0, 3));
            else
                ((EntityLivingBase) entityAttacker).func_70691_i(MathHelper.func_76131_a(event.getAmount() * 0.15f, 0, 3));
            // Sends MyPacket to everyone in the attacker's dimension. Players also get a second
            // MyPacket and a direct SPacketUpdateHealth with their new health and food values.
            PacketHandler.INSTANCE.sendToDimension(new MyPacket(entityAttacker.func_110124_au(), 1), entityAttacker.field_70170_p.field_73011_w.getDimension());
            if (entityAttacker instanceof EntityPlayer) {
                PacketHandler.INSTANCE.sendToDimension(new MyPacket(entityAttacker.func_110124_au(), true, 'r'), entityAttacker.field_70170_p.field_73011_w.getDimension());
                ((EntityPlayerMP) entityAttacker).field_71135_a.func_147359_a(new SPacketUpdateHealth(((EntityPlayerMP) entityAttacker).func_110143_aJ(), ((EntityPlayerMP) entityAttacker).func_71024_bL().func_75116_a(),
                        ((EntityPlayerMP) entityAttacker).func_71024_bL().func_75115_e()));
            }
        }
        // Both flags are cleared after every hurt event, so a flag set for one hit never carries
        // over to the next.
        offHandattack = false;
        isDualWield = false;
    }

    // Reset the swing timer when the player swings at nothing
    @SubscribeEvent
    public void onLeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
        // Swinging at air restarts the off-hand swing timer from 0.
        EntityPlayer entityPlayer = event.getEntityPlayer();
        if (!entityPlayer.field_70170_p.field_72995_K) {
            playerSwingMap.putIfAbsent(entityPlayer.func_110124_au(), 0f);
            playerSwingMap.put(entityPlayer.func_110124_au(), 0f);
        }
    }


    /**
     * Same timer reset as onLeftClickEmpty, for a swing that hits a block.
     */
    @SubscribeEvent
    public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        EntityPlayer entityPlayer = event.getEntityPlayer();
        if (!entityPlayer.field_70170_p.field_72995_K) {
            playerSwingMap.putIfAbsent(entityPlayer.func_110124_au(), 0f);
            playerSwingMap.put(entityPlayer.func_110124_au(), 0f);
        }
    }

    /**
     * An entry of 99999 marks a player's first attack as fully charged. If the target's
     * field_70172_ad is still above 0, the timer restarts from 0 instead.
     */
    @SubscribeEvent
    public void onAttackEntity(AttackEntityEvent event) {
        EntityPlayer entityPlayer = event.getEntityPlayer();
        if (event.getTarget() != null && !entityPlayer.field_70170_p.field_72995_K && !offHandattack) {
            playerSwingMap.putIfAbsent(entityPlayer.func_110124_au(), 99999f);
            if (event.getTarget().field_70172_ad > 0) {
                playerSwingMap.putIfAbsent(entityPlayer.func_110124_au(), 99999f);
                playerSwingMap.put(entityPlayer.func_110124_au(), 0f);
            }
        }
    }

    /**
     * Both flags are cleared at the end of each onEvent call.
     */
    public static boolean offHandattack;
    public static boolean isDualWield;
    /**
     * Last func_184614_ca stack seen per player, compared by reference in onPlayerTick to spot a
     * change of held stack.
     */
    public Map<UUID, ItemStack> playerItemMap = new HashMap<>();
    /**
     * Per-player time built up since the last swing, increased by 0.027 each tick in onPlayerTick.
     */
    public Map<UUID, Float> playerSwingMap = new HashMap<>();
    /**
     * Per-player off-hand charge from 0 to 1, passed to OffHandAttackHelper.offHandAttack.
     */
    public Map<UUID, Float> playerProgressMap = new HashMap<>();

    /**
     * Runs every tick for each player, on both sides; every step except the first is limited to
     * the side where field_72995_K is false.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        {
            EntityPlayer player = event.player;
            // The smoke effect fires once, on the tick the dodge timer stands at 294.
            if (MyPacketHandler.getDodgeTimer(player.func_110124_au()) == 294 && !player.field_70170_p.field_72995_K && player instanceof EntityPlayerMP)
                MyPacketHandler.smoke((EntityPlayerMP) player);

            // Counts the dodge timer down by one each tick until it reaches 0. A player with no
            // entry reads as 0 and is left alone.
            if (player != null && !player.field_70170_p.field_72995_K && MyPacketHandler.entityDodgeTimeMap.getOrDefault(player.func_110124_au(), 0) > 0)
                MyPacketHandler.entityDodgeTimeMap.put(player.func_110124_au(), MyPacketHandler.getDodgeTimer(player.func_110124_au()) - 1);

            // Players with no swing entry, meaning no click or attack seen yet, skip the item
            // tracking below.
            if (player == null || player.field_70170_p.field_72995_K || playerSwingMap.get(player.func_110124_au()) == null)
            {
                return;
            }
            playerItemMap.putIfAbsent(player.func_110124_au(), null);
            // Charging goes on only while the func_184614_ca stack is the same object recorded on
            // the previous tick.
            if (EnchantmentHelper.func_77506_a(EnchantmentInit.DUAL_WIELD, player.func_184592_cb()) == 1 && player.func_184614_ca() == playerItemMap.get(player.func_110124_au())) {
                // Full charge needs 1/getAttackSpeed of accumulated time. At speed 1.6 the target
                // is 0.625, reached after about 24 ticks of 0.027; after 10 ticks progress is
                // 0.27/0.625 = 0.432.
                if (playerSwingMap.get(player.func_110124_au()) < 1 / getAttackSpeed(player.func_184592_cb())) {
                    playerSwingMap.put(player.func_110124_au(), playerSwingMap.get(player.func_110124_au()) + 0.027f);
                    playerProgressMap.put(player.func_110124_au(), MathHelper.func_76131_a(playerSwingMap.get(player.func_110124_au()) / (1 / getAttackSpeed(player.func_184592_cb())), 0, 1));
                } else
                    playerProgressMap.put(player.func_110124_au(), 1F);
            }

            // A changed stack restarts the swing timer. The map is updated only after this check,
            // so the next tick sees a match again.
            if (playerItemMap.get(player.func_110124_au()) != player.func_184614_ca()) {
                playerSwingMap.put(player.func_110124_au(), 0f);
            }

            playerItemMap.replace(player.func_110124_au(), player.func_184614_ca());
        }
    }

    /**
     * Only the first generic.attackSpeed modifier is used, added to a base of 4: a modifier of
     * -2.4 gives 1.6. A stack with no such modifier gives 4.
     */
    public static float getAttackSpeed(ItemStack itemStack) {
        Multimap<String, AttributeModifier> attributeModifiers = itemStack.func_111283_C(EntityEquipmentSlot.MAINHAND);
        for (AttributeModifier modifier : attributeModifiers.get("generic.attackSpeed")) {
            return (float) modifier.func_111164_d() + 4;
        }

        return 4;
    }

    /**
     * Each Waifuium piece in its own slot adds 0.035. The total is added to 1 when attacking and
     * subtracted from 1 otherwise, so two pieces give 1.07 or 0.93.
     */
    public float checkArmor(EntityPlayer player, boolean attack) {
        float multiplier = 1.0f;
        float value = 0.0f;
        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        ItemStack chestplate = player.func_184582_a(EntityEquipmentSlot.CHEST);
        ItemStack leggings = player.func_184582_a(EntityEquipmentSlot.LEGS);
        ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);

        if (Iteminit.HELMET_WAIFUIUM == helmet.func_77973_b()) {
            value = value + 0.035f;
        }

        if (Iteminit.LEGGINGS_WAIFUIUM == leggings.func_77973_b()) {
            value = value + 0.035f;
        }

        if (Iteminit.CHESTPLATE_WAIFUIUM == chestplate.func_77973_b()) {
            value = value + 0.035f;
        }

        if (Iteminit.BOOTS_WAIFUIUM == boots.func_77973_b()) {
            value = value + 0.035f;
        }

        // A full set gets a further 0.01 when the sum compares equal to 0.14f.
        if (value == 0.14f) {
            value = value + 0.01f;
        }

        if (attack == false) {
            value = value * -1;
        }
        return multiplier + value;
    }

    /**
     * One random number from 0 to 4 is drawn per message and shared by every pet that answers it.
     * Keyword matching uses contains, so it is case-sensitive and can match inside longer words.
     */
    @SubscribeEvent
    public void onChat(ServerChatEvent event) {
        Random rand = new Random();
        int nbr = rand.nextInt(5);
        EntityPlayerMP pl = event.getPlayer();
        String message = event.getMessage();

        // Scans the sender's world's field_72996_f list. Only WaifuBase pets whose owner is the
        // sender and are within 20 of them react.
        for (Entity entity : pl.field_70170_p.field_72996_f) {
            if (entity instanceof EntityLivingBase) {

                if (entity instanceof WaifuBase) {
                    WaifuBase pet = (WaifuBase) entity;
                    EntityPlayerMP owner = (EntityPlayerMP) pet.func_70902_q();

                    if (owner == null) {
                    } else if (pl == owner && pet.func_70032_d(owner) < 20) {
                        if (pet.cry && message.contains("")) {
                            if (nbr <= 1)
                                pet.sendChatMessageToOwner("...");
                            else if (nbr >= 2) pet.sendChatMessageToOwner("leave me alone");
                        } else if (!pet.cry) {
                            // "hello" always gets a greeting, while "hi" needs a tameTimer of at
                            // least 200.
                            if (message.contains("hello") || (message.contains("hi") && pet.tameTimer >= 200)) {
                                if (nbr <= 1)
                                    pet.sendChatMessageToOwner("Hello");
                                else if (nbr == 2) pet.sendChatMessageToOwner("Hi");
                                else if (nbr == 3) pet.sendChatMessageToOwner("Greetings");
                                else if (nbr == 4) pet.sendChatMessageToOwner("Hey");
                                pet.setWave();
                            }

                            // Any of "ye", "sure" or "ok" accepts a pending offer: it starts the
                            // gift with giftTimer 40 and sets answerTimeout to 360000.
                            if (pet.watingForAnswer && (message.contains("ye") || (message.contains("sure") || message.contains("ok")))) {
                                pet.watingForAnswer = false;
                                pet.prepareGift = true;
                                pet.giftTimer = 40;
                                pet.answerTimeout = 360000;
                            }

                            if (message.contains("your name")) {
                                if (nbr == 0)
                                    pet.sendChatMessageToOwner(pet.func_70005_c_());
                                else if (nbr == 2 || nbr == 3)
                                    pet.sendChatMessageToOwner("I'm " + pet.func_70005_c_());
                                else if (nbr == 4 || nbr == 1) pet.sendChatMessageToOwner("My name is " + pet.func_70005_c_());

                                pet.knowsName = true;
                            }

                            if (message.contains("how are you") || message.contains("are you ok")) {
                                // Health bands run in steps of 4 from 16 down. At 0 or below no
                                // reply is sent.
                                if (pet.func_110143_aJ() >= 16)
                                    pet.sendChatMessageToOwner("I'm fine. What about you?");
                                else if (pet.func_110143_aJ() < 16 && pet.func_110143_aJ() >= 12)
                                    pet.sendChatMessageToOwner("Could be better. And you?");
                                else if (pet.func_110143_aJ() < 12 && pet.func_110143_aJ() >= 8)
                                    pet.sendChatMessageToOwner("I don't feel good. I'm in pain");
                                else if (pet.func_110143_aJ() < 8 && pet.func_110143_aJ() >= 4)
                                    pet.sendChatMessageToOwner("I feel horrible.");
                                else if (pet.func_110143_aJ() < 4 && pet.func_110143_aJ() > 0)
                                    pet.sendChatMessageToOwner("I... I don't know. Everything is grey");
                            }

                            if (message.contains("where are you")) pet.sendChatMessageToOwner("I'm at " + pet.func_180425_c());

                            if (message.contains("your favourite food")) {
                                if (pet.favouriteFood != null)
                                    pet.sendChatMessageToOwner("I love " + pet.favouriteFood.func_82833_r());
                                else pet.sendChatMessageToOwner("I don't have a favourite food");
                            }

                            if (message.contains("i love you")) {
                                // lovemeter of at least 600 always wins. Below that, a tameTimer
                                // of 6000 or more gives "..." and a lower one gives "Haven't we
                                // just met?".
                                if (pet.lovemeter < 600 && pet.tameTimer >= 6000)
                                    pet.sendChatMessageToOwner("...");
                                else if (pet.lovemeter >= 600) {
                                    pet.sendChatMessageToOwner("I love you too!");
                                    pet.spawnParticles(2, null);
                                } else if (pet.tameTimer < 6000) pet.sendChatMessageToOwner("Haven't we just met?");
                            }

                            if (message.contains("yo whaddup")) pet.sendChatMessageToOwner("yo whaddup");
                        }
                    }
                }
            }
        }
    }

    /**
     * Recipes come before the other init registries. The two item scans build lists that init does
     * not keep.
     */
    @Mod.EventHandler
    public static void init(FMLInitializationEvent event) {

        ModRecipes.init();
        RegistryHandler.initRegistries();

        proxy.registerBinds();

        getAllArmorItems();
        getAllSwordItems();
    }

    @Mod.EventHandler
    public static void postInit(FMLPostInitializationEvent event) {
        RegistryHandler.postInitRegistries();
    }

    @Mod.EventHandler
    public void serverInit(FMLServerStartingEvent event) {
        RegistryHandler.serverRegistries(event);
    }

    /**
     * Keeps registered swords whose attackAmount is below 14.1 and whose func_150931_i is at most
     * 3, sorted ascending by func_150931_i, with attackAmount breaking ties.
     */
    public static List<ItemSword> getAllSwordItems() {
        List<ItemSword> swordList = new ArrayList<>();
        for (ResourceLocation key : Item.field_150901_e.func_148742_b()) {

            Item item = Item.field_150901_e.func_82594_a(key);

            if (item instanceof ItemSword) {


                if (attackAmount((ItemSword) item) < 14.1 && ((ItemSword) item).func_150931_i() <= 3) {
                    swordList.add((ItemSword) item);
                }


            }
        }
        // Sort the swordList based on attributes
        swordList.sort((item1, item2) -> {
            // Sort by the sword's material damage first
            int damageComparison = Float.compare(item1.func_150931_i(), item2.func_150931_i());
            if (damageComparison != 0) {
                return damageComparison;
            }
            // Then by the attack damage modifiers


            return Float.compare(attackAmount(item1), attackAmount(item2));
        });

        return swordList;
    }

    /**
     * Builds a fresh one-item stack and sums every main-hand attack damage modifier on it; a
     * single modifier of 6.0 gives 6.0.
     */
    public static float attackAmount(Item itemSword) {
        ItemStack itemStack = new ItemStack(itemSword);




        // An empty stack has no modifiers to read, so it returns 0 at once.
        if (itemStack.func_190926_b()) {
            return 0;
        }

        // Get Attack Damage from Attribute Modifiers
        Multimap<String, AttributeModifier> modifiers = itemStack.func_111283_C(EntityEquipmentSlot.MAINHAND);
        double attackDamage = 0;
        if (modifiers.containsKey(SharedMonsterAttributes.field_111264_e.func_111108_a())) {
            for (AttributeModifier modifier : modifiers.get(SharedMonsterAttributes.field_111264_e.func_111108_a())) {
                attackDamage += modifier.func_111164_d();
            }
        }
        return (float) (attackDamage);
    }
    /**
     * Only items registered under the "minecraft" namespace are collected, sorted by
     * protectionAmount from weakest to strongest.
     */
    public static List<ItemArmor> getAllArmorItems() {
        List<ItemArmor> armorList = new ArrayList<>();
        for (ResourceLocation key : Item.field_150901_e.func_148742_b()) {
            if ("minecraft".equals(key.func_110624_b())) {
                Item item = Item.field_150901_e.func_82594_a(key);
                if (item instanceof ItemArmor) {

                    armorList.add((ItemArmor) item);
                }
            }
        }



        // Sort the armorList by protection
        armorList.sort((item1, item2) -> Float.compare(protectionAmount(item1), protectionAmount(item2)));
        return armorList;
    }
    /**
     * Weights toughness 2.5 times an armour point: 8 points with 2 toughness gives 8 + 5 = 13.
     */
    public static float protectionAmount(ItemArmor itemArmor) {
        int armorpoints = itemArmor.field_77879_b;
        float toughness = itemArmor.field_189415_e;
        float protectionamount = (float) (armorpoints + 2.5 * toughness);


        return protectionamount;
    }
    public Main() {
        MinecraftForge.EVENT_BUS.register(this);
    }
}
