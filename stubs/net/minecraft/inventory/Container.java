// Stand-in for Minecraft's Container: the slots a screen shows, and clicks that move stacks with the player's cursor stack.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int slotId) {
        return field_75151_b.get(slotId);
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return ItemStack.field_190927_a;
    }

    // onContainerClosed: what the cursor holds is dropped.
    public void func_75134_a(EntityPlayer player) {
        InventoryPlayer inv = player.field_71071_by;
        if (!inv.func_70445_o().func_190926_b()) {
            player.dropItem(inv.func_70445_o());
            inv.func_70437_b(ItemStack.field_190927_a);
        }
    }

    private static boolean sameKind(ItemStack a, ItemStack b) {
        return a.func_77969_a(b) && Objects.equals(a.func_77978_p(), b.func_77978_p());
    }

    // slotClick: PICKUP with the cursor stack (button 0 all, 1 half or one), QUICK_MOVE (shift) by transferStackInSlot.
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player) {
        InventoryPlayer inv = player.field_71071_by;
        ItemStack cursor = inv.func_70445_o(), result = ItemStack.field_190927_a;
        // Any id outside the list does nothing here, including -999 for a click outside the
        // window, on which Minecraft drops the cursor stack.
        if (slotId < 0 || slotId >= field_75151_b.size()) {
            return result;
        }
        Slot slot = func_75139_a(slotId);
        if (clickType == ClickType.QUICK_MOVE) {
            for (ItemStack s = func_82846_b(player, slotId); !s.func_190926_b() && s.func_77969_a(slot.func_75211_c()); s = func_82846_b(player, slotId)) {
                result = s.func_77946_l();
            }
            return result;
        }
        ItemStack in = slot.func_75211_c();
        if (clickType != ClickType.PICKUP) {
            return result;
        }
        result = in.func_77946_l();
        if (in.func_190926_b()) {
            if (!cursor.func_190926_b() && slot.func_75214_a(cursor)) {
                slot.func_75215_d(InventoryBasic.split(cursor, Math.min(dragType == 0 ? cursor.func_190916_E() : 1, slot.func_178170_b(cursor))));
            }
        } else if (slot.func_82869_a(player)) {
            if (cursor.func_190926_b()) {
                inv.func_70437_b(slot.func_75209_a(dragType == 0 ? in.func_190916_E() : (in.func_190916_E() + 1) / 2));
                slot.func_190901_a(player, inv.func_70445_o());
            } else if (slot.func_75214_a(cursor)) {
                if (sameKind(in, cursor)) {
                    int n = Math.min(dragType == 0 ? cursor.func_190916_E() : 1, slot.func_178170_b(cursor) - in.func_190916_E());
                    if (n > 0) {
                        cursor.func_190918_g(n);
                        in.func_190917_f(n);
                    }
                } else if (cursor.func_190916_E() <= slot.func_178170_b(cursor)) {
                    slot.func_75215_d(cursor);
                    inv.func_70437_b(in);
                }
            }
            slot.func_75218_e();
        }
        if (inv.func_70445_o().func_190926_b()) {
            inv.func_70437_b(ItemStack.field_190927_a);
        }
        return result;
    }

    // mergeItemStack: into stacks of the same kind in slots [start, end), then into empty ones; true when any moved.
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
                Slot slot = func_75139_a(reverse ? end - 1 - k : start + k);
                ItemStack in = slot.func_75211_c();
                int n = pass == 0 && !in.func_190926_b() && sameKind(in, stack) ? Math.min(stack.func_190916_E(), slot.func_178170_b(in) - in.func_190916_E()) : 0;
                if (n > 0) {
                    stack.func_190918_g(n);
                    in.func_190917_f(n);
                    slot.func_75218_e();
                    moved = true;
                } else if (pass == 1 && in.func_190926_b() && slot.func_75214_a(stack)) {
                    // The loop goes on to further empty slots while items remain, unlike
                    // Minecraft, which stops after the first empty slot it fills.
                    slot.func_75215_d(InventoryBasic.split(stack, slot.func_178170_b(stack)));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
