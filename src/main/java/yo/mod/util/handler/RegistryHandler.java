/*
 * Entry points for the mod's load stages. Pre-init loads config, registers blocks, items,
 * enchantments, potions and entities, then requests their models and sets up packets; later stages
 * add the block event listener, ore generation and the GUI handler.
 */
package yo.mod.util.handler;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import yo.mod.entity.BlockEventListener;
import yo.mod.init.BlockInit;
import yo.mod.init.EnchantmentInit;
import yo.mod.init.EntityInit;
import yo.mod.init.Iteminit;
import yo.mod.init.PotionInit;
import yo.mod.Main;
import yo.mod.util.IHasModel;
import yo.mod.world.gen.WorldGenCustomOres;

public class RegistryHandler {
    public static void preInitRegistries(FMLPreInitializationEvent event) {
        ConfigHandler.registerConfig(event);
        // blocks first: creating them adds their ItemBlocks to Iteminit.ITEMS
        ForgeRegistries.BLOCKS.registerAll(BlockInit.BLOCKS.toArray(new Block[0]));
        ForgeRegistries.ITEMS.registerAll(Iteminit.ITEMS.toArray(new Item[0]));
        ForgeRegistries.ENCHANTMENTS.registerAll(EnchantmentInit.ENCHANTMENTS.toArray(new Enchantment[0]));
        PotionInit.registerPotions();
        EntityInit.registerEntities();
        // Models are requested only after registration because BlockBase looks up its ItemBlock;
        // the ItemBlocks in ITEMS are not IHasModel, so blocks get item models only through the
        // second loop.
        for (Item item : Iteminit.ITEMS) {
            if (item instanceof IHasModel) {
                ((IHasModel) item).registerModels();
            }
        }
        for (Block block : BlockInit.BLOCKS) {
            if (block instanceof IHasModel) {
                ((IHasModel) block).registerModels();
            }
        }
        PacketHandler.init();
    }

    public static void OtherRegistries() {
        // Registers the class itself, so only its static subscriber methods receive events.
        MinecraftForge.EVENT_BUS.register(BlockEventListener.class);
        // Weight 0; WorldGenCustomOres checks config and dimension itself.
        GameRegistry.registerWorldGenerator(new WorldGenCustomOres(), 0);
    }

    public static void initRegistries() {
        // Bound to Main.instance, the mod object that GUI open requests must name to reach this
        // handler.
        NetworkRegistry.INSTANCE.registerGuiHandler(Main.instance, new GuiHandler());
    }

    public static void postInitRegistries() {
    }

    public static void serverRegistries(FMLServerStartingEvent event) {
    }
}
