/*
 * Drives a whole client game through the Launcher harness to check a waifu's life with one player:
 * a right-click makes that player her owner, sneak-clicks switch her between staying and
 * following, she answers chat, and a save-and-reload keeps her state. Each test calls start first,
 * which loads a fresh game into the temporary folder and builds a world, so game is only set after
 * that call. meet then places a waifu beside the player and lets two ticks pass before any
 * interaction. Chat checks read the player's chatLines, whose last entry is taken as her answer
 * after a few ticks.
 */
package yo.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import yo.mod.entity.entities.EntityErza;
import yo.mod.entity.entities.EntityRem;
import yo.mod.entity.entities.WaifuBase;
import yo.mod.util.handler.MyPacketHandlerClient;

// Taming, stay / follow, chat, and save and load.
public class WaifuLifeTest {
    /**
     * JUnit gives each test a new, empty folder for the game's files and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    /**
     * Set by start; every helper below uses it, so start must run first in each test.
     */
    private Launcher game;

    // A fresh game and world; owners get names no other test uses (the mod keeps per-player maps).
    private EntityPlayerMP start(String owner) {
        game = Launcher.load(Side.CLIENT, dir.getRoot());
        game.createWorld(7);
        // The first six characters of a random UUID string are hex digits, never the dash, so
        // "Tamer" becomes a name such as "Tamer3f9a1c" that no earlier test has used.
        return game.addPlayer(owner + UUID.randomUUID().toString().substring(0, 6));
    }

    /**
     * Puts the waifu dx blocks along x from the player, copies the player's other two coordinates,
     * adds her to the world and runs two ticks so she is in place before the test acts; returning
     * the same object lets callers keep its concrete type.
     */
    private <T extends WaifuBase> T meet(T waifu, EntityPlayerMP player, double dx) {
        waifu.func_70012_b(player.field_70165_t + dx, player.field_70163_u, player.field_70161_v, 0, 0);
        game.world.func_72838_d(waifu);
        game.tick(2);
        return waifu;
    }

    /**
     * With no chat lines, size() - 1 is -1 and the get fails, so this is only called once some
     * message is expected.
     */
    private static String last(EntityPlayerMP p) {
        return p.chatLines.get(p.chatLines.size() - 1);
    }

    // Says a line, gives her a few ticks to answer, returns the last line the player was told.
    private String say(EntityPlayerMP p, String line) {
        // If she gives no reply within the five ticks, the returned line is whatever the player
        // saw last, often their own echoed message; the nearby-owner test relies on that.
        p.chat(line);
        game.tick(5);
        return last(p);
    }

    @Test
    public void rightClickTamesGreetsAndWaves() {
        EntityPlayerMP owner = start("Tamer");
        EntityPlayerMP other = game.addPlayer("Other" + UUID.randomUUID().toString().substring(0, 6));
        EntityRem rem = meet(new EntityRem(game.world), owner, 2);
        // Before any click, func_70909_n is false; the owner's click turns it true.
        assertFalse(rem.func_70909_n());
        // Cleared so the HEART check below only sees particles from the taming click.
        game.world.particles.clear();
        owner.interactOn(rem, EnumHand.MAIN_HAND);
        assertTrue(rem.func_70909_n());
        assertSame(owner, rem.func_70902_q());
        assertEquals("You have befriended a Waifu! Press V to open Behaviour Settings", last(owner));
        assertTrue(game.world.particles.stream().anyMatch(s -> s.startsWith("HEART")));
        // The client handler reports a wave for her UUID right after taming; after 90 more ticks
        // it no longer does.
        assertTrue(MyPacketHandlerClient.getReceivedWave(rem.func_110124_au()));
        game.tick(5);
        // Her greeting is one of three variants; the message argument shows the actual line when
        // it is none of them.
        assertTrue(last(owner), Arrays.asList("Hello", "Hi", "Hey").contains(last(owner)));
        // A second player's click gets a refusal and leaves the first player as owner.
        other.interactOn(rem, EnumHand.MAIN_HAND);
        assertEquals("Fuck you", last(other));
        assertSame(owner, rem.func_70902_q());
        game.tick(90); // the wave ends
        assertFalse(MyPacketHandlerClient.getReceivedWave(rem.func_110124_au()));
    }

    @Test
    public void sneakClickMakesHerStayThenFollow() {
        EntityPlayerMP owner = start("Sitter");
        EntityRem rem = meet(new EntityRem(game.world), owner, 2);
        owner.interactOn(rem, EnumHand.MAIN_HAND);
        game.tick(100);
        // Sneaking, per the test name, turns the next click into the stay/follow toggle instead of
        // the taming path.
        owner.func_70095_a(true);
        owner.interactOn(rem, EnumHand.MAIN_HAND);
        assertEquals("Rem is staying", last(owner));
        game.tick(5);
        assertTrue(rem.func_70906_o());
        double x = rem.field_70165_t, z = rem.field_70161_v;
        // The owner moves 16 blocks along x; after 100 ticks a staying waifu must still be within
        // 0.5 of her old x and z.
        owner.func_70107_b(x + 16, owner.field_70163_u, z);
        game.tick(100);
        assertTrue(rem.func_70906_o());
        assertEquals(x, rem.field_70165_t, 0.5);
        assertEquals(z, rem.field_70161_v, 0.5);
        // The owner comes back within 2 blocks before clicking; the sneak state set earlier is
        // never cleared, so this click toggles her to following.
        owner.func_70107_b(x + 2, owner.field_70163_u, z);
        owner.interactOn(rem, EnumHand.MAIN_HAND);
        assertEquals("Rem is following", last(owner));
        // Then 16 blocks away again: within 200 ticks she must close to under 10 blocks, as
        // measured by func_70032_d.
        owner.func_70107_b(x + 16, owner.field_70163_u, z);
        game.tick(200);
        assertFalse(rem.func_70906_o());
        assertTrue(rem.func_70032_d(owner) < 10);
    }

    @Test
    public void ownerChatsWithHer() {
        EntityPlayerMP owner = start("Talker");
        EntityErza erza = meet(new EntityErza(game.world), owner, 2);
        owner.interactOn(erza, EnumHand.MAIN_HAND);
        game.tick(100);
        // Replies picked from several variants come without the "Erza: " prefix, unlike the fixed
        // answers below, so the lists hold bare words.
        assertTrue(Arrays.asList("Hello", "Hi", "Greetings", "Hey").contains(say(owner, "hello")));
        assertTrue(Arrays.asList("Erza", "I'm Erza", "My name is Erza").contains(say(owner, "your name")));
        // Asking her name sets knowsName.
        assertTrue(erza.knowsName);
        assertEquals("Erza: I'm fine. What about you?", say(owner, "how are you"));
        // After func_70606_j(10) the same question gets the pain answer.
        erza.func_70606_j(10);
        assertEquals("Erza: I don't feel good. I'm in pain", say(owner, "how are you"));
        // The expected line is built from the same func_180425_c() call, so it matches its string
        // form exactly.
        assertEquals("Erza: I'm at " + erza.func_180425_c(), say(owner, "where are you"));
        assertEquals("Erza: I love Cake", say(owner, "your favourite food"));
        assertEquals("Erza: Haven't we just met?", say(owner, "i love you"));
        erza.lovemeter = 600;
        assertEquals("Erza: I love you too!", say(owner, "i love you"));
        // This line is repeated back with her name prefix.
        assertEquals("Erza: yo whaddup", say(owner, "yo whaddup"));
        // past her gift threshold she asks first; "yes" starts the gift
        erza.lovemeter = 1300;
        // The owner stands one block away along x and the threshold is set below the lovemeter of
        // 1300; she sets watingForAnswer within up to 100 ticks, and five more ticks let her
        // question reach the chat.
        owner.func_70107_b(erza.field_70165_t + 1, erza.field_70163_u, erza.field_70161_v);
        erza.giftThreshold = 1200;
        for (int i = 0; i < 100 && !erza.watingForAnswer; i++) {
            game.tick(1);
        }
        game.tick(5);
        assertEquals("Erza: I have something for you. Do you want it?", last(owner));
        // The "yes" is handled during chat itself, before any tick: prepareGift is set and
        // watingForAnswer cleared at once.
        owner.chat("yes");
        assertTrue(erza.prepareGift && !erza.watingForAnswer);
        // Up to 200 ticks for the gift to be given, seen as getGiftCooldown turning positive.
        for (int i = 0; i < 200 && erza.getGiftCooldown() == 0; i++) {
            game.tick(1);
        }
        assertTrue(erza.getGiftCooldown() > 0);
        // a crying waifu only answers "..." or "leave me alone"
        erza.cry = true;
        assertTrue(Arrays.asList("Erza: ...", "Erza: leave me alone").contains(say(owner, "how are you")));
        // her answer waits for the owner, who leaves before it comes
        owner.chat("yo whaddup");
        // func_70106_y is called on the owner right after chatting; the test only requires the ten
        // ticks to pass without an exception while her answer is pending.
        owner.func_70106_y();
        game.tick(10);
    }

    @Test
    public void onlyHerOwnerNearbyIsAnsweredAndHiOnlyOnceTheyKnowEachOther() {
        EntityPlayerMP owner = start("Near");
        EntityPlayerMP other = game.addPlayer("Far" + UUID.randomUUID().toString().substring(0, 6));
        EntityRem rem = meet(new EntityRem(game.world), owner, 2);
        owner.interactOn(rem, EnumHand.MAIN_HAND);
        // Five ticks after taming, "hi" gets no reply and the last line is the owner's own echo in
        // the "<name> text" form; after 200 more ticks the same greeting is answered.
        game.tick(5);
        assertEquals("<" + owner.func_70005_c_() + "> hi", say(owner, "hi"));
        // A player who is not her owner gets no answer either.
        assertEquals("<" + other.func_70005_c_() + "> hello", say(other, "hello"));
        game.tick(200);
        assertTrue(Arrays.asList("Hello", "Hi", "Greetings", "Hey").contains(say(owner, "hi")));
        // At 25 blocks along x from her, the owner is no longer answered.
        owner.func_70107_b(rem.field_70165_t + 25, owner.field_70163_u, rem.field_70161_v);
        assertEquals("<" + owner.func_70005_c_() + "> hello", say(owner, "hello"));
    }

    @Test
    public void savedWorldKeepsHerAndTheSpawnTimer() {
        EntityPlayerMP owner = start("Saver");
        EntityErza erza = meet(new EntityErza(game.world), owner, 2);
        owner.interactOn(erza, EnumHand.MAIN_HAND);
        // A sneak-click right after taming sets her staying, which func_70906_o confirms after the
        // ten ticks.
        owner.func_70095_a(true);
        owner.interactOn(erza, EnumHand.MAIN_HAND);
        UUID friend = UUID.randomUUID();
        // Each field set here is compared after the reload; inventory slots 3 and 20 get a stack
        // of five and a single item.
        erza.friends.add(friend);
        erza.lovemeter = 345.5F;
        erza.combatMode = 1;
        erza.followMode = 2;
        erza.knowsName = true;
        erza.watingForAnswer = true;
        erza.answerTimeout = 1234;
        erza.getEntityInventory().func_70299_a(3, new ItemStack(Items.field_151032_g, 5));
        erza.getEntityInventory().func_70299_a(20, new ItemStack(Items.field_151040_l));
        game.tick(10);
        assertTrue(erza.func_70906_o());
        assertTrue(owner.chatLines.contains("Erza is aggressive"));
        // Read before saving so it can be compared with the timer loaded from per-world storage.
        long spawnTime = SpawnTimer.getOrCreate(game.world).getNextSpawnTime();

        // The whole world goes to NBT, a new world is built with the same argument and loaded from
        // it, and the owner rejoins under the same name so ownership can be matched to the new
        // player object.
        NBTTagCompound saved = game.world.save();
        game.createWorld(7);
        game.world.load(saved);
        EntityPlayerMP back = game.addPlayer(owner.func_70005_c_());
        // She is found again by UUID; found.get(0) throws if the load lost her.
        List<EntityErza> found = game.world.func_175644_a(EntityErza.class, e -> e.func_110124_au().equals(erza.func_110124_au()));
        EntityErza again = found.get(0);
        assertSame(back, again.func_70902_q());
        assertTrue(again.func_70909_n());
        assertEquals(erza.lovemeter, again.lovemeter, 0.001F);
        assertEquals(Arrays.asList(friend), again.friends);
        assertEquals(1, again.getCombatMode());
        assertEquals(2, again.getFollowMode());
        assertEquals(erza.answerTimeout, again.answerTimeout);
        assertTrue(again.watingForAnswer && again.knowsName);
        assertEquals(5, again.getEntityInventory().func_70301_a(3).func_190916_E());
        // All 25 slots, 0 to 24, must match the originals item for item through
        // ItemStack.func_77989_b, empty ones included.
        for (int slot = 0; slot < 25; slot++) {
            assertTrue(ItemStack.func_77989_b(erza.getEntityInventory().func_70301_a(slot), again.getEntityInventory().func_70301_a(slot)));
        }
        // The chat size before ticking lets the test prove that the loaded combat mode 1 does not
        // repeat the aggressive message.
        int told = back.chatLines.size();
        game.tick(20);
        assertTrue(again.func_70906_o());
        // The item placed in slot 20 is what func_184614_ca returns after the load.
        assertSame(Items.field_151040_l, again.func_184614_ca().func_77973_b());
        assertEquals(told, back.chatLines.size()); // no "is aggressive" again
        // The test expects the timer stored under the key "balls1_data" with the same next spawn
        // time as before.
        SpawnTimer timer = (SpawnTimer) game.world.getPerWorldStorage().func_75742_a(SpawnTimer.class, "balls1_data");
        assertNotNull(timer);
        assertEquals(spawnTime, timer.getNextSpawnTime());
    }
}
