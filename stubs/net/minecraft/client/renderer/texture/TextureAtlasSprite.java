// Stand-in for Minecraft's TextureAtlasSprite: a named sprite of the atlas.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
    private final String iconName;

    protected TextureAtlasSprite(String name) {
        iconName = name;
    }

    public String func_94215_i() {
        return iconName;
    }
}
