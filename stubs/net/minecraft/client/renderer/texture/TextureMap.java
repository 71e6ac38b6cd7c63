// Stand-in for Minecraft's TextureMap: the atlas of sprites, each from assets/<domain>/textures/<path>.png.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class TextureMap {
    private final Map<String, TextureAtlasSprite> sprites = new HashMap<>();

    public TextureAtlasSprite func_174942_a(ResourceLocation location) {
        // Throws when the file is absent; Minecraft instead uses its missing-texture sprite.
        TextureManager.require(location.func_110624_b(), "textures/" + location.func_110623_a() + ".png");
        return sprites.computeIfAbsent(location.toString(), TextureAtlasSprite::new);
    }
}
