// Stand-in for Minecraft's NBTTagCompound: named tags with typed getters (0 / "" / empty when missing) and setters.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    private static final NBTPrimitive ZERO = new NBTPrimitive(3, 0);
    private final Map<String, NBTBase> tagMap = new HashMap<>();

    public byte func_74732_a() {
        return 10;
    }

    public void func_74782_a(String key, NBTBase value) {
        // A null value is stored as is here, where vanilla rejects it with
        // IllegalArgumentException; a later copy of this compound then fails on it.
        tagMap.put(key, value);
    }

    public byte func_150299_b(String key) {
        NBTBase b = tagMap.get(key);
        return b == null ? 0 : b.func_74732_a();
    }

    public boolean func_74764_b(String key) {
        return tagMap.containsKey(key);
    }

    // Type 99 matches any number.
    public boolean func_150297_b(String key, int type) {
        int id = func_150299_b(key);
        return id == type || type == 99 && id >= 1 && id <= 6;
    }

    public void func_82580_o(String key) {
        tagMap.remove(key);
    }

    public void func_74774_a(String key, byte v) {
        tagMap.put(key, new NBTPrimitive(1, v));
    }

    public void func_74777_a(String key, short v) {
        tagMap.put(key, new NBTPrimitive(2, v));
    }

    public void func_74768_a(String key, int v) {
        tagMap.put(key, new NBTPrimitive(3, v));
    }

    public void func_74772_a(String key, long v) {
        tagMap.put(key, new NBTPrimitive(4, v));
    }

    public void func_74776_a(String key, float v) {
        tagMap.put(key, new NBTPrimitive(5, v));
    }

    public void func_74780_a(String key, double v) {
        tagMap.put(key, new NBTPrimitive(6, v));
    }

    public void func_74778_a(String key, String v) {
        tagMap.put(key, new NBTTagString(v));
    }

    public void func_74757_a(String key, boolean v) {
        func_74774_a(key, (byte) (v ? 1 : 0));
    }

    public void func_186854_a(String key, UUID v) {
        func_74772_a(key + "Most", v.getMostSignificantBits());
        func_74772_a(key + "Least", v.getLeastSignificantBits());
    }

    private NBTPrimitive num(String key) {
        NBTBase b = tagMap.get(key);
        return b instanceof NBTPrimitive ? (NBTPrimitive) b : ZERO;
    }

    public byte func_74771_c(String key) {
        return num(key).func_150290_f();
    }

    public short func_74765_d(String key) {
        return num(key).func_150289_e();
    }

    public int func_74762_e(String key) {
        return num(key).func_150287_d();
    }

    public long func_74763_f(String key) {
        return num(key).func_150291_c();
    }

    public float func_74760_g(String key) {
        return num(key).func_150288_h();
    }

    public double func_74769_h(String key) {
        return num(key).func_150286_g();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        NBTBase b = tagMap.get(key);
        return b instanceof NBTTagString ? ((NBTTagString) b).func_150285_a_() : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase b = tagMap.get(key);
        return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        NBTBase b = tagMap.get(key);
        if (b instanceof NBTTagList && (((NBTTagList) b).func_82582_d() || ((NBTTagList) b).func_150303_d() == type)) {
            return (NBTTagList) b;
        }
        return new NBTTagList();
    }

    public boolean func_186855_b(String key) {
        return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99);
    }

    public UUID func_186857_a(String key) {
        return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
    }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            copy.func_74782_a(e.getKey(), e.getValue().func_74737_b());
        }
        return copy;
    }

    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && ((NBTTagCompound) o).tagMap.equals(tagMap);
    }

    public int hashCode() {
        return tagMap.hashCode();
    }

    public String toString() {
        // Gives Java map text such as {Count=1}, not the SNBT form that vanilla prints.
        return tagMap.toString();
    }
}
