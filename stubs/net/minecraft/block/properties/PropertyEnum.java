// Stand-in for Minecraft's PropertyEnum: a block state property over (some of) an enum's values.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
    /**
     * Values are kept as given, with no check; Minecraft's PropertyEnum throws when two values
     * share a name.
     */
    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> values) {
        super(name, valueClass, values);
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
        return new PropertyEnum<T>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }

    @SafeVarargs
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177706_a(String name, Class<T> clazz, T... values) {
        return new PropertyEnum<T>(name, clazz, Arrays.asList(values));
    }
}
