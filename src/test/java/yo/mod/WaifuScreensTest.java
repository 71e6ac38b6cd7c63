/*
 * Runs a client game to check the Behaviour Settings screen opened with the behaviour key, the AI
 * tasks each setting leaves on a waifu, her inventory container and what its screen draws. start
 * writes a config that turns natural spawning off before loading, so the Rem from tamedRem is the
 * only waifu the tests deal with; tamedRem places her beside the owner and tames her with a
 * right-click. behaviour presses the key, clicks buttons by label and closes with Esc, and until
 * polls for up to 40 ticks so checks on effects that come in later ticks do not fail early.
 */
package yo.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import yo.mod.entity.CustomFollow;
import yo.mod.entity.entities.EntityRem;
import yo.mod.gui.ContainerWaifu;
import yo.mod.gui.GuiBehaviour;
import yo.mod.gui.GuiWaifuInventory;
import yo.mod.init.Iteminit;

// Behaviour Settings on V, her inventory screen and the dodge key's packet.
public class WaifuScreensTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    /**
     * Both set by start; owner is the player created there.
     */
    private Launcher game;
    private EntityPlayerMP owner;

    // A client game without natural spawns, its local player (a fresh name: the mod keeps behaviour and dodges per player UUID).
    private void start(String name) throws Exception {
        // Written before Launcher.load so the mod reads it when loading; only the spawning
        // category is given, so other options keep the mod's defaults.
        File cfg = new File(dir.getRoot(), "config/Waifus and Ores/Waifus and Ores.cfg");
        cfg.getParentFile().mkdirs();
        Files.write(cfg.toPath(), "spawning {\n    B:\"Can Waifus spawn naturally\"=false\n}\n".getBytes(StandardCharsets.UTF_8));
        game = Launcher.load(Side.CLIENT, dir.getRoot());
        game.createWorld(5);
        owner = game.addPlayer(name + UUID.randomUUID().toString().substring(0, 6));
    }

    private EntityRem tamedRem() {
        EntityRem rem = new EntityRem(game.world);
        rem.func_70012_b(owner.field_70165_t + 2, owner.field_70163_u, owner.field_70161_v, 0, 0);
        game.world.func_72838_d(rem);
        game.tick(2);
        // No tick follows the taming click, so callers wait when they need its effects.
        owner.interactOn(rem, EnumHand.MAIN_HAND);
        return rem;
    }

    /**
     * Checks the condition before each of up to 40 single ticks and once more at the end, so it
     * returns true as soon as the condition holds and false if it still fails after 40 ticks.
     */
    private boolean until(BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            game.tick(1);
        }
        return done.getAsBoolean();
    }

    /**
     * Looks for a task entry whose field_75733_a is an instance of kind, so subclasses of kind
     * count too.
     */
    private static boolean has(EntityAITasks tasks, Class<? extends EntityAIBase> kind) {
        return tasks.field_75782_a.stream().anyMatch(t -> kind.isInstance(t.field_75733_a));
    }

    // V, then the named buttons of Behaviour Settings a tick apart, then Esc.
    private void behaviour(String... labels) {
        // One tick after the key press the screen must be open; the assertion fails if anything
        // other than GuiBehaviour is showing.
        ClientProxy.behaviourKey.press();
        game.tick(1);
        GuiScreen screen = game.minecraft.field_71462_r;
        assertTrue(screen instanceof GuiBehaviour);
        for (String label : labels) {
            // findFirst().get() throws NoSuchElementException when no button carries exactly that
            // label, so labels must match the screen text exactly.
            screen.click(screen.buttons().stream().filter(b -> b.field_146126_j.equals(label)).findFirst().get());
            game.tick(1);
        }
        // Key code 1 is Esc, which closes the screen.
        screen.type((char) 0, 1);
    }

    @Test
    public void vOpensBehaviourSettingsAndAggressiveStayingCloseChangeHerTasks() throws Exception {
        start("Behaver");
        EntityRem rem = tamedRem();
        // Both clicks happen before the screen closes; the test waits for the "staying close"
        // message and expects the aggressive one, clicked first, to be there already.
        behaviour("Aggressive", "Staying close");
        assertTrue(until(() -> owner.chatLines.contains("Rem is staying close")));
        assertTrue(owner.chatLines.contains("Rem is aggressive"));
        // Aggressive adds a nearest-target task to field_70715_bh; staying close replaces
        // EntityAIFollowOwner with CustomFollow in field_70714_bg.
        assertTrue(has(rem.field_70715_bh, EntityAINearestAttackableTarget.class));
        assertTrue(has(rem.field_70714_bg, CustomFollow.class));
        assertFalse(has(rem.field_70714_bg, EntityAIFollowOwner.class));
        // These two settings correspond to combat mode 1 and follow mode 1.
        assertEquals(1, rem.getCombatMode());
        assertEquals(1, rem.getFollowMode());
    }

    // Passive drops every target task; neutral defends without seeking; wandering brings back the owner follow; 0 leaves the other unchanged.
    @Test
    public void passiveNeutralAndWanderingEachSwitchTheirTasks() throws Exception {
        start("Switcher");
        EntityRem rem = tamedRem();
        behaviour("Aggressive", "Staying close");
        // Waits for both modes to be 1 so the later switches start from a known state.
        assertTrue(until(() -> rem.getCombatMode() == 1 && rem.getFollowMode() == 1));
        behaviour("Passive");
        // Passive removes EntityAIHurtByTarget and the nearest-target task, while follow mode
        // stays 1.
        assertTrue(until(() -> owner.chatLines.contains("Rem is passive") && !has(rem.field_70715_bh, EntityAIHurtByTarget.class)));
        assertFalse(has(rem.field_70715_bh, EntityAINearestAttackableTarget.class));
        assertEquals(1, rem.getFollowMode());
        // Two buttons in one visit: neutral brings back EntityAIHurtByTarget without the
        // nearest-target task, and wandering restores EntityAIFollowOwner in place of
        // CustomFollow.
        behaviour("Neutral", "Wandering");
        assertTrue(until(() -> owner.chatLines.contains("Rem is wandering") && owner.chatLines.contains("Rem is neutral")));
        assertTrue(has(rem.field_70715_bh, EntityAIHurtByTarget.class));
        assertFalse(has(rem.field_70715_bh, EntityAINearestAttackableTarget.class));
        assertTrue(has(rem.field_70714_bg, EntityAIFollowOwner.class));
        assertFalse(has(rem.field_70714_bg, CustomFollow.class));
    }

    @Test
    public void rightClickOpensHerInventoryAndSlotsArmHer() throws Exception {
        start("Keeper");
        EntityRem rem = tamedRem();
        owner.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151040_l));
        owner.field_71071_by.func_70299_a(1, new ItemStack(Iteminit.HELMET_WAIFUIUM));
        // A second right-click on the tamed waifu opens GuiWaifuInventory at once, with no tick,
        // and sets the owner's open container field_71070_bA to a ContainerWaifu.
        owner.interactOn(rem, EnumHand.MAIN_HAND);
        assertTrue(game.minecraft.field_71462_r instanceof GuiWaifuInventory);
        Container c = owner.field_71070_bA;
        assertTrue(c instanceof ContainerWaifu);
        // hotbar 0 and 1 are container slots 52 and 53; a sword does not fit the head slot (21), it goes to the main hand (20)
        c.func_184996_a(52, 0, ClickType.PICKUP, owner);
        c.func_184996_a(21, 0, ClickType.PICKUP, owner);
        c.func_184996_a(20, 0, ClickType.PICKUP, owner);
        // The second stack is picked from hotbar slot 1 and put on slot 21, which accepts it.
        c.func_184996_a(53, 0, ClickType.PICKUP, owner);
        c.func_184996_a(21, 0, ClickType.PICKUP, owner);
        game.tick(1);
        // One tick later the equipment shows on her, and func_70445_o is empty because every
        // pick-up was put down again.
        assertEquals(Items.field_151040_l, rem.func_184614_ca().func_77973_b());
        assertEquals(Iteminit.HELMET_WAIFUIUM, rem.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
        assertTrue(owner.field_71071_by.func_70445_o().func_190926_b());
        // the screen shows her synced love against her threshold and her behaviour
        rem.lovemeter = 37;
        // Four ticks let the lovemeter of 37 reach the screen before rendering; 1200 is her
        // threshold, and "Neutral, Wandering" is the text for modes this test never changed.
        game.tick(4);
        game.minecraft.render(1);
        assertTrue(game.minecraft.field_71466_p.drawn.contains("Love: 37 / 1200"));
        assertTrue(game.minecraft.field_71466_p.drawn.contains("Neutral, Wandering"));
        // taken out (shift-click back to the player, a click onto the cursor): gone from her
        c.func_184996_a(20, 0, ClickType.QUICK_MOVE, owner);
        c.func_184996_a(21, 0, ClickType.PICKUP, owner);
        game.tick(1);
        assertTrue(rem.func_184614_ca().func_190926_b());
        assertTrue(rem.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b());
        assertEquals(Items.field_151040_l, owner.field_71071_by.func_70301_a(8).func_77973_b());
    }
}
