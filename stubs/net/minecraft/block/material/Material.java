// Stand-in for Minecraft's Material: whether a block is solid (blocks movement) and replaceable.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, true);
    public static final Material field_151577_b = new Material(true, false);
    public static final Material field_151578_c = new Material(true, false);
    public static final Material field_151576_e = new Material(true, false);
    public static final Material field_151573_f = new Material(true, false);
    public static final Material field_151586_h = new Material(false, true);
    public static final Material field_151587_i = new Material(false, true);
    public static final Material field_151580_n = new Material(true, false);
    public static final Material field_151581_o = new Material(false, true);
    public static final Material field_151568_F = new Material(true, false);
    private final boolean solid, replaceable;

    public Material(boolean solid, boolean replaceable) {
        this.solid = solid;
        this.replaceable = replaceable;
    }

    public boolean func_76220_a() {
        return solid;
    }

    /**
     * func_76230_c returns the same flag as func_76220_a here, while in Minecraft the two can
     * differ: cobweb's material is solid yet does not block movement.
     */
    public boolean func_76230_c() {
        return solid;
    }

    public boolean func_76222_j() {
        return replaceable;
    }
}
