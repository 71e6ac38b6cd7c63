// Stand-in for Forge's ForgeRegistry: an IForgeRegistry kept in a vanilla namespaced registry.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final RegistryNamespaced<ResourceLocation, V> store;

    public ForgeRegistry() {
        this(new RegistryNamespaced<>());
    }

    public ForgeRegistry(RegistryNamespaced<ResourceLocation, V> store) {
        this.store = store;
    }

    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) {
            throw new IllegalArgumentException("No registry name: " + value);
        }
        // Registering the same object again passes here, while Forge throws on that too.
        if (containsKey(key) && store.func_82594_a(key) != value) {
            throw new IllegalArgumentException("Already registered: " + key);
        }
        store.func_82595_a(key, value);
    }

    public void registerAll(V... values) {
        for (V v : values) {
            register(v);
        }
    }

    public boolean containsKey(ResourceLocation key) {
        return store.func_148741_d(key);
    }

    public Set<ResourceLocation> getKeys() {
        return store.func_148742_b();
    }

    public Collection<V> getValuesCollection() {
        List<V> values = new ArrayList<>();
        for (ResourceLocation key : store.func_148742_b()) {
            values.add(store.func_82594_a(key));
        }
        return values;
    }
}
