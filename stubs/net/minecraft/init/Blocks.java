// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and the world use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockCake;
import net.minecraft.util.ResourceLocation;

public class Blocks {
    static {
        // Registers the blocks itself, unlike Minecraft's Blocks, which throws when read before
        // Bootstrap has run.
        Block.registerBlocks();
    }

    public static final Block field_150350_a = get("air");
    public static final Block field_150348_b = get("stone");
    public static final Block field_150349_c = get("grass");
    public static final Block field_150346_d = get("dirt");
    public static final Block field_150357_h = get("bedrock");
    public static final BlockBed field_150324_C = get("bed");
    public static final Block field_150480_ab = get("fire");
    public static final BlockCake field_150414_aQ = get("cake");

    @SuppressWarnings("unchecked")
    private static <T extends Block> T get(String name) {
        return (T) Block.field_149771_c.func_82594_a(new ResourceLocation(name));
    }
}
