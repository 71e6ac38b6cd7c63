// Stand-in for Minecraft's PropertyHelper: the shared part of the block state properties.
package net.minecraft.block.properties;

import java.util.Collection;

/**
 * Unlike Minecraft's PropertyHelper, equality here is identity and toString gives only the name,
 * with no value class or values.
 */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final Class<T> valueClass;
    private final Collection<T> values;

    protected PropertyHelper(String name, Class<T> valueClass, Collection<T> values) {
        this.name = name;
        this.valueClass = valueClass;
        this.values = values;
    }

    public Collection<T> func_177700_c() {
        return values;
    }

    public Class<T> func_177699_b() {
        return valueClass;
    }

    public String toString() {
        return name;
    }
}
