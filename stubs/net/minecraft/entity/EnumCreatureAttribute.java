// Stand-in for Minecraft's EnumCreatureAttribute: the creature kinds enchantments may favour.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
    UNDEFINED, UNDEAD, ARTHROPOD
}
