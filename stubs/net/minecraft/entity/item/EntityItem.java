// Stand-in for Minecraft's EntityItem: a stack lying (or flying) on the ground that players pick up.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack stack = ItemStack.field_190927_a;
    private int age;
    private int pickupDelay;

    public EntityItem(World worldIn) {
        super(worldIn);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        this(worldIn);
        func_70107_b(x, y, z);
        field_70177_z = (float) (Math.random() * 360.0D);
        field_70159_w = Math.random() * 0.2D - 0.1D;
        field_70181_x = 0.2D;
        field_70179_y = Math.random() * 0.2D - 0.1D;
        this.stack = stack;
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    public void func_174867_a(int ticks) {
        pickupDelay = ticks;
    }

    // Falls, slides to a stop, can be picked up once its delay is over, vanishes after 5 minutes or when emptied.
    public void func_70071_h_() {
        if (stack.func_190926_b()) {
            func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (pickupDelay > 0 && pickupDelay != 32767) {
            --pickupDelay;
        }
        field_70181_x -= 0.04D;
        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        // Ground friction is fixed at 0.6 times 0.98, while Minecraft uses the slipperiness of the
        // block below, so items slide further on ice there.
        double f = field_70122_E ? 0.6D * 0.98D : 0.98D;
        field_70159_w *= f;
        field_70181_x *= 0.98D;
        field_70179_y *= f;
        if (field_70122_E) {
            field_70181_x *= -0.5D;
        }
        // Unlike Minecraft, this stub never merges nearby stacks, and an age of -32768 does not
        // stop the item from despawning.
        if (!field_70170_p.field_72995_K && ++age >= 6000) {
            func_70106_y();
        }
    }

    public void func_70100_b_(EntityPlayer player) {
        if (!field_70170_p.field_72995_K && pickupDelay == 0 && !field_70128_L && player.field_71071_by.func_70441_a(stack) && stack.func_190926_b()) {
            func_70106_y();
        }
    }

    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
        nbt.func_74768_a("PickupDelay", pickupDelay);
        nbt.func_74768_a("Age", age);
    }

    protected void func_70037_a(NBTTagCompound nbt) {
        stack = new ItemStack(nbt.func_74775_l("Item"));
        pickupDelay = nbt.func_74762_e("PickupDelay");
        age = nbt.func_74762_e("Age");
    }
}
