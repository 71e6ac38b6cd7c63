/*
 * Tests how waifus bond with their owners and with each other on a server-side game, loaded from a
 * config that turns natural spawning off. start must run first in every test, because game stays
 * null until it does. spawn adds a waifu, ticks twice and, given an owner, tames her with a click
 * and, with stay, makes her sit with a second, sneaking click. Tests then move players, fill
 * blocks, set the time and wait with until, which returns whether the condition held instead of
 * asserting, so each call is wrapped in assertTrue. given finds a stack either lying anywhere in
 * the world or in the player's inventory.
 */
package yo.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockCake;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import yo.mod.entity.entities.*;
import yo.mod.init.EnchantmentInit;
import yo.mod.init.PotionInit;

// Love and gifts, friends, sleeping beside the owner, each waifu's traits.
public class WaifuBondsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Launcher game;

    // The game (natural spawning off, so no stranger walks in) and a flat world.
    private void start() throws Exception {
        // The file is written before the launcher loads, so the mod reads this key when it starts.
        File cfg = new File(dir.getRoot(), "config/Waifus and Ores/Waifus and Ores.cfg");
        cfg.getParentFile().mkdirs();
        Files.write(cfg.toPath(), ("spawning {\n B:\"Can Waifus spawn naturally\"=false\n}\n").getBytes());
        game = Launcher.load(Side.SERVER, dir.getRoot());
        game.createWorld(3);
    }

    // She appears; the owner (if any) tames her and, to keep her in place, tells her to stay.
    private <T extends WaifuBase> T spawn(T waifu, double x, double z, EntityPlayerMP owner, boolean stay) {
        waifu.func_70012_b(x, 64, z, 0, 0);
        game.world.func_72838_d(waifu);
        // Two ticks before any click, so she has ticked in the world before she is tamed.
        game.tick(2);
        if (owner != null) {
            owner.interactOn(waifu, EnumHand.MAIN_HAND);
            owner.func_70095_a(stay);
            if (stay) {
                owner.interactOn(waifu, EnumHand.MAIN_HAND);
            }
            owner.func_70095_a(false);
        }
        return waifu;
    }

    private boolean until(int maxTicks, BooleanSupplier done) {
        for (int i = 0; i < maxTicks && !done.getAsBoolean(); i++) {
            game.tick(1);
        }
        // Returns the final check rather than asserting, so a caller may also read a timeout as
        // false.
        return done.getAsBoolean();
    }

    /**
     * Bounds are inclusive on all three axes: fill(2, 3, 64, 64, 0, 0, s) sets two blocks.
     */
    private void fill(int x0, int x1, int y0, int y1, int z0, int z1, IBlockState state) {
        for (int x = x0; x <= x1; x++) {
            for (int y = y0; y <= y1; y++) {
                for (int z = z0; z <= z1; z++) game.world.func_175656_a(new BlockPos(x, y, z), state);
            }
        }
    }

    private boolean given(EntityPlayerMP p, Predicate<ItemStack> what) {
        // A matching dropped item counts wherever it lies and whoever dropped it; otherwise every
        // slot of p's inventory is searched.
        return !game.world.func_175644_a(EntityItem.class, e -> what.test(e.func_92059_d())).isEmpty()
                || IntStream.range(0, p.field_71071_by.func_70302_i_()).anyMatch(i -> what.test(p.field_71071_by.func_70301_a(i)));
    }

    private static Predicate<ItemStack> book(Enchantment e) {
        // The stack must be field_151134_bR, and its enchantment map must contain e.
        return s -> s.func_77973_b() == Items.field_151134_bR && EnchantmentHelper.func_82781_a(s).containsKey(e);
    }

    @Test
    public void loveGrowsNearTheOwnerAndEachWaifuGivesHerGift() throws Exception {
        start();
        EntityPlayerMP owner = game.addPlayer("Lover");
        EntityVarelt varelt = spawn(new EntityVarelt(game.world), 2.5, 0.5, owner, true);
        EntityKallen kallen = spawn(new EntityKallen(game.world), -1.5, 0.5, owner, true);
        EntityErza erza = spawn(new EntityErza(game.world), 0.5, 2.5, owner, true);
        EntityForger forger = spawn(new EntityForger(game.world), 0.5, -1.5, owner, true);
        for (WaifuBase w : new WaifuBase[] {varelt, kallen, erza}) {
            // One point short, so the first love she gains near the owner takes her over.
            w.lovemeter = w.giftThreshold - 1; // as if loaded just short of her threshold
        }
        // The Forger's threshold is doubled and her love set to exactly that.
        forger.giftThreshold = forger.giftThreshold * 2; // past the higher threshold she asks first
        forger.lovemeter = forger.giftThreshold;
        assertTrue(until(200, () -> varelt.lovemeter >= 1200));
        assertTrue(until(400, () -> given(owner, book(EnchantmentInit.LIFESTEAL)) && given(owner, book(EnchantmentInit.DODGE))
                && given(owner, s -> (s.func_77973_b() instanceof ItemArmor || s.func_77973_b() instanceof ItemSword) && s.func_77948_v())));
        assertTrue(owner.chatLines.contains("I have something for you."));
        // After her gift, Varelt's threshold reads 2400.
        assertEquals(2400, varelt.giftThreshold);
        assertTrue(owner.chatLines.contains("I have something for you. Do you want it?"));
        // The Forger only asked; her book comes once the owner answers "yes" in chat.
        assertFalse(given(owner, book(EnchantmentInit.DUAL_WIELD)));
        owner.chat("yes");
        assertTrue(until(200, () -> given(owner, book(EnchantmentInit.DUAL_WIELD))));
        // Aqua at her threshold heals a badly hurt owner, clears his poison and heals his pets
        EntityAqua aqua = spawn(new EntityAqua(game.world), 2.5, 2.5, owner, true);
        aqua.lovemeter = 600;
        // A badly hurt, poisoned owner and a hurt Erza; within 100 ticks the owner must be above
        // 12 with the poison gone, and Erza at 16 or more with Healing.
        owner.func_70097_a(DamageSource.field_76376_m, 15);
        owner.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 600));
        erza.func_70097_a(DamageSource.field_76376_m, 10);
        assertTrue(until(100, () -> owner.func_110143_aJ() > 12));
        assertFalse(owner.func_70644_a(MobEffects.field_76436_u));
        assertTrue(erza.func_110143_aJ() >= 16 && erza.func_70644_a(PotionInit.HEALING));
        // a long absence (far, behind a wall), then back: a welcome from one of them
        fill(-6, 6, 64, 68, 12, 12, Blocks.field_150348_b.func_176223_P());
        List<String> welcomes = Arrays.asList("Welcome Back! Where have you been?", "Hello! I've missed you",
                "You've been gone for some time. Hope you're doing well");
        // Each try is 15001 ticks away, then 6 near them at z 4.5; up to 8 tries, since any one of
        // the three welcomes may come.
        for (int tries = 0; tries < 8 && owner.chatLines.stream().noneMatch(welcomes::contains); tries++) {
            owner.func_70107_b(0.5, 64, 30.5);
            game.tick(15001);
            owner.func_70107_b(0.5, 64, 4.5);
            game.tick(6);
        }
        assertTrue(owner.chatLines.stream().anyMatch(welcomes::contains));
    }

    @Test
    public void sittingWaifusBecomeFriendsSpareEachOtherAndMournTheDead() throws Exception {
        start();
        EntityPlayerMP ann = game.addPlayer("Ann"), bob = game.addPlayer("Bob");
        EntityRem rem = spawn(new EntityRem(game.world), 2.5, 0.5, ann, true);
        EntityMegumin megumin = spawn(new EntityMegumin(game.world), 4.5, 0.5, bob, true);
        rem.getEntityInventory().func_70299_a(3, new ItemStack(Items.field_151034_e));
        // Up to 700 ticks for each to list the other, while both sit near each other.
        assertTrue(until(700, () -> rem.friends.contains(megumin.func_110124_au()) && megumin.friends.contains(rem.func_110124_au())));
        // other owners, so only the friendship spares her
        assertFalse(megumin.func_70097_a(DamageSource.func_76358_a(rem), 6));
        assertEquals(20, megumin.func_110143_aJ(), 0);
        // Once the Rem is killed, the Megumin cries, drops her from its friends, and the apple
        // from the Rem's slot 3 ends up on the ground or with Ann.
        rem.func_70097_a(DamageSource.field_76380_i, 100);
        assertTrue(megumin.cry);
        assertFalse(megumin.friends.contains(rem.func_110124_au()));
        assertTrue(given(ann, s -> s.func_77973_b() == Items.field_151034_e));
    }

    @Test
    public void sheSleepsInTheFreeBedBesideHerSleepingOwnerAndWakesRested() throws Exception {
        start();
        EntityPlayerMP owner = game.addPlayer("Sleeper"), guest = game.addPlayer("Guest");
        IBlockState bed = Blocks.field_150324_C.func_176223_P().func_177226_a(BlockBed.field_185512_D, EnumFacing.SOUTH);
        // Two beds at x 2 and 3, facing south: foot parts at z 0, head parts at z 1.
        fill(2, 3, 64, 64, 0, 0, bed); // two beds side by side, heads to the south
        fill(2, 3, 64, 64, 1, 1, bed.func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.HEAD));
        EntityMita mita = spawn(new EntityMita(game.world), -1.5, 3.5, owner, true);
        // Up to 48200 ticks for the Mita to become sleepy.
        assertTrue(until(48200, mita::getSleepy));
        assertTrue(mita.func_70644_a(MobEffects.field_76421_d));
        // Hurt by 8 to 12, and her love noted, so that waking can be checked against both.
        mita.func_70097_a(DamageSource.field_76376_m, 8);
        float love = mita.lovemeter;
        game.world.func_72877_b(18000);
        owner.func_70107_b(1.5, 64, 0.5);
        // Set to 18000, the owner sleeps in the bed at x 2; within 20 ticks she is asleep in the
        // other head at x 3 and 0.2 high.
        assertEquals(EntityPlayer.SleepResult.OK, owner.func_180469_a(new BlockPos(2, 64, 1)));
        assertTrue(until(20, () -> mita.sleep));
        assertEquals(new BlockPos(3, 64, 1), mita.occbed);
        assertEquals(0.2F, mita.field_70131_O, 0);
        guest.func_70107_b(3.5, 64, 2.5);
        // The guest is refused the bed she holds and gets the occupied message.
        assertEquals(EntityPlayer.SleepResult.OTHER_PROBLEM, guest.func_180469_a(new BlockPos(3, 64, 1)));
        assertTrue(guest.chatLines.contains("tile.bed.occupied"));
        game.world.func_72877_b(24000);
        assertTrue(until(20, () -> !mita.sleep));
        // Set to 24000 she wakes with 18 health, 6 more than the 12 she had, with at least 150
        // more love and no longer sleepy.
        assertEquals(18, mita.func_110143_aJ(), 0.01);
        assertTrue(mita.lovemeter >= love + 150);
        assertFalse(mita.getSleepy());
    }

    @Test
    public void eachWaifuHasHerTraits() throws Exception {
        start();
        EntityPlayerMP owner = game.addPlayer("Keeper");
        assertEquals(2.34F, new EntityVarelt(game.world).field_70131_O, 1e-4F);
        assertEquals(1.72575F, new EntityMita(game.world).field_70131_O, 1e-4F);
        EntityLeone leone = new EntityLeone(game.world);
        assertEquals(23, leone.func_110143_aJ(), 0);
        assertEquals(1.75, leone.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0);
        // Kallen dodges a hit now and then
        EntityKallen kallen = spawn(new EntityKallen(game.world), -8.5, 8.5, null, false);
        EntityRem rem = spawn(new EntityRem(game.world), -8.5, 6.5, null, false);
        // Up to 300 hits of 1 from the Rem until one sets entityDodge.
        for (int i = 0; i < 300 && !kallen.entityDodge; i++) {
            kallen.func_70097_a(DamageSource.func_76358_a(rem), 1);
        }
        assertTrue(kallen.entityDodge);
        // Erza starts armed and, hurt, eats a bite of a cake near her
        EntityErza erza = spawn(new EntityErza(game.world), 8.5, 8.5, owner, true);
        // Slot 20 holds the main-hand item, so she starts with a sword there.
        assertTrue(erza.getEntityInventory().func_70301_a(20).func_77973_b() instanceof ItemSword);
        BlockPos cake = new BlockPos(10, 64, 8);
        game.world.func_175656_a(cake, Blocks.field_150414_aQ.func_176223_P());
        erza.func_70097_a(DamageSource.field_76376_m, 4);
        // Hurt by 4, she must take one bite, which moves the cake's bite count from 0 to 1.
        assertTrue(until(200, () -> game.world.func_180495_p(cake).func_177229_b(BlockCake.field_176589_a) == 1));
        // Akame's sword poisons and withers (the target can't be hurt, so it lasts)
        EntityAkame akame = spawn(new EntityAkame(game.world), 8.5, -8.5, null, false);
        akame.getEntityInventory().func_70299_a(20, new ItemStack(Items.field_151041_m));
        EntityRem dummy = spawn(new EntityRem(game.world), 10.5, -8.5, null, false);
        dummy.func_184224_h(true);
        akame.func_70624_b(dummy);
        boolean[] seen = new boolean[3];
        // Each flag is set with |= so an effect seen once still counts after it wears off, and &
        // evaluates both sides every tick so neither flag is skipped.
        assertTrue(until(3000, () -> (seen[0] |= dummy.func_70644_a(MobEffects.field_76436_u)) & (seen[1] |= dummy.func_70644_a(MobEffects.field_82731_v))));
        // Aqua puts out fire on herself and on her owner
        EntityAqua aqua = spawn(new EntityAqua(game.world), -8.5, -8.5, owner, true);
        owner.func_70107_b(-5.5, 64, -8.5);
        // Fire is laid from x -9 to -6, then cleared at -8 and -7, so it stays under the Aqua at
        // -8.5 and the owner at -5.5.
        fill(-9, -6, 64, 64, -9, -9, Blocks.field_150480_ab.func_176223_P());
        fill(-8, -7, 64, 64, -9, -9, Blocks.field_150350_a.func_176223_P());
        game.tick(2);
        assertTrue(aqua.func_70027_ad() && owner.func_70027_ad());
        // Both must stop burning, and both fire blocks must have become air.
        assertTrue(until(200, () -> !aqua.func_70027_ad() && !owner.func_70027_ad()
                && game.world.func_175623_d(new BlockPos(-9, 64, -9)) && game.world.func_175623_d(new BlockPos(-6, 64, -9))));
        // Varelt (2.34 high) crouches through a two-high gap to follow her owner (her lifesteal: EnchantmentsTest)
        fill(5, 5, 64, 67, -20, 20, Blocks.field_150348_b.func_176223_P());
        fill(5, 5, 64, 65, 0, 0, Blocks.field_150350_a.func_176223_P());
        EntityVarelt varelt = spawn(new EntityVarelt(game.world), -0.5, 0.5, owner, false);
        owner.func_70107_b(10.5, 64, 0.5);
        // seen[2] records a tick inside the wall's column (x between 5 and 6) where she is
        // sneaking and under 2 high; the wait ends only once she is also past x 7.
        assertTrue(until(600, () -> (seen[2] |= varelt.field_70165_t > 5 && varelt.field_70165_t < 6 && varelt.func_70093_af()
                && varelt.field_70131_O < 2) && varelt.field_70165_t > 7));
    }
}
