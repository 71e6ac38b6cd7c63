// Stand-in for Forge's IForgeRegistryEntry: an object known to a registry by its name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Launcher;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        // A name without a domain takes the id of the mod being loaded.
        @SuppressWarnings("unchecked")
        public final T setRegistryName(String name) {
            String mod = Launcher.activeModId();
            return setRegistryName(new ResourceLocation(name.indexOf(':') < 0 && mod != null ? mod + ":" + name : name));
        }

        @SuppressWarnings("unchecked")
        public T setRegistryName(ResourceLocation name) {
            if (registryName != null) {
                throw new IllegalStateException("Registry name already set: " + registryName + " -> " + name);
            }
            registryName = name;
            return (T) this;
        }

        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
