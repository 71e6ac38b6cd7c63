// Stand-in for Minecraft's Minecraft (the client): player, client world, particles, textures, renderers, screens, client tick.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderSpecificHandEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft implements IThreadListener {
    private static Minecraft instance;
    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public final ParticleManager field_71452_i = new ParticleManager();
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    private final TextureManager textureManager = new TextureManager();
    private final TextureMap textureMap = new TextureMap();
    private final RenderManager renderManager = new RenderManager(textureManager);
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final Gui ingameGui = new Gui();

    // Host-only: the client of a CLIENT side game; it becomes func_71410_x().
    public Minecraft(File gameDir) {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    // Host-only: no client (a dedicated server).
    public static void reset() {
        instance = null;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public ItemRenderer func_175597_ag() {
        return itemRenderer;
    }

    /**
     * Any open screen that pauses counts here; Minecraft also requires single-player with the
     * world not open to LAN.
     */
    public boolean func_147113_T() {
        return field_71462_r != null && field_71462_r.func_73868_f();
    }

    /**
     * Forge's GuiOpenEvent is not posted, and a null screen stays null; Minecraft opens the main
     * menu or death screen in its place when there is no world or the player is dead.
     */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution res = new ScaledResolution(this);
            screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
        }
    }

    @Override
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        // The task runs at once on the caller's thread; Minecraft runs it at once only on the
        // client thread and otherwise queues it for the next tick.
        task.run();
        return Futures.immediateFuture(null);
    }

    // Host-only: lets the mods register their sprites into the atlas (Forge does it after pre-initialisation).
    public void stitchTextures() {
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(textureMap));
    }

    // Host-only: one client tick.
    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (field_71462_r != null) {
            field_71462_r.func_73876_c();
        }
        if (field_71441_e != null) {
            field_71441_e.tick();
        }
        field_71452_i.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    // Host-only: one frame: every entity of the client world through its renderer, then the player's two hands, then the open screen.
    public void render(float partialTicks) {
        if (field_71441_e == null || field_71439_g == null) {
            return;
        }
        for (Entity e : field_71441_e.field_72996_f) {
            if (e != field_71439_g) {
                renderManager.renderEntity(e, partialTicks);
            }
        }
        for (EnumHand hand : EnumHand.values()) {
            boolean main = hand == EnumHand.MAIN_HAND;
            MinecraftForge.EVENT_BUS.post(new RenderSpecificHandEvent(hand, 0.0F, 1.0F - (main ? itemRenderer.field_187469_f : itemRenderer.field_187471_h),
                    main ? field_71439_g.func_184614_ca() : field_71439_g.func_184592_cb()));
        }
        renderHud();
        if (field_71462_r != null) {
            field_71462_r.func_73863_a(0, 0, partialTicks);
        }
    }

    // Host-only: the in-game HUD: Forge's HEALTH element (a heart per 2 health, a half heart for one) between its Pre and Post
    // events unless cancelled, then the icon of each of the player's effects that has one (hasStatusIcon may bind its own sheet).
    private void renderHud() {
        ScaledResolution res = new ScaledResolution(this);
        if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.HEALTH))) {
            textureManager.func_110577_a(new ResourceLocation("textures/gui/icons.png"));
            int health = MathHelper.func_76123_f(field_71439_g.func_110143_aJ());
            for (int i = 0; i * 2 < health; i++) {
                ingameGui.func_73729_b(res.func_78326_a() / 2 - 91 + i % 10 * 8, res.func_78328_b() - 39 - i / 10 * 10, i * 2 + 1 < health ? 52 : 61, 0, 9, 9);
            }
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.HEALTH));
        }
        int x = res.func_78326_a();
        for (PotionEffect effect : field_71439_g.func_70651_bq()) {
            textureManager.func_110577_a(new ResourceLocation("textures/gui/container/inventory.png"));
            if (effect.func_188419_a().func_76400_d()) {
                int k = effect.func_188419_a().getStatusIconIndex();
                ingameGui.func_73729_b(x -= 25, 1, k % 8 * 18, 198 + k / 8 * 18, 18, 18);
            }
        }
    }
}
