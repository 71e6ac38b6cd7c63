// Stand-in for Minecraft's MapStorage: a world's saved data by name, written to an NBT map on save.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;

public class MapStorage {
    private final Map<String, WorldSavedData> loaded = new HashMap<>();
    private NBTTagCompound saved = new NBTTagCompound();

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name) {
        WorldSavedData data = loaded.get(name);
        if (data == null && saved.func_74764_b(name)) {
            try {
                data = clazz.getConstructor(String.class).newInstance(name);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            data.func_76184_a(saved.func_74775_l(name));
            loaded.put(name, data);
        }
        return data;
    }

    public void func_75745_a(String name, WorldSavedData data) {
        loaded.put(name, data);
    }

    // Host-only: writes the dirty data into the saved map and returns it.
    public NBTTagCompound save() {
        for (Map.Entry<String, WorldSavedData> e : loaded.entrySet()) {
            if (e.getValue().func_76188_b()) {
                saved.func_74782_a(e.getKey(), e.getValue().func_189551_b(new NBTTagCompound()));
                e.getValue().func_76186_a(false);
            }
        }
        return saved;
    }

    // Host-only: takes a saved map back; data is read from it when next asked for.
    public void load(NBTTagCompound tag) {
        loaded.clear();
        saved = tag;
    }
}
