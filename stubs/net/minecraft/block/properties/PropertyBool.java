// Stand-in for Minecraft's PropertyBool: a false/true block state property.
package net.minecraft.block.properties;

import com.google.common.collect.ImmutableList;

public class PropertyBool extends PropertyHelper<Boolean> {
    protected PropertyBool(String name) {
        super(name, Boolean.class, ImmutableList.of(false, true));
    }

    public static PropertyBool func_177716_a(String name) {
        return new PropertyBool(name);
    }
}
