// Stand-in for Minecraft's EntityPlayer: inventory and hands, food, sleeping, attacking with the held item, GUIs, chat.
package net.minecraft.entity.player;

import java.util.UUID;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public abstract class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71070_bA;
    public BlockPos field_71081_bT;
    // Host-only: a spectator (game mode) neither follows nor is targeted.
    public boolean spectator;
    private final String name;
    private final FoodStats foodStats = new FoodStats();
    private boolean sleeping;
    private int ticksSinceLastSwing;
    private Item lastMainItem;
    private int shieldUsableAt;

    public EntityPlayer(World worldIn, String name, UUID uuid) {
        super(worldIn);
        this.name = name;
        field_96093_i = uuid;
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
    }

    public String func_70005_c_() {
        return name;
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return field_71071_by.func_70301_a(inventorySlot(slot));
    }

    private int inventorySlot(EntityEquipmentSlot slot) {
        return slot == EntityEquipmentSlot.MAINHAND ? field_71071_by.field_70461_c : slot == EntityEquipmentSlot.OFFHAND ? 40 : 36 + slot.func_188454_b();
    }

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        field_71071_by.func_70299_a(inventorySlot(slot), stack);
    }

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    public boolean func_175149_v() {
        return spectator;
    }

    public float func_70047_e() {
        return sleeping ? 0.2F : func_70093_af() ? 1.54F : 1.62F;
    }

    public void func_70071_h_() {
        if (sleeping && !field_70170_p.field_72995_K && (!inBed() || field_70170_p.func_72935_r())) {
            wakeUpPlayer();
        }
        super.func_70071_h_();
        ++ticksSinceLastSwing;
        Item main = func_184614_ca().func_77973_b();
        if (main != lastMainItem) {
            func_184821_cY();
            lastMainItem = main;
        }
        if (!field_70170_p.field_72995_K) {
            foodStats.func_75118_a(this);
            for (ItemStack s : func_184193_aE()) {
                if (!s.func_190926_b()) {
                    s.func_77973_b().onArmorTick(field_70170_p, this, s);
                }
            }
        }
    }

    public void func_70636_d() {
        super.func_70636_d();
        func_82168_bl();
        if (func_110143_aJ() > 0.0F && !spectator) {
            // Only dropped items are touched here, while Minecraft lets the player collide with
            // every nearby entity, so experience orbs and arrows are picked up too.
            for (EntityItem e : field_70170_p.func_72872_a(EntityItem.class, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D))) {
                e.func_70100_b_(this);
            }
        }
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (source.func_76350_n()) {
            EnumDifficulty d = field_70170_p.func_175659_aa();
            amount = d == EnumDifficulty.PEACEFUL ? 0.0F : d == EnumDifficulty.EASY ? Math.min(amount / 2.0F + 1.0F, amount) : d == EnumDifficulty.HARD ? amount * 1.5F : amount;
        }
        // A blow scaled to zero leaves the player asleep, while Minecraft wakes a sleeping player
        // before scaling. This stub also gives no protection to players with damage disabled.
        if (amount != 0.0F && !field_70170_p.field_72995_K) {
            wakeUpPlayer();
        }
        return amount != 0.0F && super.func_70097_a(source, amount);
    }

    protected boolean func_70610_aX() {
        return super.func_70610_aX() || sleeping;
    }

    // Worn armour wears by a quarter of the damage (at least 1).
    protected void func_70675_k(float damage) {
        for (ItemStack s : func_184193_aE()) {
            if (s.func_77973_b() instanceof ItemArmor) {
                s.func_77972_a((int) Math.max(1.0F, damage / 4.0F), this);
            }
        }
    }

    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
        // The keepInventory game rule is not checked, so on the host every non-empty slot drops.
        for (int i = 0; i < field_71071_by.func_70302_i_() && !field_70170_p.field_72995_K; i++) {
            if (!field_71071_by.func_70301_a(i).func_190926_b()) {
                dropItem(field_71071_by.func_70304_b(i));
            }
        }
    }

    // Host: drops a stack at the player's eyes as an item on the ground.
    public EntityItem dropItem(ItemStack stack) {
        // The item gets the random pop of a freshly made item, while Minecraft throws it forward
        // along the player's facing.
        EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
        e.func_174867_a(40);
        field_70170_p.func_72838_d(e);
        return e;
    }

    public float func_184818_cX() {
        return (float) (1.0D / func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e() * 20.0D);
    }

    public float func_184825_o(float adjustTicks) {
        return MathHelper.func_76131_a((ticksSinceLastSwing + adjustTicks) / func_184818_cX(), 0.0F, 1.0F);
    }

    public void func_184821_cY() {
        ticksSinceLastSwing = 0;
    }

    // attackTargetEntityWithCurrentItem: AttackEntityEvent, then the held item's damage scaled by the cooldown, knock-back, fire.
    public void func_71059_n(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) {
            return;
        }
        ItemStack held = func_184614_ca();
        float f = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        float bonus = EnchantmentHelper.func_152377_a(held, target instanceof EntityLivingBase
                ? ((EntityLivingBase) target).func_70668_bt() : EnumCreatureAttribute.UNDEFINED);
        float strength = func_184825_o(0.5F);
        // Unlike Minecraft, this stub applies no critical hit, sword sweep or sprint knock-back.
        f = f * (0.2F + strength * strength * 0.8F) + bonus * strength;
        func_184821_cY();
        if (f <= 0.0F) {
            return;
        }
        int knockback = EnchantmentHelper.func_77501_a(this), fire = EnchantmentHelper.func_90036_a(this);
        boolean wasBurning = target.func_70027_ad();
        if (fire > 0 && !wasBurning) {
            target.func_70015_d(1);
        }
        if (!target.func_70097_a(DamageSource.func_76365_a(this), f)) {
            if (fire > 0 && !wasBurning) {
                target.func_70066_B();
            }
            return;
        }
        float yaw = field_70177_z * 0.017453292F;
        if (knockback > 0 && target instanceof EntityLivingBase) {
            ((EntityLivingBase) target).func_70653_a(this, knockback * 0.5F, MathHelper.func_76126_a(yaw), -MathHelper.func_76134_b(yaw));
            field_70159_w *= 0.6D;
            field_70179_y *= 0.6D;
        }
        func_130011_c(target);
        if (!held.func_190926_b() && target instanceof EntityLivingBase) {
            held.func_77973_b().func_77644_a(held, (EntityLivingBase) target, this);
            if (held.func_190926_b()) {
                func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
            }
        }
        if (fire > 0) {
            target.func_70015_d(fire * 4);
        }
        foodStats.func_75113_a(0.1F);
    }

    // Host: uses (right-clicks) the held item; only a shield has a use here: it is raised, unless it was disabled.
    public void useItem(EnumHand hand) {
        if (getHeldItem(hand).func_77973_b() instanceof ItemShield && field_70173_aa >= shieldUsableAt) {
            func_184598_c(hand);
        }
    }

    // disableShield: the blow lowers the shield and keeps it unusable for 100 ticks.
    public void func_190777_m(boolean sprinting) {
        // The shield is disabled on every call and sprinting is ignored. Minecraft disables it
        // only with a chance of 0.25 plus 0.05 per Efficiency level, plus 0.75 when the attacker
        // sprints, and tracks the 100 ticks as an item cooldown.
        shieldUsableAt = field_70173_aa + 100;
        resetActiveHand();
    }

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
    }

    public void func_146105_b(ITextComponent component, boolean actionBar) {
        func_145747_a(component);
    }

    // trySleep: PlayerSleepInBedEvent may decide; otherwise only at night, near the bed.
    public SleepResult func_180469_a(BlockPos bed) {
        PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(this, bed);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResultStatus() != null) {
            return event.getResultStatus();
        }
        if (!field_70170_p.field_72995_K) {
            if (sleeping || !func_70089_S()) {
                return SleepResult.OTHER_PROBLEM;
            }
            if (field_70170_p.func_72935_r()) {
                return SleepResult.NOT_POSSIBLE_NOW;
            }
            // This stub makes no check for nearby monsters or for a world unfit for sleeping, so
            // Minecraft's NOT_SAFE and NOT_POSSIBLE_HERE results never occur.
            if (Math.abs(field_70165_t - bed.func_177958_n()) > 3.0D || Math.abs(field_70163_u - bed.func_177956_o()) > 2.0D
                    || Math.abs(field_70161_v - bed.func_177952_p()) > 3.0D) {
                return SleepResult.TOO_FAR_AWAY;
            }
        }
        func_70105_a(0.2F, 0.2F);
        func_70107_b(bed.func_177958_n() + 0.5D, bed.func_177956_o() + 0.6875D, bed.func_177952_p() + 0.5D);
        IBlockState state = field_70170_p.func_180495_p(bed);
        state.func_177230_c().setBedOccupied(field_70170_p, bed, this, true);
        sleeping = true;
        field_71081_bT = bed;
        field_70159_w = field_70181_x = field_70179_y = 0.0D;
        return SleepResult.OK;
    }

    private boolean inBed() {
        IBlockState s = field_70170_p.func_180495_p(field_71081_bT);
        return s.func_177230_c().isBed(s, field_70170_p, field_71081_bT, this);
    }

    // Host: gets out of bed (the player also wakes by itself when day comes or the bed is gone).
    public void wakeUpPlayer() {
        if (!sleeping) {
            return;
        }
        if (inBed()) {
            field_70170_p.func_180495_p(field_71081_bT).func_177230_c().setBedOccupied(field_70170_p, field_71081_bT, this, false);
        }
        func_70105_a(0.6F, 1.8F);
        // The player is set on top of the bed, while Minecraft first looks for a safe free spot
        // next to it.
        func_70107_b(field_71081_bT.func_177958_n() + 0.5D, field_71081_bT.func_177956_o() + 1.0D, field_71081_bT.func_177952_p() + 0.5D);
        sleeping = false;
    }

    public boolean func_70608_bn() {
        return sleeping;
    }

    public float func_71051_bG() {
        if (field_71081_bT != null && inBed()) {
            IBlockState s = field_70170_p.func_180495_p(field_71081_bT);
            EnumFacing f = s.func_177230_c().getBedDirection(s, field_70170_p, field_71081_bT);
            return f == EnumFacing.SOUTH ? 90.0F : f == EnumFacing.NORTH ? 270.0F : f == EnumFacing.EAST ? 180.0F : 0.0F;
        }
        return 0.0F;
    }

    // Host: right-clicks an entity (PlayerInteractEvent.EntityInteract, then the entity's processInitialInteract).
    public boolean interactOn(Entity target, EnumHand hand) {
        if (spectator || MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target))) {
            return false;
        }
        // If the entity declines, this stub does not try the held item's own use on a living
        // entity, such as a name tag's, as Minecraft does.
        return target.func_184230_a(this, hand);
    }

    // Host: left clicks at nothing / at a block.
    public void leftClickEmpty() {
        func_184609_a(EnumHand.MAIN_HAND);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(this));
    }

    public void leftClickBlock(BlockPos pos, EnumFacing face) {
        func_184609_a(EnumHand.MAIN_HAND);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(this, pos, face));
    }

    public enum SleepResult {
        OK, NOT_POSSIBLE_NOW, TOO_FAR_AWAY, OTHER_PROBLEM
    }
}
