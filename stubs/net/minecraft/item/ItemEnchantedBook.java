// Stand-in for Minecraft's ItemEnchantedBook: a book storing enchantments under "StoredEnchantments".
package net.minecraft.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemEnchantedBook extends Item {
    public static NBTTagList func_92110_g(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        return tag != null ? tag.func_150295_c("StoredEnchantments", 10) : new NBTTagList();
    }

    public static void func_92115_a(ItemStack stack, EnchantmentData data) {
        NBTTagList list = func_92110_g(stack);
        int id = Enchantment.func_185258_b(data.field_76302_b);
        for (NBTBase b : list) {
            NBTTagCompound c = (NBTTagCompound) b;
            if (c.func_74765_d("id") == id) {
                c.func_74777_a("lvl", (short) Math.max(c.func_74765_d("lvl"), data.field_76303_c));
                return;
            }
        }
        NBTTagCompound c = new NBTTagCompound();
        c.func_74777_a("id", (short) id);
        c.func_74777_a("lvl", (short) data.field_76303_c);
        list.func_74742_a(c);
        stack.func_77983_a("StoredEnchantments", list);
    }
}
