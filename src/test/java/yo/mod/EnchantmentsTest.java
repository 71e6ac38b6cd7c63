/*
 * JUnit tests of the player enchantments Lifesteal, Dual Wield and Dodging, plus the lifesteal
 * cap, each test on its own client Launcher in a temporary folder. Server players strike through
 * func_71059_n, right-clicks and clicks. The checks read health on server and client, the client's
 * heal flag and colour, particles and sounds recorded by the server world, and off-hand cooldown
 * progress kept by Main and WorldEvents. The attack tests tick 30 before striking.
 */
package yo.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import yo.mod.entity.entities.EntityVarelt;
import yo.mod.entity.entities.ParticleHeal;
import yo.mod.init.EnchantmentInit;
import yo.mod.init.Iteminit;
import yo.mod.init.PotionInit;
import yo.mod.util.handler.MyPacketHandler;
import yo.mod.util.handler.MyPacketHandlerClient;

// The player's enchantments Lifesteal, Dual Wield and Dodging.
public class EnchantmentsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private static ItemStack enchanted(Item item, Enchantment ench) {
        ItemStack stack = new ItemStack(item);
        // Level 1 of the given enchantment.
        stack.func_77966_a(ench, 1);
        return stack;
    }

    @Test
    public void lifestealSwordHealsTheHurtPlayerWithParticlesRedFlashAndHealthUpdate() throws Exception {
        Launcher game = Launcher.load(Side.CLIENT, dir.getRoot());
        game.createWorld(1);
        EntityPlayerMP player = game.addPlayer("Stealer");
        EntityPlayerMP foe = game.addPlayer("Foe");
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, enchanted(Items.field_151040_l, EnchantmentInit.LIFESTEAL));
        game.tick(30);
        player.func_70606_j(10.0F);
        player.func_71059_n(foe);
        // The foe drops from 20 to 14, a loss of 6. The attacker rises from 10 to 10.9, so the
        // heal is 15% of the damage. The client's copy matches that health.
        assertEquals(14.0F, foe.func_110143_aJ(), 0.001F);
        assertEquals(10.9F, player.func_110143_aJ(), 0.001F);
        assertEquals(10.9F, Minecraft.func_71410_x().field_71439_g.func_110143_aJ(), 0.001F);
        assertTrue(MyPacketHandlerClient.getReceivedHeal(player.func_110124_au()));
        // 'r' is the colour the client heal flag carries for Lifesteal.
        assertEquals('r', MyPacketHandlerClient.getReceivedHealColor(player.func_110124_au()));
        // the heal packet: four red heal particles around him
        assertEquals(4, Minecraft.func_71410_x().field_71452_i.particles().stream()
                .filter(p -> p instanceof ParticleHeal && p.color()[0] == 1.0F && p.color()[1] == 0.15F).count());
    }

    @Test
    public void rightClickWithDualWieldOffHandStrikesScaledByItsCooldown() throws Exception {
        Launcher game = Launcher.load(Side.CLIENT, dir.getRoot());
        game.createWorld(1);
        EntityPlayerMP player = game.addPlayer("Twin");
        EntityPlayerMP foe = game.addPlayer("Foe");
        ItemStack offhand = enchanted(Iteminit.AXE_WAIFUIUM, EnchantmentInit.DUAL_WIELD);
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151040_l));
        player.func_184201_a(EntityEquipmentSlot.OFFHAND, offhand);
        game.tick(30);
        EntityPlayerSP client = Minecraft.func_71410_x().field_71439_g;
        // The swing is complete before the off-hand strike.
        assertEquals(1.0F, WorldEvents.swingprogress, 0.0F);
        client.rightClick(foe);
        // Waifuium axe 9 (1 + 8) at full cooldown, x0.7; a hit with the axe: its effect, its wear of 2
        assertEquals(20.0F - 6.3F, foe.func_110143_aJ(), 0.001F);
        assertTrue(foe.func_70644_a(PotionInit.WAIFUIUM));
        assertEquals(2, offhand.func_77960_j());
        assertEquals(EnumHand.OFF_HAND, player.field_184622_au);
        assertTrue(client.field_82175_bq);
        assertEquals(EnumHand.OFF_HAND, client.field_184622_au);
        // The swing timer restarts at 0 after the strike.
        assertEquals(0.0F, WorldEvents.ticksSinceLastSwing, 0.0F);
        game.tick(6);
        Minecraft.func_71410_x().render(1.0F);
        float progress = WorldEvents.swingprogress;
        // Six ticks on, the swing is partway through, and the held-item renderer's field_187471_h
        // equals it exactly.
        assertTrue(progress > 0.0F && progress < 1.0F);
        assertEquals(progress, Minecraft.func_71410_x().func_175597_ag().field_187471_h, 0.0F);
        float health = foe.func_110143_aJ();
        client.rightClick(foe);
        // The second strike is scaled by 0.2 + 0.8 * p squared. At p = 0.5 that factor is 0.4, so
        // the damage is 9 * 0.4 * 0.7 = 2.52.
        assertEquals(9.0F * (0.2F + progress * progress * 0.8F) * 0.7F, health - foe.func_110143_aJ(), 0.001F);
    }

    // EXPLOSION_NORMAL particles the server world was asked for since index from, within 4 blocks of the entity
    private static long smokeSince(Launcher game, int from, Entity near) {
        // Each recorded line splits on spaces, and fields 1 and 3 are read as x and z for the
        // distance.
        return game.world.particles.subList(from, game.world.particles.size()).stream().map(l -> l.split(" ")).filter(a -> a[0].equals("EXPLOSION_NORMAL")
                && Math.hypot(Double.parseDouble(a[1]) - near.field_70165_t, Double.parseDouble(a[3]) - near.field_70161_v) < 4).count();
    }

    @Test
    public void dodgeKeyWithDodgingBootsDashesInvisiblyThenCoolsDown() throws Exception {
        Launcher game = Launcher.load(Side.CLIENT, dir.getRoot());
        game.createWorld(1);
        EntityPlayerMP player = game.addPlayer("Dodger");
        game.tick(5);
        Minecraft.func_71410_x().field_71439_g.field_71158_b.field_192832_b = 1.0F; // walking forward, facing south (+z)
        ClientProxy.dodgeKey.press();
        game.tick(1);
        assertEquals(0, MyPacketHandler.getDodgeTimer(player.func_110124_au())); // no Dodging boots, no dodge
        player.func_184201_a(EntityEquipmentSlot.FEET, enchanted(Iteminit.BOOTS_WAIFUIUM, EnchantmentInit.DODGE));
        game.tick(1);
        double x = player.field_70165_t, z = player.field_70161_v;
        int mark = game.world.particles.size();
        ClientProxy.dodgeKey.press();
        game.tick(1);
        assertTrue(player.func_70644_a(MobEffects.field_76441_p));
        // The dodge starts a cooldown of 300.
        assertEquals(300, MyPacketHandler.getDodgeTimer(player.func_110124_au()));
        // 20 smoke puffs near him mark the dash.
        assertEquals(20, smokeSince(game, mark, player));
        assertTrue(game.world.sounds.get(game.world.sounds.size() - 1).contains("item.armor.equip_chain"));
        mark = game.world.particles.size();
        ClientProxy.dodgeKey.press();
        game.tick(2);
        assertEquals(0, smokeSince(game, mark, player)); // the second press did nothing
        // He moved over 1 along +z and under 0.01 on x, a straight dash forward.
        assertTrue(player.field_70161_v - z > 1.0 && Math.abs(player.field_70165_t - x) < 0.01);
        // Ticks at most 3 times, until the timer drops below 294.
        for (int i = 0; i < 3 && MyPacketHandler.getDodgeTimer(player.func_110124_au()) >= 294; i++) {
            game.tick(1);
        }
        assertEquals(20, smokeSince(game, mark, player)); // the puff at 294
        game.tick(10);
        // Ten ticks later the invisibility has worn off.
        assertFalse(player.func_70644_a(MobEffects.field_76441_p));
        // Runs the cooldown down, up to 400 ticks, so the next press dodges again.
        for (int i = 0; i < 400 && MyPacketHandler.getDodgeTimer(player.func_110124_au()) > 0; i++) {
            game.tick(1);
        }
        ClientProxy.dodgeKey.press();
        game.tick(1);
        assertEquals(300, MyPacketHandler.getDodgeTimer(player.func_110124_au()));
    }

    @Test
    public void vareltStealsEighteenPercentBareHandedAndLifestealHealsAtMostThree() throws Exception {
        Launcher game = Launcher.load(Side.CLIENT, dir.getRoot());
        game.createWorld(1);
        EntityPlayerMP player = game.addPlayer("Keeper");
        EntityPlayerMP foe = game.addPlayer("Target");
        EntityVarelt varelt = new EntityVarelt(game.world);
        varelt.func_70012_b(player.field_70165_t + 1, player.field_70163_u, player.field_70161_v, 0, 0);
        game.world.func_72838_d(varelt);
        player.interactOn(varelt, EnumHand.MAIN_HAND);
        // She starts at 5 health so her heals show.
        varelt.func_70606_j(5.0F);
        game.tick(30);
        player.func_71059_n(foe); // she takes her owner's foe as target
        float gain = 0.0F, loss = 0.0F;
        // Stops at the first tick in which the foe lost health; gain is her change in that same
        // tick.
        for (int i = 0; i < 300 && loss == 0.0F; i++) {
            float v = varelt.func_110143_aJ(), f = foe.func_110143_aJ();
            game.tick(1);
            gain = varelt.func_110143_aJ() - v;
            loss = f - foe.func_110143_aJ();
        }
        assertTrue(loss > 0.0F);
        // Gain is 18% of the damage, capped at 3. A hit of 10 gives 1.8, and a hit of 20 would
        // give 3.6 but is cut to 3.
        assertEquals(Math.min(loss * 0.18F, 3.0F), gain, 0.001F);
        // a Lifesteal hit of 35 heals 3, not 5.25
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, enchanted(Items.field_151040_l, EnchantmentInit.LIFESTEAL));
        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30.0D);
        player.func_70606_j(10.0F);
        game.tick(30);
        EntityPlayerMP victim = game.addPlayer("Victim");
        // Raising field_111267_a to 100 and health to 100 lets the 35 hit land without killing.
        victim.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        victim.func_70606_j(100.0F);
        player.func_71059_n(victim);
        // 100 - 35 = 65. At 15% the heal would be 5.25, but the cap holds it at 3, so 10 + 3 = 13.
        assertEquals(65.0F, victim.func_110143_aJ(), 0.001F);
        assertEquals(13.0F, player.func_110143_aJ(), 0.001F);
    }

    @Test
    public void mainHandHitWithDualWieldTakesTheOffHandStrikeAndRestartsItsCooldown() throws Exception {
        Launcher game = Launcher.load(Side.CLIENT, dir.getRoot());
        game.createWorld(1);
        EntityPlayerMP player = game.addPlayer("Fencer");
        EntityPlayerMP foe = game.addPlayer("Dummy");
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151052_q));
        player.func_184201_a(EntityEquipmentSlot.OFFHAND, enchanted(Iteminit.AXE_WAIFUIUM, EnchantmentInit.DUAL_WIELD));
        game.tick(30);
        player.func_71059_n(foe);
        // The foe loses 6.3, the axe's 9 times 0.7, as the off-hand strike.
        assertEquals(20.0F - 6.3F, foe.func_110143_aJ(), 0.001F);
        // Per-player off-hand progress, kept on the mod instance.
        Map<UUID, Float> progress = ((Main) game.mod).playerProgressMap;
        // past the stone sword's cooldown the progress still counts toward the axe's
        game.tick(15);
        float p = progress.get(player.func_110124_au()), health = foe.func_110143_aJ();
        // Fifteen ticks puts progress between 0.7 and 1.
        assertTrue(p > 0.7F && p < 1.0F);
        player.func_71059_n(foe);
        assertEquals(9.0F * (0.2F + p * p * 0.8F) * 0.7F, health - foe.func_110143_aJ(), 0.001F);
        game.tick(40);
        // After 40 more ticks it stays at exactly 1.0.
        assertEquals(1.0F, progress.get(player.func_110124_au()), 0.0F);
        player.leftClickEmpty();
        game.tick(1);
        // Swinging at air restarts the progress below 0.1, and hitting a block below does too.
        assertTrue(progress.get(player.func_110124_au()) < 0.1F);
        game.tick(40);
        player.leftClickBlock(player.func_180425_c().func_177977_b(), EnumFacing.UP);
        game.tick(1);
        assertTrue(progress.get(player.func_110124_au()) < 0.1F);
    }
}
