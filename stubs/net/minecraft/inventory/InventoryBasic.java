// Stand-in for Minecraft's InventoryBasic: a titled inventory of a fixed number of slots.
package net.minecraft.inventory;

import java.util.Arrays;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
    private final String inventoryTitle;
    private final int slotsCount;
    private final ItemStack[] inventoryContents;

    public InventoryBasic(String title, boolean customName, int slotCount) {
        inventoryTitle = title;
        slotsCount = slotCount;
        inventoryContents = new ItemStack[slotCount];
        Arrays.fill(inventoryContents, ItemStack.field_190927_a);
    }

    public int func_70302_i_() {
        return slotsCount;
    }

    // An index outside the inventory reads as empty.
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < slotsCount ? inventoryContents[index] : ItemStack.field_190927_a;
    }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack s = func_70301_a(index);
        if (s.func_190926_b() || count <= 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack taken = split(s, count);
        func_70296_d();
        return taken;
    }

    // Host: takes up to count items off stack s as a new stack.
    public static ItemStack split(ItemStack s, int count) {
        ItemStack taken = s.func_77946_l();
        taken.func_190920_e(Math.min(count, s.func_190916_E()));
        s.func_190918_g(taken.func_190916_E());
        return taken;
    }

    public ItemStack func_70304_b(int index) {
        ItemStack s = func_70301_a(index);
        if (!s.func_190926_b()) {
            inventoryContents[index] = ItemStack.field_190927_a;
        }
        return s;
    }

    public void func_70299_a(int index, ItemStack stack) {
        inventoryContents[index] = stack;
        if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) {
            stack.func_190920_e(func_70297_j_());
        }
        func_70296_d();
    }

    public int func_70297_j_() {
        return 64;
    }

    /**
     * Does nothing here; Minecraft's InventoryBasic notifies its change listeners.
     */
    public void func_70296_d() {
    }

    public void func_174886_c(EntityPlayer player) {
    }
}
