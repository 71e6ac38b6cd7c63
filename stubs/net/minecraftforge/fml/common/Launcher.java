// Stand-in for the FML loader and the game's start: loads the mod for a side, makes worlds and players, ticks.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

public class Launcher {
    public static final String MOD_CLASS = "yo.mod.Main";
    private static String activeModId;

    public final Side side;
    public final File gameDir;
    public final MinecraftServer server = new MinecraftServer();
    public final Minecraft minecraft;
    public final Mod info;
    public Object mod;
    public WorldServer world;

    private Launcher(Side side, File gameDir, Mod info) {
        this.side = side;
        this.gameDir = gameDir;
        this.info = info;
        FMLCommonHandler.instance().side = side;
        FMLCommonHandler.instance().server = server;
        Minecraft.reset();
        minecraft = side == Side.CLIENT ? new Minecraft(gameDir) : null;
    }

    // The id of the mod being loaded (a registry name without a domain takes it), null outside loading.
    public static String activeModId() {
        return activeModId;
    }

    public static Launcher load(Side side, File gameDir) {
        Bootstrap.register();
        MinecraftForge.EVENT_BUS.clear();
        GameRegistry.getWorldGenerators().clear();
        RenderingRegistry.getFactories().clear();
        ModelLoader.clear();
        try {
            Class<?> main = Class.forName(MOD_CLASS);
            Launcher l = new Launcher(side, gameDir, main.getAnnotation(Mod.class));
            activeModId = l.info.modid();
            l.mod = main.getDeclaredConstructor().newInstance();
            for (Field f : main.getDeclaredFields()) {
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                if (f.isAnnotationPresent(Mod.Instance.class)) {
                    f.setAccessible(true);
                    f.set(Modifier.isStatic(f.getModifiers()) ? null : l.mod, l.mod);
                } else if (proxy != null) {
                    f.setAccessible(true);
                    f.set(Modifier.isStatic(f.getModifiers()) ? null : l.mod,
                            Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
                }
            }
            for (Class<?> c : modClasses(main)) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && Arrays.asList(sub.value()).contains(side)) {
                    MinecraftForge.EVENT_BUS.register(c);
                }
            }
            l.fire(new FMLPreInitializationEvent(new File(gameDir, "config")));
            if (l.minecraft != null) {
                l.minecraft.stitchTextures();
            }
            l.fire(new FMLInitializationEvent());
            l.fire(new FMLPostInitializationEvent());
            return l;
        } catch (ReflectiveOperationException | java.io.IOException | java.net.URISyntaxException e) {
            throw new RuntimeException("Cannot load " + MOD_CLASS, e);
        } finally {
            activeModId = null;
        }
    }

    // Every class in the mod's package and below, from its class directory or jar.
    private static List<Class<?>> modClasses(Class<?> main) throws java.io.IOException, java.net.URISyntaxException, ClassNotFoundException {
        String pkg = main.getPackage().getName().replace('.', '/') + "/";
        Path src = new File(main.getProtectionDomain().getCodeSource().getLocation().toURI()).toPath();
        List<String> names = new ArrayList<>();
        if (Files.isDirectory(src)) {
            try (Stream<Path> s = Files.walk(src.resolve(pkg))) {
                s.forEach(p -> names.add(src.relativize(p).toString().replace(File.separatorChar, '/')));
            }
        } else {
            try (JarFile jar = new JarFile(src.toFile())) {
                for (JarEntry e : Collections.list(jar.entries())) {
                    names.add(e.getName());
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String n : names) {
            if (n.startsWith(pkg) && n.endsWith(".class")) {
                classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, main.getClassLoader()));
            }
        }
        return classes;
    }

    // Calls the mod's @Mod.EventHandler methods that take this kind of event.
    private void fire(Object event) {
        String prev = activeModId;
        activeModId = info.modid();
        try {
            for (Method m : mod.getClass().getDeclaredMethods()) {
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)) {
                    m.setAccessible(true);
                    m.invoke(Modifier.isStatic(m.getModifiers()) ? null : mod, event);
                }
            }
        } catch (ReflectiveOperationException e) {
            Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } finally {
            activeModId = prev;
        }
    }

    // A new overworld in place of any old one (the client shows it, its player comes with addPlayer); the first starts the server.
    public WorldServer createWorld(long seed) {
        WorldServer w = new WorldServer(server, 0, seed);
        server.worlds.removeIf(o -> o.field_73011_w.getDimension() == 0);
        server.worlds.add(w);
        if (minecraft != null) {
            minecraft.field_71441_e = new WorldClient(minecraft, w);
            minecraft.field_71439_g = null;
        }
        boolean first = world == null;
        world = w;
        if (first) {
            // Sent only when the first world is made, so a world that replaces it does not send it
            // again; in Minecraft each start of the integrated or dedicated server sends it.
            fire(new FMLServerStartingEvent());
        }
        return w;
    }

    // A player (offline UUID from the name) at the world's spawn point; on the client the first one is also the local player.
    public EntityPlayerMP addPlayer(String name) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        BlockPos s = world.func_175694_M();
        EntityPlayerMP p = new EntityPlayerMP(world, name, id);
        p.func_70012_b(s.func_177958_n() + 0.5, s.func_177956_o(), s.func_177952_p() + 0.5, 0, 0);
        world.func_72838_d(p);
        if (minecraft != null && minecraft.field_71439_g == null) {
            EntityPlayerSP sp = new EntityPlayerSP(minecraft, minecraft.field_71441_e, name, id);
            sp.func_70012_b(p.field_70165_t, p.field_70163_u, p.field_70161_v, 0, 0);
            minecraft.field_71439_g = sp;
        }
        return p;
    }

    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            // Both sides tick in turn on the calling thread with no wait between ticks, whereas
            // Minecraft runs the integrated server on its own thread at 20 ticks a second.
            server.tick();
            if (minecraft != null) {
                minecraft.runTick();
            }
        }
    }

    private long count(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(k -> k.func_110624_b().equals(info.modid())).count();
    }

    // Usage: Launcher [--server] [game dir, default run] [ticks, default 200] [seed, default 0]
    public static void main(String[] args) {
        Side side = Side.CLIENT;
        File dir = new File("run");
        List<Long> numbers = new ArrayList<>();
        for (String a : args) {
            if (a.equals("--server")) {
                side = Side.SERVER;
            } else if (a.matches("-?\\d+")) {
                numbers.add(Long.parseLong(a));
            } else {
                dir = new File(a);
            }
        }
        int ticks = numbers.isEmpty() ? 200 : numbers.get(0).intValue();
        long seed = numbers.size() > 1 ? numbers.get(1) : 0;
        Launcher l = load(side, dir);
        System.out.println("Loaded " + l.info.name() + " " + l.info.version().trim() + " (" + l.info.modid() + ") on " + side + " in " + dir);
        System.out.println("  items " + l.count(ForgeRegistries.ITEMS) + ", blocks " + l.count(ForgeRegistries.BLOCKS)
                + ", enchantments " + l.count(ForgeRegistries.ENCHANTMENTS) + ", potions " + l.count(ForgeRegistries.POTIONS)
                + ", potion types " + l.count(ForgeRegistries.POTION_TYPES) + ", entities " + EntityRegistry.getEntries().size()
                + ", world generators " + GameRegistry.getWorldGenerators().size());
        if (side == Side.CLIENT) {
            System.out.println("  entity renderers " + RenderingRegistry.getFactories().size() + ", key bindings " + l.minecraft.field_71474_y.field_74324_K.length);
        }
        l.createWorld(seed);
        EntityPlayerMP player = l.addPlayer("Player");
        l.tick(ticks);
        System.out.println("After " + ticks + " ticks " + player.func_70005_c_() + " was told " + player.chatLines.size() + " line(s):");
        for (String line : player.chatLines) {
            System.out.println("  " + line);
        }
    }
}
