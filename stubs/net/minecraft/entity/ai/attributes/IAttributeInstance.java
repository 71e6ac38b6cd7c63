// Stand-in for Minecraft's IAttributeInstance (a class here): an entity's base value and modifiers of one attribute.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class IAttributeInstance {
    private final IAttribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double base;

    public IAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        base = attribute.func_111110_b();
    }

    public double func_111125_b() {
        return base;
    }

    /**
     * Changing the base or the modifiers notifies no attribute map here, unlike Minecraft, where
     * each change flags the attribute as modified for syncing.
     */
    public void func_111128_a(double value) {
        base = value;
    }

    public void func_111121_a(AttributeModifier m) {
        if (modifiers.containsKey(m.func_111167_a())) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        modifiers.put(m.func_111167_a(), m);
    }

    public void func_111124_b(AttributeModifier m) {
        modifiers.remove(m.func_111167_a());
    }

    public void func_188479_b(UUID id) {
        modifiers.remove(id);
    }

    public double func_111126_e() {
        double d = base;
        for (AttributeModifier m : modifiers.values()) {
            if (m.func_111169_c() == 0) {
                d += m.func_111164_d();
            }
        }
        double v = d;
        for (AttributeModifier m : modifiers.values()) {
            if (m.func_111169_c() == 1) {
                v += d * m.func_111164_d();
            }
        }
        for (AttributeModifier m : modifiers.values()) {
            if (m.func_111169_c() == 2) {
                v *= 1.0D + m.func_111164_d();
            }
        }
        return attribute.func_111109_a(v);
    }
}
