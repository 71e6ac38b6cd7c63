// Stand-in for Minecraft's InventoryPlayer: slots 0-35 main (0-8 the hotbar), 36-39 armour (feet first), 40 the off hand; the cursor stack.
package net.minecraft.entity.player;

import java.util.Objects;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic {
    public int field_70461_c;
    public final EntityPlayer field_70458_d;
    private ItemStack itemStack = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer player) {
        super("container.inventory", false, 41);
        field_70458_d = player;
    }

    public void func_70437_b(ItemStack stack) {
        itemStack = stack;
    }

    public ItemStack func_70445_o() {
        return itemStack;
    }

    // Merges into main stacks of the same kind first, then fills empty main slots; true when any of it went in.
    public boolean func_70441_a(ItemStack stack) {
        int before = stack.func_190916_E();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
                ItemStack s = func_70301_a(i);
                if (pass == 1 && s.func_190926_b()) {
                    func_70299_a(i, split(stack, stack.func_77976_d()));
                } else if (pass == 0 && s.func_77969_a(stack) && Objects.equals(s.func_77978_p(), stack.func_77978_p())) {
                    int n = Math.min(stack.func_190916_E(), s.func_77976_d() - s.func_190916_E());
                    if (n > 0) {
                        s.func_190917_f(n);
                        stack.func_190918_g(n);
                    }
                }
            }
        }
        return stack.func_190916_E() < before;
    }
}
