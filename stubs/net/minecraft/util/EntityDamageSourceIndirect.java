// Stand-in for Minecraft's EntityDamageSourceIndirect: damage by a projectile (immediate) that someone (true source) sent.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
    private final Entity indirect;

    public EntityDamageSourceIndirect(String type, Entity immediate, @Nullable Entity indirect) {
        super(type, immediate);
        this.indirect = indirect;
    }

    @Nullable
    public Entity func_76364_f() {
        return field_76386_o;
    }

    @Nullable
    public Entity func_76346_g() {
        return indirect;
    }
}
