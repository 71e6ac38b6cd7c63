// Stand-in for Minecraft's ItemFishFood: raw or cooked fish by metadata (0 cod, 1 salmon, 2 clownfish, 3 pufferfish).
package net.minecraft.item;

public class ItemFishFood extends ItemFood {
    private static final String[] NAMES = {"cod", "salmon", "clownfish", "pufferfish"};
    private static final int[] RAW = {2, 2, 1, 1}, COOKED = {5, 6, 0, 0};
    private final boolean cooked;

    public ItemFishFood(boolean cooked) {
        super(0, cooked ? 0.6F : 0.1F, false);
        this.cooked = cooked;
        func_77627_a(true);
    }

    private static int type(ItemStack stack) {
        // Metadata above 3 reads as pufferfish here, while vanilla falls back to cod.
        return Math.min(stack.func_77960_j(), 3);
    }

    public int func_150905_g(ItemStack stack) {
        return (cooked ? COOKED : RAW)[type(stack)];
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a() + "." + NAMES[type(stack)] + "." + (cooked ? "cooked" : "raw");
    }
}
