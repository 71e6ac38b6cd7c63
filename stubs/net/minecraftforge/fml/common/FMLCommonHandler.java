// Stand-in for FML's FMLCommonHandler: the loaded side and the running server.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    /**
     * SERVER unless set from this package; Forge's reports the side the game launched as.
     */
    Side side = Side.SERVER;
    MinecraftServer server;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getSide() {
        return side;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return server;
    }
}
