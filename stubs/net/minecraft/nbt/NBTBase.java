// Stand-in for Minecraft's NBTBase: a named-binary-tag value with its type id.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();
}
