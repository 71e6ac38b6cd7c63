// Stand-in for Minecraft's CreativeTabs: the creative inventory tabs items and blocks are listed under.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");
    public static final CreativeTabs field_78035_l = new CreativeTabs("materials");
    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }

}
