// Stand-in for Minecraft's ItemBow: a bow (384 uses); Forge's customizeArrow hook.
package net.minecraft.item;

import net.minecraft.entity.projectile.EntityArrow;

public class ItemBow extends Item {
    public ItemBow() {
        field_77777_bU = 1;
        func_77656_e(384);
    }

    public EntityArrow customizeArrow(EntityArrow arrow) {
        return arrow;
    }

    public int func_77619_b() {
        return 1;
    }
}
