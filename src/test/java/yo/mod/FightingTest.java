/*
 * Drives combat scenes through a fresh client-side game for each test. start loads the launcher
 * into a temporary folder, creates one world and adds an owner player. The helpers add players and
 * Rems, equip stacks and tick the game. Each test builds a small scene in that shared world, acts
 * on it with attacks, clicks or ticks, then asserts exact health within E, potion durations and
 * amplifiers, and item damage. Waits go through until, which ticks one at a time up to a cap and
 * fails the test if the condition never holds, so chance-based outcomes get many tries.
 */
package yo.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import yo.mod.entity.entities.EntityRem;
import yo.mod.init.Iteminit;
import yo.mod.init.PotionInit;
import yo.mod.util.handler.MyPacketHandlerClient;

// Waifuium tools, effects, Waifuium armour, her eating, her combat and her defence.
public class FightingTest {
    /**
     * Tolerance for float health checks, far below the smallest step the tests tell apart (the
     * 0.05 in 19.55).
     */
    private static final float E = 1e-4F;
    /**
     * JUnit makes a new folder before each test and deletes it afterwards, so every game starts
     * from an empty config and world directory.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Launcher game;
    private EntityPlayerMP owner;

    /**
     * Runs before each test, so no launcher, world or owner carries over between tests; the random
     * suffix keeps every owner's name distinct.
     */
    @Before
    public void start() {
        game = Launcher.load(Side.CLIENT, dir.getRoot());
        game.createWorld(1);
        owner = game.addPlayer("Owner" + UUID.randomUUID());
    }

    /**
     * A further player, named with a random UUID so it never clashes with the owner or another
     * test player; x and z go to func_70012_b with 64 between them.
     */
    private EntityPlayerMP player(double x, double z) {
        EntityPlayerMP p = game.addPlayer("P" + UUID.randomUUID());
        p.func_70012_b(x, 64, z, 0, 0);
        return p;
    }

    // Rem, tamed by the player's click unless null
    private EntityRem rem(double x, double z, EntityPlayerMP tamer) {
        // Added to the world before any tamer click, so the click reaches an entity that is
        // already in game.world.
        EntityRem rem = new EntityRem(game.world);
        rem.func_70012_b(x, 64, z, 0, 0);
        game.world.func_72838_d(rem);
        // A null tamer leaves her untamed, which is how the tests make plain mobs, attackers and
        // targets.
        if (tamer != null) {
            tamer.interactOn(rem, EnumHand.MAIN_HAND);
        }
        return rem;
    }

    /**
     * Sneaking is switched on for this one click only and then switched off again, so the player's
     * later clicks are plain; the tests use it to make a tamed waifu sit.
     */
    private static void sneakClick(EntityPlayerMP player, EntityRem rem) {
        player.func_70095_a(true);
        player.interactOn(rem, EnumHand.MAIN_HAND);
        player.func_70095_a(false);
    }

    // armour to its slot, anything else to the main hand
    private static void wear(EntityLivingBase e, ItemStack s) {
        // The armour item's own slot field picks the slot, so each piece lands where it is worn;
        // every other stack goes to MAINHAND, which is why the tests set OFFHAND directly.
        e.func_184201_a(s.func_77973_b() instanceof ItemArmor ? ((ItemArmor) s.func_77973_b()).field_77881_a : EntityEquipmentSlot.MAINHAND, s);
    }

    // the Waifuium set; Iteminit must first load with the mod, whose domain its items' names then take
    private static Item[] set() {
        // Helmet, chestplate, leggings, boots, in that order; a new array on each call.
        return new Item[] {Iteminit.HELMET_WAIFUIUM, Iteminit.CHESTPLATE_WAIFUIUM, Iteminit.LEGGINGS_WAIFUIUM, Iteminit.BOOTS_WAIFUIUM};
    }

    private static float hp(EntityLivingBase e) {
        return e.func_110143_aJ();
    }

    private static Item item(String name) {
        // Looks an item up in the item registry by name; the tests use it for golden_apple, fish
        // and shield.
        return Item.field_150901_e.func_82594_a(new ResourceLocation(name));
    }

    /**
     * Checks before every tick, so it stops at the first tick where the condition holds and never
     * overshoots it. until(c, 10) runs at most 10 ticks, and none if c already holds; a timeout
     * fails the assertion.
     */
    private void until(BooleanSupplier done, int max) {
        for (int t = 0; t < max && !done.getAsBoolean(); t++) {
            game.tick(1);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Each of the five tools hits a fresh untamed Rem once: the hit must give 50 ticks of
     * WAIFUIUM, and the tool takes 1 damage if it is the sword and 2 otherwise.
     */
    @Test
    public void waifuiumToolsGiveTheEffectAndWear() {
        for (Item tool : new Item[] {Iteminit.SWORD_WAIFUIUM, Iteminit.AXE_WAIFUIUM, Iteminit.PICKAXE_WAIFUIUM, Iteminit.SHOVEL_WAIFUIUM, Iteminit.HOE_WAIFUIUM}) {
            // A new Rem on every pass, so the effect checked never comes from the previous tool's
            // hit.
            EntityRem mob = rem(2, 0.5, null);
            ItemStack stack = new ItemStack(tool);
            wear(owner, stack);
            game.tick(5);
            owner.func_71059_n(mob);
            assertEquals(50, mob.func_70660_b(PotionInit.WAIFUIUM).func_76459_b());
            assertEquals(tool == Iteminit.SWORD_WAIFUIUM ? 1 : 2, stack.func_77960_j());
        }
    }

    @Test
    public void waifuiumHurtsAndHealingHeals() {
        // a second dimension ticks too
        game.server.worlds.add(new WorldServer(game.server, -1, 1));
        // An untamed Rem takes the effect for 100 ticks; until waits for the first drop below 20.
        EntityRem mob = rem(8, 0.5, null);
        mob.func_70690_d(new PotionEffect(PotionInit.WAIFUIUM, 100));
        until(() -> hp(mob) < 20, 10);
        // Nine ticks after that first drop she is at 19.55, and the tenth takes 0.45 more to 19.1;
        // these exact values must hold even though the extra world is ticking.
        game.tick(9);
        assertEquals(19.55F, hp(mob), E);
        game.tick(1);
        assertEquals(19.1F, hp(mob), E);
        // Healing: 1 + 0.15 * amplifier every 100 ticks; the player's client is told
        owner.func_70606_j(10);
        owner.func_70690_d(new PotionEffect(PotionInit.HEALING, 300, 2));
        // Amplifier 2 gives 1 + 0.15 * 2 = 1.3, so after 100 ticks the owner goes from 10 to 11.3,
        // the client's player shows the same, and the client handler has recorded colour 'g' for
        // the owner's UUID.
        game.tick(100);
        assertEquals(11.3F, hp(owner), E);
        assertEquals(11.3F, hp(Minecraft.func_71410_x().field_71439_g), E);
        assertEquals('g', MyPacketHandlerClient.getReceivedHealColor(owner.func_110124_au()));
    }

    @Test
    public void waifuiumArmour() {
        // Only the fourth line of the tooltip, with NORMAL flags, is checked against the grey
        // poison note.
        assertEquals(TextFormatting.GRAY + "Poisons Mobs when you are attacked.",
                new ItemStack(Iteminit.HELMET_WAIFUIUM).getTooltip(game.world, ITooltipFlag.TooltipFlags.NORMAL).get(3));
        for (Item piece : set()) {
            wear(owner, new ItemStack(piece));
        }
        // the full set and an owned tamed mob near: Speed
        EntityRem pet = rem(2, 0.5, owner), mob = rem(4, 0.5, null);
        until(() -> owner.func_70644_a(MobEffects.field_76424_c), 61);
        // her hits deal 15 % more, hits on her do 15 % less: (1 + 1) / 2 * 1.15 and * 0.85
        pet.func_70624_b(mob);
        // until stops at her first landed blow, so the health below is after exactly one hit: 20 -
        // 1.15 = 18.85.
        until(() -> hp(mob) < 20, 200);
        assertEquals(20 - 1.15F, hp(mob), E);
        // The pet's loss is measured at the first hit she takes back: 20 - 0.85 = 19.15.
        until(() -> hp(pet) < 20, 200);
        assertEquals(20 - 0.85F, hp(pet), E);
        // who hits the wearer gets poisoned (4 pieces: 4 in 5)
        EntityPlayerMP stranger = player(-1, 0.5);
        // Up to 30 punches, each 11 ticks after the last, stopping at the first poisoning; at 4 in
        // 5 per hit, all 30 failing has odds of 0.2^30.
        for (int punch = 0; punch < 30 && !stranger.func_70644_a(PotionInit.WAIFUIUM); punch++) {
            stranger.func_71059_n(owner);
            game.tick(11);
        }
        assertTrue(stranger.func_70644_a(PotionInit.WAIFUIUM));
    }

    @Test
    public void aHurtWaifuEatsFromHerInventory() {
        // A tamed Rem with two of the beef stacks in slot 0, and a stranger holding the item given
        // to him.
        EntityRem rem = rem(3, 0.5, owner);
        ItemStack beef = new ItemStack(Items.field_151083_be, 2);
        rem.getEntityInventory().func_70299_a(0, beef);
        EntityPlayerMP stranger = player(4, 0.5);
        wear(stranger, new ItemStack(Items.field_151040_l));
        // Twenty ticks at full health: the count must still be 2, so she does not eat while
        // unhurt.
        game.tick(20);
        assertEquals(2, beef.func_190916_E());
        stranger.func_71059_n(rem);
        // His single hit takes her from 20 to 14.
        assertEquals(14, hp(rem), E);
        game.tick(1);
        // The count on this same ItemStack object drops, so her inventory holds the instance that
        // was put in, and one tick is enough for her to eat.
        assertEquals(1, beef.func_190916_E());
        // 70 * 8 = 560 ticks, the same 70-per-unit form as the stew's 70 * 10 below.
        assertEquals(70 * 8, rem.func_70660_b(PotionInit.HEALING).func_76459_b());
    }

    @Test
    public void goldenApplePufferfishAndFavouriteFood() {
        // Metadata 1 on the golden apple and 3 on the fish make them the enchanted apple and the
        // pufferfish that the comment below names.
        ItemStack[] foods = {new ItemStack(item("golden_apple"), 1, 1), new ItemStack(item("fish"), 1, 3), new ItemStack(Items.field_179560_bq)};
        EntityRem[] rems = new EntityRem[foods.length];
        for (int i = 0; i < foods.length; i++) {
            // x = -6, -2 and 2, four blocks apart, each with her food in slot 7 and health set to
            // 15 so that she is hurt.
            rems[i] = rem(4 * i - 6, 6, null);
            rems[i].getEntityInventory().func_70299_a(7, foods[i]);
            rems[i].func_70606_j(15);
        }
        game.tick(1);
        // the enchanted golden apple's effects, the pufferfish's poison
        assertTrue(rems[0].func_70644_a(MobEffects.field_76429_m) && rems[0].func_70644_a(MobEffects.field_76426_n));
        // Amplifiers count from zero, so 3 here is level IV, and the 4 below is the Healing V of
        // the comment.
        assertEquals(3, rems[0].func_70660_b(MobEffects.field_76444_x).func_76458_c());
        assertEquals(3, rems[1].func_70660_b(MobEffects.field_76436_u).func_76458_c());
        // Rem's favourite, rabbit stew: 2.5 health, 250 love, Healing V for 70 * 10 ticks
        assertEquals(17.5F, hp(rems[2]), E);
        assertEquals(250, rems[2].lovemeter, 0);
        assertEquals(4, rems[2].func_70660_b(PotionInit.HEALING).func_76458_c());
        assertEquals(700, rems[2].func_70660_b(PotionInit.HEALING).func_76459_b());
    }

    @Test
    public void sheFightsWithHerWeapons() {
        // The bystander stands one block from the stranger in z, close enough to be caught by the
        // sweep.
        EntityPlayerMP stranger = player(10.5, 0.5), bystander = player(10.5, 1.5);
        EntityRem pet = rem(5, 0.5, owner);
        ItemStack sword = new ItemStack(Iteminit.SWORD_WAIFUIUM);
        sword.func_77966_a(Enchantments.field_185302_k, 1);
        wear(pet, sword);
        pet.func_70624_b(stranger);
        // Waits for her first hit only, so the 6.5 below is a single blow and the sword has 1
        // damage.
        until(() -> hp(stranger) < 20, 200);
        // 1 + 4.5 (sword) + 1 (Sharpness I); the sword poisons and wears
        assertEquals(20 - 6.5F, hp(stranger), E);
        assertTrue(stranger.func_70644_a(PotionInit.WAIFUIUM));
        assertEquals(1, sword.func_77960_j());
        // her sword's sweep: 1 (no Sweeping) to who stands by
        assertEquals(19, hp(bystander), E);
    }

    @Test
    public void twoWeaponsAlternateHandsAtFourFifthsOnEasy() {
        // Worked through: 6 * 0.8 = 4.8; the mod's Easy step gives 4.8 * 2 - 1 = 8.6; halving
        // gives 4.3, and + 1 gives the 5.3 below.
        game.world.difficulty = EnumDifficulty.EASY;
        EntityPlayerMP stranger = player(9.5, 0.5);
        EntityRem pet = rem(5, 0.5, owner);
        wear(pet, new ItemStack(Items.field_151040_l));
        pet.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151040_l));
        pet.func_70624_b(stranger);
        EnumHand[] hands = new EnumHand[3];
        for (int hit = 0; hit < 3; hit++) {
            // before is a fresh local on each pass, so the lambda captures this hit's starting
            // health and until waits for exactly one new hit.
            float before = hp(stranger);
            until(() -> hp(stranger) < before, 100);
            // 6 * 0.8 either hand; Easy: * 2 - 1, then Minecraft's halving + 1 for players
            assertEquals(before - 5.3F, hp(stranger), E);
            // Read right after each hit; the final check needs the first and second to differ and
            // the second and third to differ.
            hands[hit] = pet.field_184622_au;
        }
        assertTrue(hands[0] != hands[1] && hands[1] != hands[2]);
    }

    @Test
    public void herOffHandAxeAgainstARaisedShield() {
        EntityPlayerMP stranger = player(7.5, 0.5);
        // He gets 100 max health and 100 health, so her blows never kill him while the shield
        // checks run.
        stranger.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
        stranger.func_70606_j(100);
        stranger.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(item("shield")));
        EntityRem pet = rem(5, 0.5, owner);
        // a sword in her off hand (slot 19), an axe in her main hand (slot 20): she fights who hit her
        pet.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151040_l));
        pet.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Iteminit.AXE_WAIFUIUM));
        // Twenty ticks pass before his punch, and her reply is aimed at him because he hit her.
        game.tick(20);
        stranger.func_71059_n(pet);
        stranger.useItem(EnumHand.OFF_HAND);
        game.tick(5);
        // Five ticks after use, his shield must be raised.
        assertTrue(stranger.func_184585_cz());
        // her off-hand blow meets his shield: its sound, and she is knocked back (and up)
        int mark = game.world.sounds.size();
        until(() -> game.world.sounds.subList(mark, game.world.sounds.size()).stream().anyMatch(l -> l.contains("item.shield.block")), 100);
        assertTrue(pet.field_70181_x > 0);
        // After the sword's blow his shield is still raised: that blow did not disable it.
        assertTrue(stranger.func_184585_cz());
        // an axe in slot 19: her off-hand blow disables his shield for 100 ticks
        pet.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Iteminit.AXE_WAIFUIUM));
        // Waits for the shield to drop, and the hand recorded for that blow must be the off hand.
        until(() -> !stranger.func_184585_cz(), 100);
        assertEquals(EnumHand.OFF_HAND, pet.field_184622_au);
        stranger.useItem(EnumHand.OFF_HAND);
        game.tick(5);
        // Five ticks after he raises it again it is still down, well inside the 100 ticks.
        assertFalse(stranger.func_184585_cz());
    }

    @Test
    public void herArrowsSpareHerOwnerAndSister() {
        EntityPlayerMP stranger = player(10.5, 0.5);
        // The owner stands at x 6.5 on the line from her at 0.5 to the stranger at 10.5.
        owner.func_70012_b(6.5, 64, 0.5, 0, 0);
        EntityRem pet = rem(0.5, 0.5, owner);
        ItemStack bow = new ItemStack(Items.field_151031_f), arrows = new ItemStack(Items.field_151032_g, 8);
        wear(pet, bow);
        pet.getEntityInventory().func_70299_a(3, arrows);
        pet.func_70624_b(stranger);
        // her arrow strikes her owner, who stands in the way, and does him no harm
        until(() -> owner.func_189748_bU() != null, 300);
        // Both checks on the owner's func_189748_bU must pass, and his health must stay at 20.
        assertTrue(owner.func_189748_bU().func_76352_a() && owner.func_189748_bU().func_76346_g() == pet);
        assertEquals(20, hp(owner), 0);
        // nor her sister, sitting in the way
        owner.func_70012_b(0.5, 64, 8.5, 0, 0);
        EntityRem sister = rem(6.5, 0.5, owner);
        sneakClick(owner, sister);
        // left is taken before the wait, so until ends at her next shot; the 10 ticks after give
        // that arrow time to fly.
        int left = arrows.func_190916_E();
        until(() -> arrows.func_190916_E() < left, 60);
        game.tick(10);
        assertEquals(20, hp(sister), 0);
        // The stranger is unhurt as well, so no arrow got past the sister.
        assertEquals(20, hp(stranger), 0);
        // each shot takes an arrow from her inventory and wears the bow
        assertEquals(8 - arrows.func_190916_E(), bow.func_77960_j());
    }

    @Test
    public void herDefence() {
        // a friend (they sat together a while): her sword's sweep passes her by
        EntityPlayerMP other = player(12, 0.5), target = player(8.5, 0.5);
        EntityRem her = rem(8.5, 1.5, owner), friend = rem(10.5, 1.5, other);
        // Both are made to sit near each other, each by her own owner, and until waits up to 700
        // ticks for her to list the friend.
        sneakClick(owner, her);
        sneakClick(other, friend);
        until(() -> her.friends.contains(friend.func_110124_au()), 700);
        // The second sneaking click stands the friend up again so she can fight.
        sneakClick(other, friend);
        wear(friend, new ItemStack(Items.field_151040_l));
        friend.func_70624_b(target);
        until(() -> hp(target) < 20, 100);
        // Her target is cleared once she has hit, and her nearby friend must still be at 20.
        friend.func_70624_b(null);
        assertEquals(20, hp(her), 0);
        // a mob's axe: (1 + 8 + 1) / 2
        EntityRem brute = rem(8.5, 4.5, null);
        wear(brute, new ItemStack(Iteminit.AXE_WAIFUIUM));
        brute.func_70624_b(her);
        until(() -> hp(her) < 20, 200);
        assertEquals(15, hp(her), E);
        // her armour wears, and Waifuium pieces poison who hits her (4 pieces: 4 in 6)
        for (Item piece : set()) {
            wear(her, new ItemStack(piece));
        }
        // Up to 400 ticks of his attacks at 4 in 6 per hit before he must be poisoned.
        until(() -> brute.func_70644_a(PotionInit.WAIFUIUM), 400);
        // Slots 21 to 24 hold the four pieces put on by wear, and each must have taken damage.
        for (int slot = 21; slot < 25; slot++) {
            assertTrue(her.getEntityInventory().func_70301_a(slot).func_77960_j() > 0);
        }
    }

    @Test
    public void herShieldBlocksSomeHits() {
        EntityRem her = rem(2, 0.5, owner);
        ItemStack shield = new ItemStack(item("shield"));
        her.func_184201_a(EntityEquipmentSlot.OFFHAND, shield);
        // each punch (1) either hurts her or is blocked (3 in 10) and wears the shield by as much
        for (int punch = 0; punch < 60 && shield.func_77960_j() == 0; punch++) {
            her.func_70606_j(20);
            game.tick(11);
            owner.func_71059_n(her);
            assertEquals(19 + shield.func_77960_j(), hp(her), E);
        }
        // The loop stops at the first block, so the shield ends at exactly 1.
        assertEquals(1, shield.func_77960_j());
    }
}
