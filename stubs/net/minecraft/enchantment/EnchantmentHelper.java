// Stand-in for Minecraft's EnchantmentHelper: levels on stacks and entities, setting them, bonuses, random enchanting.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EnchantmentHelper {
    private static Map<Enchantment, Integer> levels(NBTTagList list) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        for (NBTBase b : list) {
            Enchantment e = Enchantment.func_185262_c(((NBTTagCompound) b).func_74765_d("id"));
            if (e != null) {
                map.put(e, (int) ((NBTTagCompound) b).func_74765_d("lvl"));
            }
        }
        return map;
    }

    public static int func_77506_a(Enchantment e, ItemStack stack) {
        Integer level = stack.func_190926_b() ? null : levels(stack.func_77986_q()).get(e);
        return level == null ? 0 : level;
    }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        return levels(stack.func_77973_b() == Items.field_151134_bR ? ItemEnchantedBook.func_92110_g(stack) : stack.func_77986_q());
    }

    public static void func_82782_a(Map<Enchantment, Integer> map, ItemStack stack) {
        boolean book = stack.func_77973_b() == Items.field_151134_bR;
        NBTTagList list = new NBTTagList();
        for (Map.Entry<Enchantment, Integer> e : map.entrySet()) {
            if (e.getKey() == null) {
                continue;
            }
            if (book) {
                ItemEnchantedBook.func_92115_a(stack, new EnchantmentData(e.getKey(), e.getValue()));
            } else {
                NBTTagCompound c = new NBTTagCompound();
                c.func_74777_a("id", (short) Enchantment.func_185258_b(e.getKey()));
                c.func_74777_a("lvl", (short) (int) e.getValue());
                list.func_74742_a(c);
            }
        }
        if (!book) {
            if (!list.func_82582_d()) {
                stack.func_77983_a("ench", list);
            } else if (stack.func_77978_p() != null) {
                stack.func_77978_p().func_82580_o("ench");
            }
        }
    }

    public static float func_152377_a(ItemStack stack, EnumCreatureAttribute creature) {
        float f = 0.0F;
        for (Map.Entry<Enchantment, Integer> e : levels(stack.func_77986_q()).entrySet()) {
            f += e.getKey().func_152376_a(e.getValue(), creature);
        }
        return f;
    }

    public static int func_185284_a(Enchantment e, EntityLivingBase entity) {
        int max = 0;
        for (ItemStack s : e.func_185260_a(entity)) {
            max = Math.max(max, func_77506_a(e, s));
        }
        return max;
    }

    public static int func_77501_a(EntityLivingBase entity) {
        return func_185284_a(Enchantments.field_180313_o, entity);
    }

    public static int func_90036_a(EntityLivingBase entity) {
        return func_185284_a(Enchantments.field_77334_n, entity);
    }

    public static float func_191527_a(EntityLivingBase entity) {
        int level = func_185284_a(Enchantments.field_191530_r, entity);
        return level > 0 ? 1.0F - 1.0F / (level + 1) : 0.0F;
    }

    public static ItemStack func_77504_a(Random rand, ItemStack stack, int level, boolean treasure) {
        // A plain book is enchanted in place here; Minecraft first turns it into an enchanted book
        // and stores the picks on that.
        for (EnchantmentData d : func_77513_b(rand, stack, level, treasure)) {
            stack.func_77966_a(d.field_76302_b, d.field_76303_c);
        }
        return stack;
    }

    // As Minecraft: the level is raised by the item's enchantability and a random spread, then weighted picks of what fits.
    public static List<EnchantmentData> func_77513_b(Random rand, ItemStack stack, int level, boolean treasure) {
        List<EnchantmentData> out = new ArrayList<>();
        int ench = stack.func_77973_b().func_77619_b();
        if (ench <= 0) {
            return out;
        }
        level += 1 + rand.nextInt(ench / 4 + 1) + rand.nextInt(ench / 4 + 1);
        float spread = (rand.nextFloat() + rand.nextFloat() - 1.0F) * 0.15F;
        level = MathHelper.func_76125_a(Math.round(level + level * spread), 1, Integer.MAX_VALUE);
        List<EnchantmentData> candidates = func_185291_a(level, stack, treasure);
        if (!candidates.isEmpty()) {
            out.add(pick(rand, candidates));
            while (rand.nextInt(50) <= level) {
                Enchantment last = out.get(out.size() - 1).field_76302_b;
                candidates.removeIf(d -> !last.func_191560_c(d.field_76302_b));
                if (candidates.isEmpty()) {
                    break;
                }
                out.add(pick(rand, candidates));
                level /= 2;
            }
        }
        return out;
    }

    public static List<EnchantmentData> func_185291_a(int level, ItemStack stack, boolean treasure) {
        List<EnchantmentData> out = new ArrayList<>();
        for (Enchantment e : ForgeRegistries.ENCHANTMENTS.getValuesCollection()) {
            // Books get no special case here, so only enchantments whose type fits the book's item
            // are offered; Minecraft also offers a plain book every enchantment allowed on books.
            if (e.func_185261_e() && !treasure || !e.canApplyAtEnchantingTable(stack)) {
                continue;
            }
            for (int l = e.func_77325_b(); l >= e.func_77319_d(); l--) {
                if (level >= e.func_77321_a(l) && level <= e.func_77317_b(l)) {
                    out.add(new EnchantmentData(e, l));
                    break;
                }
            }
        }
        return out;
    }

    private static EnchantmentData pick(Random rand, List<EnchantmentData> list) {
        int total = 0;
        for (EnchantmentData d : list) {
            total += d.field_76302_b.func_77324_c().func_185270_a();
        }
        int n = rand.nextInt(total);
        for (EnchantmentData d : list) {
            n -= d.field_76302_b.func_77324_c().func_185270_a();
            if (n < 0) {
                return d;
            }
        }
        return list.get(0);
    }
}
