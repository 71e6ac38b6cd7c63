// Stand-in for Minecraft's ItemShield: a shield (336 uses).
package net.minecraft.item;

public class ItemShield extends Item {
    public ItemShield() {
        field_77777_bU = 1;
        func_77656_e(336);
    }
}
