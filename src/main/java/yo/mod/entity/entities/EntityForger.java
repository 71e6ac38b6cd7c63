/*
 * Gives EntityForger a faster swing under waifuUniqueness, a smaller box under waifuHeight and its
 * own gift cycle. gift() first announces a gift and arms giftTimer, or asks when giftThreshold is
 * high. func_70636_d counts the timer down while func_70902_q() is near and visible, then sets
 * canGift and calls gift() again. That call hands over an Items.field_151134_bR stack carrying
 * EnchantmentInit.DUAL_WIELD at level 1. The gift fields are saved and restored through the NBT
 * pair.
 */
package yo.mod.entity.entities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import yo.mod.init.EnchantmentInit;
import yo.mod.init.PotionInit;

public class EntityForger extends WaifuBase {

    public EntityForger(World worldIn) {
        super(worldIn);

        if (waifuUniqueness)
            this.swingMultiplier = 0.85F;

        this.favouriteFood = new ItemStack(Items.field_151034_e);

        if (waifuHeight) {
            // eyeheight is taken from the override right after the rescale, so both follow
            // waifuHeight together.
            this.func_70105_a(this.field_70130_N, this.field_70131_O * 0.92F);
            this.eyeheight = this.getOriginalEyeHeight();
        }
    }

    @Override
    public boolean canGift() {
        return true;
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);

        this.prepareGift = nbt.func_74767_n("prepare");
        this.giftCooldown = nbt.func_74762_e("giftcooldown");
        this.watingForAnswer = nbt.func_74767_n("answer");
        this.answerTimeout = nbt.func_74762_e("answerTO");

        // With no gift key the threshold starts at 1200; the first gift doubles it to 2400, so
        // each later gift is asked about first.
        if (!nbt.func_74764_b("gift"))
            giftThreshold = 1200;
        if (!nbt.func_74764_b("prepare"))
            prepareGift = false;
        if (!nbt.func_74764_b("answer"))
            watingForAnswer = false;
        if (!nbt.func_74764_b("answerTO"))
            answerTimeout = 360000;
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74757_a("prepare", this.prepareGift);
        nbt.func_74768_a("giftcooldown", this.giftCooldown);
        nbt.func_74757_a("answer", this.watingForAnswer);
        nbt.func_74768_a("answerTO", this.answerTimeout);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        // The gift cycle is stepped in func_70636_d; giftTimer only falls while func_70902_q() is
        // closer than 6, visible and no target is held, with navigation stopped meanwhile.
        if (prepareGift && this.func_70902_q() != null && this.func_70032_d(this.func_70902_q()) < 6
                && this.func_70638_az() == null && this.func_70685_l(this.func_70902_q())) {
            giftTimer--;
            this.func_70661_as().func_75499_g();
            this.func_70671_ap().func_75651_a(this.func_70902_q(), 20, 20);
        }

        // canGift is set before gift() runs, so if gift()'s checks fail the item is handed over on
        // the next passing call.
        if (giftTimer <= 0 && !this.field_70170_p.field_72995_K) {
            canGift = true;
            prepareGift = false;
            giftTimer = 40;
            this.gift();
        }

        if (giftCooldown > 0) {
            giftCooldown--;
        }

        if (watingForAnswer) {
            answerTimeout--;
        }
        if (answerTimeout <= 0) {
            watingForAnswer = false;
        }
    }

    /**
     * After super it heals 1, adds 75 love and applies PotionInit.HEALING lasting 70 times
     * healing, e.g. 2 gives 140, with amplifier 3.
     */
    @Override
    public void favFood(float healing) {
        super.favFood(healing);
        this.func_70691_i(1);
        lovemeter += 75;
        this.func_70690_d(new PotionEffect(PotionInit.HEALING, (int)(70 * healing), 3));
    }

    @Override
    public float getOriginalHeight() {
        return waifuHeight ? 1.794F : super.getOriginalHeight();
    }

    @Override
    public float getOriginalEyeHeight() {
        return waifuHeight ? 1.564F : super.getOriginalEyeHeight();
    }

    /**
     * Reused for every gift; only DUAL_WIELD is ever put, so each put overwrites the same entry
     * before the map is applied to a new stack.
     */
    Map<Enchantment, Integer> map = new HashMap<Enchantment, Integer>();

    @Override
    protected void gift() {
        if (this.func_70902_q() != null && this.func_70032_d(this.func_70902_q()) < 12 && this.func_70685_l(this.func_70902_q())
                && !field_70170_p.field_72995_K && this.giftCooldown <= 0) {

            if (canGift) {
                ItemStack dualWieldEnch = new ItemStack(Items.field_151134_bR);
                map.put(EnchantmentInit.DUAL_WIELD, 1);
                EnchantmentHelper.func_82782_a(map, dualWieldEnch);
                this.func_184609_a(EnumHand.MAIN_HAND);
                this.giveitem(dualWieldEnch);

                this.lovemeter = 600; // Renew love meter while receiving a gift.
                // Doubles and clamps to 1..3600: 1200, 2400, 3600, then stays at 3600.
                this.giftThreshold = MathHelper.func_76125_a(giftThreshold * 2, 1, 3600);
                // 240000 calls of func_70636_d must pass before gift() acts again.
                this.giftCooldown = 240000;
                super.gift();
                canGift = false;
            } else if (!prepareGift) {
                if (giftThreshold >= 2400 && !watingForAnswer) { // Past the threshold: ask before giving.
                    this.sendChatMessageToOwner("I have something for you. Do you want it?");
                    watingForAnswer = true;
                    answerTimeout = 360000; // 5 hours
                } else if(!watingForAnswer) {
                    this.sendChatMessageToOwner("I have something for you.");
                    prepareGift = true;
                    giftTimer = 40;
                }
            }
        }
    }
}
