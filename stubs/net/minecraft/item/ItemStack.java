// Stand-in for Minecraft's ItemStack: item, count, metadata/damage, NBT tag, wear, enchantments, names.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int count) {
        this(block, count, 0);
    }

    public ItemStack(Block block, int count, int meta) {
        this(Item.func_150898_a(block), count, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.stackSize = count;
        this.itemDamage = Math.max(0, meta);
    }

    public ItemStack(NBTTagCompound nbt) {
        this(Item.field_150901_e.func_82594_a(new ResourceLocation(nbt.func_74779_i("id"))), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
        if (nbt.func_150297_b("tag", 10)) {
            stackTagCompound = nbt.func_74775_l("tag");
        }
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = Item.field_150901_e.func_177774_c(func_77973_b());
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) stackSize);
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) {
            nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
        }
        return nbt;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : stackSize;
    }

    public void func_190920_e(int count) {
        stackSize = count;
    }

    public void func_190917_f(int n) {
        stackSize += n;
    }

    public void func_190918_g(int n) {
        stackSize -= n;
    }

    public int func_77976_d() {
        return func_77973_b().func_77639_j();
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public int func_77958_k() {
        return func_77973_b().func_77612_l();
    }

    public boolean func_77984_f() {
        return !func_190926_b() && item.func_77645_m() && (stackTagCompound == null || !stackTagCompound.func_74767_n("Unbreakable"));
    }

    // Wears the stack by amount (Unbreaking may spare points); past its max damage it breaks: one item less, damage reset.
    public void func_77972_a(int amount, EntityLivingBase entity) {
        // Unlike vanilla, creative-mode players wear items here too, and a zero or negative amount
        // leaves the damage unchanged, where vanilla adds it.
        if (!func_77984_f()) {
            return;
        }
        Random rand = entity != null ? entity.func_70681_au() : new Random();
        int unbreaking = EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, this);
        for (int i = amount; unbreaking > 0 && i > 0; i--) {
            if (!(item instanceof ItemArmor && rand.nextFloat() < 0.6F) && rand.nextInt(unbreaking + 1) > 0) {
                amount--;
            }
        }
        if (amount <= 0) {
            return;
        }
        itemDamage += amount;
        // Breaking only shrinks the stack and resets damage; vanilla also shows the break
        // particles and counts the break stat for players.
        if (itemDamage > func_77958_k()) {
            func_190918_g(1);
            itemDamage = 0;
        }
    }

    public EnumActionResult func_179546_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float x, float y, float z) {
        return func_77973_b().func_180614_a(player, world, pos, hand, side, x, y, z);
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) {
            copy.stackTagCompound = stackTagCompound.func_74737_b();
        }
        return copy;
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77983_a(String key, NBTBase value) {
        if (stackTagCompound == null) {
            stackTagCompound = new NBTTagCompound();
        }
        stackTagCompound.func_74782_a(key, value);
    }

    public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot slot) {
        return func_77973_b().func_111205_h(slot);
    }

    public String func_82833_r() {
        NBTTagCompound display = stackTagCompound == null ? null : stackTagCompound.func_74775_l("display");
        if (display != null && display.func_150297_b("Name", 8)) {
            return display.func_74779_i("Name");
        }
        return func_77973_b().func_77653_i(this);
    }

    // Host-only (getTooltip): the lines a tooltip shows, the name and then what the item adds.
    public List<String> getTooltip(World world, ITooltipFlag flag) {
        // Only the name and the item's own lines are added; vanilla also adds name formatting,
        // enchantments, attribute modifiers, durability and more, and Forge posts a tooltip event.
        List<String> lines = new ArrayList<>();
        lines.add(func_82833_r());
        func_77973_b().func_77624_a(this, world, lines, flag);
        return lines;
    }

    public void func_77966_a(Enchantment ench, int level) {
        NBTTagList list = func_77986_q();
        NBTTagCompound c = new NBTTagCompound();
        c.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
        c.func_74777_a("lvl", (short) level);
        list.func_74742_a(c);
        func_77983_a("ench", list);
    }

    public NBTTagList func_77986_q() {
        return stackTagCompound != null ? stackTagCompound.func_150295_c("ench", 10) : new NBTTagList();
    }

    public boolean func_77948_v() {
        return !func_77986_q().func_82582_d();
    }

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        return a.func_190926_b() && b.func_190926_b() || !a.func_190926_b() && a.func_77969_a(b) && a.stackSize == b.stackSize
                && Objects.equals(a.stackTagCompound, b.stackTagCompound);
    }

    public String toString() {
        return stackSize + "x" + func_77973_b().func_77658_a() + "@" + itemDamage;
    }
}
