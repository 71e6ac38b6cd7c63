// Stand-in for Minecraft's AttributeMap: an entity's attribute instances by name.
package net.minecraft.entity.ai.attributes;

import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
    /**
     * Attribute names match case-sensitively here, unlike Minecraft, whose map lower-cases names
     * so that lookups ignore case.
     */
    private final Map<String, IAttributeInstance> byName = new HashMap<>();

    public IAttributeInstance func_111151_a(IAttribute attribute) {
        return byName.get(attribute.func_111108_a());
    }

    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (byName.containsKey(attribute.func_111108_a())) {
            throw new IllegalArgumentException("Attribute is already registered!");
        }
        IAttributeInstance i = new IAttributeInstance(attribute);
        byName.put(attribute.func_111108_a(), i);
        return i;
    }

    public void func_111148_a(Multimap<String, AttributeModifier> modifiers) {
        modifiers.forEach((name, m) -> {
            IAttributeInstance i = byName.get(name);
            if (i != null) {
                i.func_111124_b(m);
            }
        });
    }

    public void func_111147_b(Multimap<String, AttributeModifier> modifiers) {
        modifiers.forEach((name, m) -> {
            IAttributeInstance i = byName.get(name);
            if (i != null) {
                i.func_111124_b(m);
                i.func_111121_a(m);
            }
        });
    }
}
