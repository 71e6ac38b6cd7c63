/*
 * Loads the mod with Launcher.load into a temporary folder, on the client and on the dedicated
 * server. Both sides must register the same counts of the mod's items, blocks, enchantments,
 * potions and potion types, along with the entities, the ore's smelting result and the block's
 * item, and must write a config file holding the defaults. The client test adds renderers, item
 * models, a key binding and a packet sent to the client handler; the server test checks that the
 * client parts are absent. The last test writes an edited config before loading and checks both
 * the values read and the file written back.
 */
package yo.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import yo.mod.entity.entities.EntityRem;
import yo.mod.entity.render.RenderRem;
import yo.mod.init.BlockInit;
import yo.mod.init.Iteminit;
import yo.mod.util.MyPacket;
import yo.mod.util.handler.ConfigHandler;
import yo.mod.util.handler.MyPacketHandlerClient;
import yo.mod.util.handler.PacketHandler;

// The mod loads on either side and its config file is read back.
public class ModLoadTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Counts only keys whose func_110624_b equals Main.MODID, so vanilla entries never count.
     */
    private static long mine(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(k -> k.func_110624_b().equals(Main.MODID)).count();
    }

    private File config() {
        // The folder and file name must match where the mod writes its config under the game's
        // root.
        return new File(dir.getRoot(), "config/Waifus and Ores/Waifus and Ores.cfg");
    }

    private void assertCommonRegistries() throws Exception {
        assertEquals(12, mine(ForgeRegistries.ITEMS));
        assertEquals(2, mine(ForgeRegistries.BLOCKS));
        assertEquals(3, mine(ForgeRegistries.ENCHANTMENTS));
        assertEquals(2, mine(ForgeRegistries.POTIONS));
        assertEquals(2, mine(ForgeRegistries.POTION_TYPES));
        // Unlike the counts above, this is the size of every entry in EntityRegistry, with no
        // mod-id filter.
        assertEquals(20, EntityRegistry.getEntries().size());
        assertEquals(0x84C8F9, EntityRegistry.getEntry(EntityRem.class).eggPrimary);
        assertEquals(Iteminit.WAIFUIUM, FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(BlockInit.ORE_OVERWORLD)).func_77973_b());
        // The item found by the block's registry name must be the very object returned for the
        // block.
        assertSame(Item.field_150901_e.func_82594_a(BlockInit.BLOCK_WAIFUIUM.getRegistryName()), Item.func_150898_a(BlockInit.BLOCK_WAIFUIUM));
        assertTrue(config().isFile());
        String written = new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8);
        // Default values, as written into the new file.
        assertTrue(written.contains("I:SpawnChance=6"));
        assertTrue(written.contains("B:\"Waifu Unique Height\"=true"));
    }

    @Test
    public void clientLoadsEverythingWithRenderersModelsAndKeys() throws Exception {
        Launcher game = Launcher.load(Side.CLIENT, dir.getRoot());
        assertCommonRegistries();
        // Twenty render factories, one for each of the 20 entity entries.
        assertEquals(20, RenderingRegistry.getFactories().size());
        game.createWorld(1);
        EntityPlayerMP player = game.addPlayer("Owner");
        EntityRem rem = new EntityRem(game.world);
        assertTrue(Minecraft.func_71410_x().func_175598_ae().<EntityRem>getEntityRenderObject(rem) instanceof RenderRem);
        for (Item item : Iteminit.ITEMS) {
            // The item's registry name is the failure message, so a missing model names its item.
            assertNotNull(item.getRegistryName().toString(), ModelLoader.getModelLocation(item, 0));
        }
        assertTrue(Arrays.asList(Minecraft.func_71410_x().field_71474_y.field_74324_K).contains(ClientProxy.behaviourKey));
        // the packets reach the client's handler through the registered channel
        UUID waving = UUID.randomUUID();
        // The assertion follows sendTo with no tick in between, so delivery has finished by the
        // time sendTo returns.
        PacketHandler.INSTANCE.sendTo(new MyPacket(true, waving, 'a'), player);
        assertTrue(MyPacketHandlerClient.getReceivedWave(waving));
    }

    @Test
    public void dedicatedServerLoadsWithoutClientParts() throws Exception {
        Launcher.load(Side.SERVER, dir.getRoot());
        assertCommonRegistries();
        // No client instance on the server side, no render factories and no model location.
        assertNull(Minecraft.func_71410_x());
        assertTrue(RenderingRegistry.getFactories().isEmpty());
        assertNull(ModelLoader.getModelLocation(Iteminit.WAIFUIUM, 0));
    }

    @Test
    public void editedConfigIsUsedAfterRestart() throws Exception {
        config().getParentFile().mkdirs();
        // Only four keys are written, with "Waifuium chance" at 500 and no "Minimum Spawn
        // Distance".
        Files.write(config().toPath(), ("spawning {\n    I:SpawnChance=40\n    B:\"Can Waifus spawn naturally\"=false\n}\n"
                + "ore {\n    I:\"Waifuium chance\"=500\n}\nother {\n    B:\"Waifu Unique Height\"=false\n}\n").getBytes(StandardCharsets.UTF_8));
        Launcher game = Launcher.load(Side.SERVER, dir.getRoot());
        assertEquals(40, ConfigHandler.SpawnChance);
        assertFalse(ConfigHandler.canSpawn);
        // The 500 from the file is read as 100.
        assertEquals(100, ConfigHandler.Waifuiumchance);
        assertFalse(ConfigHandler.WaifuHeight);
        // The absent key comes out as 90 and is written back into the file (checked at the end).
        assertEquals(90, ConfigHandler.MinSpawnDistance);
        game.createWorld(1);
        // With unique height off, a new Rem is 1.95 high.
        assertEquals(1.95F, new EntityRem(game.world).field_70131_O, 0.0001F);
        String rewritten = new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8);
        assertTrue(rewritten.contains("I:SpawnChance=40"));
        assertTrue(rewritten.contains("I:\"Minimum Spawn Distance\"=90"));
    }
}
