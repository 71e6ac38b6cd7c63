/*
 * Loads dedicated-server games, each from a config file written into a fresh folder before
 * loading, to check the Waifuium ore's generation and smelting, summoning a waifu by placing a
 * Waifuium block on a plus of them, and natural spawning near a player. explore stores the world
 * and one ore position in fields that the first test then reads, so it must run before those
 * fields are used. placeOnPlus sets the plus straight into the world, then uses the held item on
 * the centre's top face as a player would.
 */
package yo.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import yo.mod.entity.entities.WaifuBase;
import yo.mod.init.BlockInit;
import yo.mod.init.Iteminit;

// Waifuium ore, summoning with Waifuium blocks and natural spawning.
public class WorldTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    // Loads a dedicated server whose config file was edited beforehand.
    private Launcher load(String config) throws Exception {
        // newFolder gives each load its own root, so one test can load several games with
        // different configs without shared files.
        File root = dir.newFolder();
        File cfg = new File(root, "config/Waifus and Ores/Waifus and Ores.cfg");
        cfg.getParentFile().mkdirs();
        Files.write(cfg.toPath(), config.getBytes(StandardCharsets.UTF_8));
        return Launcher.load(Side.SERVER, root);
    }

    private static List<WaifuBase> waifus(World world) {
        // The predicate accepts everything, so each loaded WaifuBase of any subclass is returned.
        return world.func_175644_a(WaifuBase.class, e -> true);
    }

    /**
     * Set by explore; ore keeps the last match in scan order, that is the largest x, then z, then
     * y.
     */
    private WorldServer world;
    private BlockPos ore;

    // Explores the first 3x3 chunks of a new world: counts the ore (all of it in the stone layers) and keeps one.
    private int explore(String config) throws Exception {
        world = load(config).createWorld(42);
        int count = 0;
        // 48 by 48 blocks from 0, 0 covers 3x3 chunks of 16; y runs 0 to 69, and each ore found
        // must lie at y 1 to 59.
        for (int x = 0; x < 48; x++) {
            for (int z = 0; z < 48; z++) {
                for (int y = 0; y < 70; y++) {
                    if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockInit.ORE_OVERWORLD) {
                        assertTrue("ore outside stone at y " + y, y >= 1 && y < 60);
                        ore = new BlockPos(x, y, z);
                        count++;
                    }
                }
            }
        }
        return count;
    }

    @Test
    public void waifuiumOreGeneratesInStoneIsPickedAndSmelted() throws Exception {
        // Only "Spawn Waifuium" is set here, so this count is the one for the default chance,
        // which the run with chance 40 must exceed.
        int common = explore("ore {\n    B:\"Spawn Waifuium\"=true\n}\n");
        assertTrue(common > 0);
        IBlockState state = world.func_180495_p(ore);
        // Picking the ore gives its own block item, whose unlocalised name is checked next.
        ItemStack picked = state.func_177230_c().getPickBlock(state, null, world, ore, null);
        assertEquals(Item.func_150898_a(BlockInit.ORE_OVERWORLD), picked.func_77973_b());
        assertEquals("tile.ore_overworld_waifuium", picked.func_77973_b().func_77667_c(picked));
        ItemStack smelted = FurnaceRecipes.func_77602_a().func_151395_a(picked);
        assertEquals(Iteminit.WAIFUIUM, smelted.func_77973_b());
        assertEquals(1, smelted.func_190916_E());
        // a higher "Waifuium chance" gives more ore; switched off there is none
        assertTrue(explore("ore {\n    I:\"Waifuium chance\"=40\n}\n") > common);
        assertEquals(0, explore("ore {\n    B:\"Spawn Waifuium\"=false\n}\n"));
    }

    // Builds a plus of Waifuium blocks (without the arm at `missing`, if any) and the player places one more on its centre.
    private static ItemStack placeOnPlus(EntityPlayerMP player, BlockPos centre, EnumFacing missing) {
        // The centre and its arms are set directly; with missing null all four arms are built.
        World w = player.field_70170_p;
        w.func_175656_a(centre, BlockInit.BLOCK_WAIFUIUM.func_176223_P());
        for (EnumFacing f : new EnumFacing[] {EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST}) {
            if (f != missing) {
                w.func_175656_a(centre.func_177972_a(f), BlockInit.BLOCK_WAIFUIUM.func_176223_P());
            }
        }
        // Three blocks are held so the count afterwards shows whether one was used: 2 if it was
        // placed.
        ItemStack held = new ItemStack(BlockInit.BLOCK_WAIFUIUM, 3);
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        // Using the stack on the UP face of the centre, with hit point 0.5, 1.0, 0.5, puts the new
        // block on top; the same stack object is returned so callers can read its count.
        held.func_179546_a(player, w, centre, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        return held;
    }

    @Test
    public void waifuiumBlockOnAPlusSummonsAWaifuWithLightning() throws Exception {
        Launcher game = load("");
        WorldServer w = game.createWorld(5);
        EntityPlayerMP player = game.addPlayer("Summoner");
        BlockPos centre = new BlockPos(6, 64, 6);
        ItemStack held = placeOnPlus(player, centre, null);
        // On a full plus the block is used up (count 2) yet the spot above the centre stays air;
        // the one waifu stands at 6.5, 66.0, 6.5, the middle of the centre's column and two blocks
        // above its y of 64, with one lightning bolt.
        assertEquals(2, held.func_190916_E());
        assertTrue(w.func_175623_d(centre.func_177984_a()));
        List<WaifuBase> summoned = waifus(w);
        assertEquals(1, summoned.size());
        assertEquals(6.5, summoned.get(0).field_70165_t, 1e-9);
        assertEquals(66.0, summoned.get(0).field_70163_u, 1e-9);
        assertEquals(6.5, summoned.get(0).field_70161_v, 1e-9);
        assertEquals(1, w.func_175644_a(EntityLightningBolt.class, e -> true).size());
    }

    @Test
    public void noSummoningOnAnIncompletePlusOrWhenSwitchedOff() throws Exception {
        Launcher game = load("");
        WorldServer w = game.createWorld(5);
        EntityPlayerMP player = game.addPlayer("Builder");
        BlockPos centre = new BlockPos(-6, 64, 6);
        // Without the south arm the placed block stays above the centre and nothing spawns.
        placeOnPlus(player, centre, EnumFacing.SOUTH);
        assertEquals(BlockInit.BLOCK_WAIFUIUM, w.func_180495_p(centre.func_177984_a()).func_177230_c());
        assertTrue(waifus(w).isEmpty());

        // A full plus in a fresh game whose config turns summoning off: the block stays, with
        // neither a waifu nor lightning.
        game = load("ore {\n    B:\"Can Waifus be summoned with Waifuium\"=false\n}\n");
        w = game.createWorld(5);
        placeOnPlus(game.addPlayer("Builder"), centre, null);
        assertEquals(BlockInit.BLOCK_WAIFUIUM, w.func_180495_p(centre.func_177984_a()).func_177230_c());
        assertTrue(waifus(w).isEmpty());
        assertTrue(w.func_175644_a(EntityLightningBolt.class, e -> true).isEmpty());
    }

    @Test
    public void naturalSpawnWaitsForAPlayerThenLandsBetweenMinAndMaxDistance() throws Exception {
        // the spawn time's maximum equals its minimum (0)
        Launcher game = load("spawning {\n    I:\"Maximum Spawn Time\"=0\n    I:SpawnChance=1\n"
                + "    I:\"Minimum Spawn Distance\"=10\n    I:\"Maximum Spawn Distance\"=30\n}\n");
        // With no player, 40 ticks pass with no spawn; one tick after a player joins, exactly one
        // waifu is there.
        WorldServer w = game.createWorld(9);
        game.tick(40);
        assertTrue(waifus(w).isEmpty());
        EntityPlayerMP player = game.addPlayer("Wanderer");
        double px = player.field_70165_t, pz = player.field_70161_v;
        game.tick(1);
        List<WaifuBase> spawned = waifus(w);
        assertEquals(1, spawned.size());
        // Measured as |dx| + |dz| from the player's join position, allowing 0.5 either side of the
        // configured 10 to 30; a waifu 12 blocks away along x and 5 along z gives 17.
        double manhattan = Math.abs(spawned.get(0).field_70165_t - px) + Math.abs(spawned.get(0).field_70161_v - pz);
        assertTrue("distance " + manhattan, manhattan >= 9.5 && manhattan <= 30.5);
        // then the cooldown (72000 ticks by default) holds the next one back
        assertTrue(SpawnTimer.getOrCreate(w).getNextSpawnTime() >= w.func_82737_E() + 72000 - 1);
        game.tick(40);
        assertEquals(1, waifus(w).size());
    }
}
