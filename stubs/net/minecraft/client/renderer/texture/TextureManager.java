// Stand-in for Minecraft's TextureManager: binding a mod texture needs assets/<domain>/<path> on the class path.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    // Host-only: the texture bound last.
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation resource) {
        require(resource.func_110624_b(), resource.func_110623_a());
        bound = resource;
    }

    // Minecraft's own assets (domain "minecraft") come with the game, not with this stand-in: they count as present.
    static void require(String domain, String path) {
        if (!domain.equals("minecraft") && TextureManager.class.getClassLoader().getResource("assets/" + domain + "/" + path) == null) {
            throw new IllegalStateException("Missing texture assets/" + domain + "/" + path);
        }
    }
}
