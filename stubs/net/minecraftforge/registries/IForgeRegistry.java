// Stand-in for Forge's IForgeRegistry: objects by registry name.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
    void register(V value);

    void registerAll(V... values);

    Set<ResourceLocation> getKeys();

    Collection<V> getValuesCollection();

    default Iterator<V> iterator() {
        return getValuesCollection().iterator();
    }
}
