// Stand-in for Minecraft's NBTPrimitive: a number tag (byte 1, short 2, int 3, long 4, float 5, double 6).
package net.minecraft.nbt;

/**
 * One class covers all six number types by id; Minecraft's NBTPrimitive is abstract, with a
 * subclass per type.
 */
public class NBTPrimitive extends NBTBase {
    private final byte id;
    private final Number value;

    public NBTPrimitive(int id, Number value) {
        this.id = (byte) id;
        this.value = value;
    }

    public byte func_74732_a() {
        return id;
    }

    public NBTBase func_74737_b() {
        return this;
    }

    public long func_150291_c() {
        return value.longValue();
    }

    public int func_150287_d() {
        return value.intValue();
    }

    public short func_150289_e() {
        return value.shortValue();
    }

    public byte func_150290_f() {
        return value.byteValue();
    }

    public double func_150286_g() {
        return value.doubleValue();
    }

    public float func_150288_h() {
        return value.floatValue();
    }

    public boolean equals(Object o) {
        return o instanceof NBTPrimitive && ((NBTPrimitive) o).id == id && ((NBTPrimitive) o).value.equals(value);
    }

    public int hashCode() {
        return value.hashCode() ^ id;
    }

    public String toString() {
        return String.valueOf(value);
    }
}
