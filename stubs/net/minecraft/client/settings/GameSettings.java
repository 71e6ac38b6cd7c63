// Stand-in for Minecraft's GameSettings: the client's key bindings.
package net.minecraft.client.settings;

public class GameSettings {
    public KeyBinding[] field_74324_K = new KeyBinding[0];
}
