// Stand-in for FML's NetworkRegistry: simple channels and each mod's GUI handler.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<String, SimpleNetworkWrapper> channels = new HashMap<>();
    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

    /**
     * A repeated name reuses its channel; Forge's throws instead.
     */
    public SimpleNetworkWrapper newSimpleChannel(String name) {
        return channels.computeIfAbsent(name, SimpleNetworkWrapper::new);
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    // Host-only: the GUI handler a mod registered.
    public IGuiHandler getGuiHandler(Object mod) {
        return guiHandlers.get(mod);
    }
}
