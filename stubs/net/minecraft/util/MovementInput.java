// Stand-in for Minecraft's MovementInput: the local player's forward and strafe input.
package net.minecraft.util;

public class MovementInput {
    public float field_78902_a;
    public float field_192832_b;
}
