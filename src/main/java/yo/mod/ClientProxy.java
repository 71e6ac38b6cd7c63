/*
 * Client half of the proxy: it registers entity renderers, the heart-tint overlay, two key
 * bindings with their tick and interaction handlers, and the item model locations that BlockBase
 * and ItemBase request through Main.proxy.
 */
package yo.mod;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

import yo.mod.util.handler.DualWieldHandler;
import yo.mod.util.handler.HeartRenderHandler;
import yo.mod.util.handler.KeyHandler;
import yo.mod.util.handler.RenderHandler;

public class ClientProxy extends CommonProxy {
    public static KeyBinding behaviourKey;
    public static KeyBinding dodgeKey;

    @Override
    public void preInit() {
        RenderHandler.registerEntityRenders();
        MinecraftForge.EVENT_BUS.register(new HeartRenderHandler());
    }

    @Override
    public void registerBinds() {
        // Defaults are V and R under one shared category; both fields are set before KeyHandler is
        // registered below, because its tick reads them without a null check.
        behaviourKey = new KeyBinding("key.why.behaviour", Keyboard.KEY_V, "key.categories.why");
        dodgeKey = new KeyBinding("key.why.dodge", Keyboard.KEY_R, "key.categories.why");
        ClientRegistry.registerKeyBinding(behaviourKey);
        ClientRegistry.registerKeyBinding(dodgeKey);
        MinecraftForge.EVENT_BUS.register(new DualWieldHandler());
        MinecraftForge.EVENT_BUS.register(new KeyHandler());
    }

    @Override
    public void registerItemRenderer(Item item, int meta, String id) {
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), id));
    }

    @Override
    public void registerVariantRenderer(Item item, int meta, String file, String id) {
        // Unlike registerItemRenderer, which uses the item's own registry name, this takes a model
        // file name under Main.MODID, so different metas of one item can point at different files.
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(new ResourceLocation(Main.MODID, file), id));
    }
}
