// Stand-in for FML's EntityRegistry: mod entities by name, id, class and spawn-egg colours.
package net.minecraftforge.fml.common.registry;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityRegistry {
    private static final Map<String, Entry> ENTRIES = new LinkedHashMap<>();

    public static class Entry {
        public final ResourceLocation key;
        public final Class<? extends Entity> entityClass;
        public final String name;
        public final int id;
        public final int eggPrimary;
        public final int eggSecondary;

        Entry(ResourceLocation key, Class<? extends Entity> entityClass, String name, int id, int eggPrimary, int eggSecondary) {
            this.key = key;
            this.entityClass = entityClass;
            this.name = name;
            this.id = id;
            this.eggPrimary = eggPrimary;
            this.eggSecondary = eggSecondary;
        }
    }

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id,
                                         Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
        // The mod and the tracking arguments are ignored and entries are keyed by name alone,
        // unlike FML, which uses them to set up network tracking of the entity for that mod.
        ENTRIES.put(entityName, new Entry(registryName, entityClass, entityName, id, eggPrimary, eggSecondary));
    }

    // Host-only lookups.
    public static Collection<Entry> getEntries() {
        return ENTRIES.values();
    }

    public static Entry getEntry(Class<?> entityClass) {
        for (Entry e : ENTRIES.values()) {
            if (e.entityClass == entityClass) {
                return e;
            }
        }
        return null;
    }

    public static Entity create(String name, World world) {
        Entry e = ENTRIES.get(name);
        if (e == null) {
            return null;
        }
        try {
            return e.entityClass.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException("Cannot create " + name, ex);
        }
    }
}
