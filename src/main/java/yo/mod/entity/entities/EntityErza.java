/*
 * Gives EntityErza its size, food, self-equipping and gift behaviour on top of WaifuBase. When
 * field_72995_K is false and waifuUniqueness is set, the constructor equips it with randomly
 * picked, often enchanted armor. func_70071_h_ runs three independent routines on each call:
 * searching a box around the entity for a Blocks.field_150414_aQ block, walking to it and taking
 * one bite, and stepping the gift cycle. gift() first announces a gift and arms giftTimer, or asks
 * and waits when giftThreshold is high enough. Once the timer runs out it hands over a random
 * armor piece or sword. getRandomArmorForSlot and getRandomSword leave their pick in the shared
 * index field, which RandomArmor and RandomSword read afterwards.
 */
package yo.mod.entity.entities;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCake;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import yo.mod.Main;
import yo.mod.init.PotionInit;

public class EntityErza extends WaifuBase {

    public EntityErza(World worldIn) {
        super(worldIn);

        this.favouriteFood = new ItemStack(Items.field_151105_aU);

        // Passing this selects equip mode in RandomArmor, where pieces can go into this entity's
        // own slots and an empty main hand gets a sword.
        if (!worldIn.field_72995_K && waifuUniqueness)
            RandomArmor(this);

        if (waifuHeight) {
            // eyeheight is re-read from the override right after the box is rescaled, so both
            // follow the waifuHeight setting together.
            this.func_70105_a(this.field_70130_N, this.field_70131_O * 0.965F);
            this.eyeheight = this.getOriginalEyeHeight();
        }

        // 900 is below the 1200 at which gift() asks first; the first completed gift adds 300 (900
        // to 1200), so each later gift is asked about before it is announced.
        giftThreshold = 900;
    }

    @Override
    public float getOriginalHeight() {
        return waifuHeight ? 1.88175F : super.getOriginalHeight();
    }

    /**
     * Adds nothing; the result comes straight from super.
     */
    @Nullable
    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
        return super.func_180482_a(difficulty, livingdata);
    }

    @Override
    public float getOriginalEyeHeight() {
        return waifuHeight ? 1.6405F : super.getOriginalEyeHeight();
    }

    /**
     * foundCake and checkPos1 are set together by the search and cleared together, so a non-null
     * checkPos1 with foundCake true means a target is pending.
     */
    protected boolean foundCake = false;
    /**
     * One mutable position reused for every probe of the search; after a hit checkPos1 refers to
     * this same object, which is not moved again because the search is skipped while foundCake is
     * true.
     */
    BlockPos.MutableBlockPos checkPos = new BlockPos.MutableBlockPos();
    BlockPos.MutableBlockPos checkPos1 = new BlockPos.MutableBlockPos();
    /**
     * Countdown in calls of func_70071_h_, reset to 12000 after each bite; at 0 the search runs
     * even when func_110143_aJ() is above 17.
     */
    protected int isHungry = 12000;
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        //Cake cooldown
        if (isHungry > 0)
            isHungry--;


        //Search for cake
        if (this.field_70173_aa % 80 == 0  && this.func_70638_az() == null && !eat
                && (this.func_110143_aJ() <= 17 || isHungry <= 0) && !this.func_70644_a(PotionInit.HEALING)
                && !this.field_70170_p.field_72995_K && !this.foundCake) {
            // Runs on every 80th value of field_70173_aa, server side only, with no func_70638_az
            // target, no PotionInit.HEALING effect and no pending target. Offsets span x and z
            // from -5 to 4 and y from -1 to 1, 300 positions in all, and the labelled break keeps
            // the first match.
            blockInRange:
            for (int x = -5; x < 5; x++) {
                for (int y = -1; y < 2; y++) {
                    for (int z = -5; z < 5; z++) {
                        this.checkPos.func_189532_c(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z);
                        Block block = this.field_70170_p.func_180495_p(checkPos).func_177230_c();
                        if (block == Blocks.field_150414_aQ) {
                            this.foundCake = true;
                            this.checkPos1 = this.checkPos;
                            break blockInRange;
                        }
                    }
                }
            }
        }

        //Eat cake
        if (this.field_70173_aa % 10 == 0 && foundCake && this.checkPos1 != null
                && !this.func_70644_a(PotionInit.HEALING) && this.func_70638_az() == null && !this.field_70170_p.field_72995_K) {
            // Measured to the block's integer corner coordinates, not its centre.
            double distance = this.func_70011_f(this.checkPos1.func_177958_n(), this.checkPos1.func_177956_o(), this.checkPos1.func_177952_p());

            // Drops the target when the block there no longer matches or lies more than 20 away;
            // the null checks below then skip both the walk and the bite.
            if (this.field_70170_p.func_180495_p(checkPos1).func_177230_c() != Blocks.field_150414_aQ || distance > 20) {
                foundCake = false;
                this.checkPos1 = null;
            }

            // Farther than 2.3 re-issues the path at speed 0.8 on every 10th value of
            // field_70173_aa until it is close enough.
            if (distance > 2.3 && this.checkPos1 != null) {
                this.field_70699_by.func_75492_a(this.checkPos1.func_177958_n(), this.checkPos1.func_177956_o(), this.checkPos1.func_177952_p(),
                        0.8D);
            }

            // The block is checked again here because the world can change between the test above
            // and the bite.
            if (distance <= 2.3 && this.checkPos1 != null && (this.field_70170_p.func_180495_p(checkPos1).func_177230_c() ==
                    Blocks.field_150414_aQ)) {
                //Eat
                this.field_70699_by.func_75499_g();
                this.func_70671_ap().func_75650_a(this.checkPos1.func_177958_n(), this.checkPos1.func_177956_o(),
                        this.checkPos1.func_177952_p(), 1f, 1f);
                this.func_184609_a(EnumHand.OFF_HAND);
                // 305 becomes a PotionInit.HEALING effect lasting 305 with amplifier 3 (see
                // favFood), and while it lasts neither the search nor the bite runs.
                this.favFood(305);
                this.spawnParticles(4, new ItemStack(Items.field_151105_aU));

                isHungry = 12000;

                IBlockState cake = this.field_70170_p.func_180495_p(this.checkPos1);
                BlockCake cake1 = (BlockCake) cake.func_177230_c();
                // i is the bite count stored in BlockCake.field_176589_a: below 6 it goes up by
                // one, e.g. 5 to 6, and a bite at 6 removes the block.
                int i = cake.func_177229_b(BlockCake.field_176589_a);
                if (i < 6) {
                    this.field_70170_p.func_180501_a(this.checkPos1, cake
                            .func_177226_a(BlockCake.field_176589_a, i + 1), 0x3);
                } else {
                    this.field_70170_p.func_175698_g(this.checkPos1);
                }

                // Clearing the target means the next bite needs a new search, which again needs
                // its hunger or func_110143_aJ() condition.
                this.checkPos1 = null;
                this.foundCake = false;
            }
        }

        //Gift
        if (prepareGift && this.func_70902_q() != null && this.func_70032_d(this.func_70902_q()) < 6
                && this.func_70638_az() == null && this.func_70685_l(this.func_70902_q())) {
            // giftTimer only falls while prepareGift is set and func_70902_q() is closer than 6,
            // visible and no target is held; from 40 that takes 40 such calls, with navigation
            // stopped and the look aimed at func_70902_q().
            giftTimer--;
            this.func_70661_as().func_75499_g();
            this.func_70671_ap().func_75651_a(this.func_70902_q(), 20, 20);
        }

        // canGift is set before gift() runs, so if gift()'s range, sight or cooldown checks fail,
        // canGift stays true and the next call of gift() that passes them hands the item over at
        // once.
        if (giftTimer <= 0 && !this.field_70170_p.field_72995_K) {
            canGift = true;
            prepareGift = false;
            giftTimer = 40;
            this.gift();
        }

        // gift() does nothing while giftCooldown is above 0.
        if (giftCooldown > 0) {
            giftCooldown--;
        }

        // answerTimeout only falls while a question is pending; on reaching 0 the wait is dropped
        // so gift() may ask or announce again.
        if (watingForAnswer) {
            answerTimeout--;
        }
        if (answerTimeout <= 0) {
            watingForAnswer = false;
        }
    }

    /**
     * super runs first, then this adds 1.5 through func_70691_i, 50 love and a PotionInit.HEALING
     * effect whose duration is healing cast to int, with amplifier 3.
     */
    @Override
    public void favFood(float healing) {
        super.favFood(healing);
        this.func_70691_i(1.5f);
        lovemeter += 50;
        this.func_70690_d(new PotionEffect(PotionInit.HEALING, (int) healing, 3));
    }

    /**
     * For each key func_74764_b reports absent, a default replaces the value just read:
     * giftThreshold 900 when there is no gift key, and answerTimeout 360000.
     */
    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);

        this.prepareGift = nbt.func_74767_n("prepare");
        this.giftCooldown = nbt.func_74762_e("giftcooldown");
        this.watingForAnswer = nbt.func_74767_n("answer");
        this.answerTimeout = nbt.func_74762_e("answerTO");

        if (!nbt.func_74764_b("gift"))
            giftThreshold = 900;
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

    /**
     * Returns true unconditionally; it is separate from the canGift field that gift() tests.
     */
    @Override
    public boolean canGift() {
        return true;
    }

    /**
     * Every step needs func_70902_q() within 12 and visible, server side and no cooldown. With
     * canGift set it delivers; otherwise it starts the cycle, unless prepareGift is already set.
     */
    @Override
    protected void gift() {
        if (this.func_70902_q() != null && this.func_70032_d(this.func_70902_q()) < 12 && this.func_70685_l(this.func_70902_q())
                && !field_70170_p.field_72995_K && this.giftCooldown <= 0) {

            if (canGift) {
                this.lovemeter = 600; // Renew love meter while receiving a gift.
                // Adds 300 and clamps to 1..1800, e.g. 900 to 1200, 1500 to 1800, 1800 stays at
                // 1800.
                this.giftThreshold = MathHelper.func_76125_a(giftThreshold + 300, 1, 1800);

                // A fair coin picks the item. RandomArmor(null) runs its gift mode, which always
                // enchants a piece before it is handed over; when every armor slot pick is empty
                // it hands over nothing.
                if (this.field_70146_Z.nextInt(2) == 0)
                    RandomArmor(null);
                else
                    RandomSword();

                this.func_184609_a(EnumHand.MAIN_HAND);

                // 168000 calls of func_70071_h_ must pass before gift() acts again.
                this.giftCooldown = 168000;
                canGift = false;

                super.gift();
            } else if (!prepareGift) {
                if (giftThreshold >= 1200 && !watingForAnswer) { // Past the threshold: ask before giving.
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

    /**
     * Picks from the armor whose field_77881_a equals slot. A uniform draw in [0, size) is lowered
     * by an offset, which is a draw in [0, size/2) half the time and 1 otherwise. E.g. with size
     * 10 and a draw of 7, the result is 7 minus 0..4, or 6; a negative result such as 0 - 1 is
     * replaced by a draw of 0..2.
     */
    public ItemStack getRandomArmorForSlot(EntityEquipmentSlot slot) {
        List<ItemArmor> allArmor = Main.getAllArmorItems().stream() // "Slot" armor.
                .filter(armor -> (armor.field_77881_a == slot))
                .collect(Collectors.toList());

        if (allArmor.isEmpty()) // If the list is empty.
            return ItemStack.field_190927_a;

        // This draw uses a fresh Random; the offset and the later rolls use field_70146_Z.
        Random number1 = new Random(); // Generate the location of the item.
        int armornumber = number1.nextInt(allArmor.size());
        int armornumber1 = 0;
        if (this.field_70146_Z.nextInt(2) == 0) { // Generate first how much to offset it.
            armornumber1 = this.field_70146_Z.nextInt(allArmor.size() / 2); // From 0 to half the list.
        } else
            armornumber1++; // Add 1 if random chooses 1. Every other item has equal chance, including 0.

        int armornumber2 = armornumber - armornumber1; // The new location

        if (armornumber2 < 0) { // If it's badly formed.
            armornumber2 = this.field_70146_Z.nextInt(3);
        }

        if (this.field_70146_Z.nextInt(3) == 0) { // 1/3 to get Iron armor
            // Takes the first entry whose field_189415_e is 0 and whose func_77653_i text contains
            // "Iron", and keeps the earlier pick if none matches.
            for (int i = 0; i < allArmor.size(); i++) {
                if (allArmor.get(i).field_189415_e == 0 && allArmor.get(i).func_77653_i(new ItemStack(allArmor.get(i))).
                        contains("Iron")) {
                    armornumber2 = i;
                    break;
                }
            }
        }

        ItemArmor selected = allArmor.get(MathHelper.func_76125_a(armornumber2, 0, allArmor.size() - 1)); // Bound input to array.

        // index keeps the value before the clamp above; RandomArmor reads it afterwards to decide
        // on enchanting in gift mode.
        index = armornumber2; // Preserve new position.
        maxSize = allArmor.size(); // Preserve this.
        return new ItemStack(selected);
    }

    /**
     * Field initialisers run before the constructor body, so the constructor's RandomArmor call
     * starts with index at -1.
     */
    public int index = -1;
    public int maxSize = -1;

    /**
     * A non-null erza selects equip mode, where pieces may go into erza's slots; null selects gift
     * mode, which hands over at most one piece. chance counts the non-empty pieces skipped in gift
     * mode.
     */
    public void RandomArmor(EntityErza erza) {
        int chance = 0;
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) { // For every slot, but in this case only armor.
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
                ItemStack armor = this.getRandomArmorForSlot(slot); // Get item for slot.
                if (!armor.func_190926_b()) { // Not empty.
                    Random random = new Random();

                    // In gift mode index was just set to 0 or more by getRandomArmorForSlot, so
                    // every gifted piece is enchanted; in equip mode only the 2 in 3 roll decides.
                    if (random.nextInt(3) > 0 || (erza == null && index != -1)) { //2/3 calculate new enchantments.

                        int baseLevel = 5; // Base enchantment level of all enchantments.

                        float protectionamount = Main.protectionAmount(((ItemArmor) armor.func_77973_b())); // Get protection count.

                        // Lower protection gets a higher level: under 3 gives 12..20, under 7
                        // gives 9..16, up to 13 gives 7..10, and above 13 stays at 5.
                        if (protectionamount < 3)
                            baseLevel += 7 + this.field_70146_Z.nextInt(9);
                        else if (protectionamount < 7)
                            baseLevel += 4 + this.field_70146_Z.nextInt(8);
                        else if (protectionamount <= 13)
                            baseLevel += 2 + this.field_70146_Z.nextInt(4);

                        // Enchants the stack itself, using the local Random and the computed
                        // level.
                        EnchantmentHelper.func_77504_a(random, armor, baseLevel, false); // Actually enchant em.

                        index = -1; // Set this to -1 to tell the script to not re-enchant it if not needed.
                    }

                    // This roll is independent of the enchant roll, so a piece may be enchanted
                    // and still not equipped.
                    if (random.nextInt(3) > 0 && erza != null) { // 2/3 set item to slot. Probability-wise, equal to 67%.
                        erza.func_184201_a(slot, armor);
                    }

                    // Tested for every non-empty slot, so once a sword is set the main hand is no
                    // longer empty and later slots skip this.
                    if (this.func_184614_ca().func_190926_b() && erza != null && !field_70170_p.field_72995_K) { // Give a sword if the main hand is empty.

                        int number = random.nextInt(20); // Random from 0 to 19.

                        if (number <= 3) // Wooden sword, 4 possibilities.
                            this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151041_m));
                        else if (number <= 13) // Iron sword, 10 possibilities.
                            this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151040_l));
                        else if (number <= 19) // Stone sword, 6 possibilities.
                            this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151052_q));
                    } else if (erza == null) { // If no entity is passed: this is called for gift purposes.

                        if (random.nextInt(4) == 0 || chance == 3) { // Random of 25%.
                            // This makes it so the probability increases as a new loop is started.
                            this.giveitem(armor);
                            // Returning ends the slot loop, so gift mode gives at most one piece;
                            // by the fourth non-empty piece chance is 3, which forces a handover.
                            return;
                        } else chance++; // Incremental values added.

                    }
                }
            }
        }
    }

    /**
     * Built once per entity; getRandomSword picks from it, and RandomSword takes its first and
     * last entries as the attack range bounds.
     */
    List<ItemSword> allSword = Main.getAllSwordItems().stream()
                .collect(Collectors.toList());
    List<ItemArmor> allArmor = Main.getAllArmorItems().stream()
                .collect(Collectors.toList());

    /**
     * Uses the same draw-and-offset scheme as getRandomArmorForSlot, over allSword.
     */
    public ItemStack getRandomSword() {
        if (this.allSword.isEmpty())
            return ItemStack.field_190927_a;

        Random number1 = new Random();
        Random number2 = new Random();
        int armornumber = number1.nextInt(this.allSword.size());
        int armornumber1 = 0;
        if (this.field_70146_Z.nextInt(2) == 0) {
            armornumber1 = this.field_70146_Z.nextInt(this.allSword.size() / 2);
        } else
            armornumber1++;

        int armornumber2 = armornumber - armornumber1;

        if (armornumber2 < 0) {
            armornumber2 = this.field_70146_Z.nextInt(3);
        }

        if (this.field_70146_Z.nextInt(3) == 0) { // 1/3 to get Iron sword
            int swords = 0;
            int Iindex = -1;
            // Counts the entries whose func_150931_i() is 2 and keeps the first position, then
            // picks that position plus a draw below the count, e.g. first at 5 with 3 matches
            // gives 5, 6 or 7.
            for (int i = 0; i < this.allSword.size(); i++) {
                if (this.allSword.get(i).func_150931_i() == 2) {
                    swords++;
                    if (Iindex == -1)
                        Iindex = i;
                }
            }
            if (Iindex != -1)
                armornumber2 = Iindex + this.field_70146_Z.nextInt(Math.max(1, swords));
        }

        ItemSword selected = this.allSword.get(armornumber2);

        // RandomSword reads index to find the chosen entry in allSword.
        index = armornumber2;
        maxSize = this.allSword.size();
        return new ItemStack(selected);
    }

    /**
     * Server side only. It enchants the picked sword less the stronger it is within allSword and
     * hands it over with giveitem.
     */
    public void RandomSword() {
        if (!field_70170_p.field_72995_K) {
            ItemStack sword = this.getRandomSword();

            if (!sword.func_190926_b()) {
                Random random = new Random();

                if (index != -1) {
                    // Position of the pick within the attack range from the first to the last
                    // entry, with the divisor at least 1. E.g. attacks 4, 8 and a pick of 6 give
                    // 0.5, so enchantMultiplier is 0.5.
                    double relativeStrength = (Main.attackAmount(this.allSword.get(index)) -
                            Main.attackAmount(this.allSword.get(0))) /
                            Math.max(1.0, Main.attackAmount(this.allSword.get(this.allSword.size() - 1)) -
                                    Main.attackAmount(this.allSword.get(0)));

                    float enchantMultiplier = (float) (1 - relativeStrength);
                    int baseLevel = 1;

                    baseLevel = 10 + random.nextInt(16); // Base level from 10 to 25.

                    if (Main.attackAmount(this.allSword.get(index)) == 0)
                        baseLevel -= 9;

                    // Scales baseLevel by (0.4 + enchantMultiplier) over (func_150931_i, at least
                    // 2, minus 1) and clamps to 5..19. E.g. base 20, multiplier 0.5 and
                    // func_150931_i 2 give 18, while func_150931_i 3 gives 9.
                    int enchantLevel = MathHelper.func_76125_a((int)(baseLevel * ((0.4F + enchantMultiplier) /
                            (Math.max(2F, this.allSword.get(index).func_150931_i()) - 1F))), 5, 19);
                    EnchantmentHelper.func_77504_a(random, sword, enchantLevel, false);
                }
                // The sword is given even when index is -1 and no enchanting took place.
                this.giveitem(sword);
            }
        }
    }
}
