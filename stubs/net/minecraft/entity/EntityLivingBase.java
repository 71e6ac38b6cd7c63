// Stand-in for Minecraft's EntityLivingBase: attributes, health, potion effects, equipment, item use, damage and death, swings, sight.
package net.minecraft.entity;

import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
    private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(EntityLivingBase.class, DataSerializers.field_187193_c);
    private static final UUID SPEED_EFFECT = UUID.fromString("91AEAA56-376B-4498-935B-2F7F68070635");
    private final AttributeMap attributes = new AttributeMap();
    private final Map<Potion, PotionEffect> effects = new HashMap<>();
    private final ItemStack[] equipment = new ItemStack[6];
    private final ItemStack[] applied = new ItemStack[6];
    private final Map<EntityEquipmentSlot, Multimap<String, AttributeModifier>> appliedModifiers = new EnumMap<>(EntityEquipmentSlot.class);
    public int field_70737_aN, field_70725_aQ;
    protected float field_110153_bc;
    protected boolean field_70729_aU;
    public boolean field_82175_bq;
    public int field_110158_av;
    public float field_70733_aJ;
    public EnumHand field_184622_au;
    public float field_70761_aq, field_70759_as;
    public float field_70702_br, field_70701_bs, field_191988_bg;
    protected boolean field_70703_bu;
    private int jumpTicks;
    private float aiMoveSpeed;
    private EntityLivingBase revengeTarget, lastAttacked;
    private int revengeTimer, lastAttackedTime;
    private DamageSource lastDamageSource;
    private long lastDamageStamp;
    private EnumHand activeHand;
    private ItemStack activeItemStack = ItemStack.field_190927_a;
    private int activeItemUseTicks;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        Arrays.fill(equipment, ItemStack.field_190927_a);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    protected void func_70088_a() {
        field_70180_af.func_187214_a(HEALTH, 1.0F);
    }

    protected void func_110147_ax() {
        attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
        attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
        attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
        // Minecraft's also registers knockback resistance here; this stub has none.
        attributes.func_111150_b(SharedMonsterAttributes.field_189429_h);
    }

    public AttributeMap func_110140_aT() {
        return attributes;
    }

    @Nullable
    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.func_111151_a(attribute);
    }

    public float func_110143_aJ() {
        return field_70180_af.func_187225_a(HEALTH);
    }

    public void func_70606_j(float health) {
        field_70180_af.func_187227_b(HEALTH, MathHelper.func_76131_a(health, 0.0F, func_110138_aP()));
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70691_i(float amount) {
        float f = func_110143_aJ();
        if (f > 0.0F) {
            func_70606_j(f + amount);
        }
    }

    public boolean func_70089_S() {
        return !field_70128_L && func_110143_aJ() > 0.0F;
    }

    public boolean func_70608_bn() {
        return false; // only players sleep
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    public float func_70079_am() {
        return field_70759_as;
    }

    // Equipment and hands; EntityPlayer keeps them in its inventory instead.
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return equipment[slot.ordinal()];
    }

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        equipment[slot.ordinal()] = stack;
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EntityEquipmentSlot.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return func_184582_a(EntityEquipmentSlot.OFFHAND);
    }

    public ItemStack getHeldItem(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    public Iterable<ItemStack> func_184193_aE() {
        List<ItemStack> list = new ArrayList<>();
        for (EntityEquipmentSlot s : EntityEquipmentSlot.values()) {
            if (s.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
                list.add(func_184582_a(s));
            }
        }
        return list;
    }

    // What is held or worn lends its attribute modifiers (a sword's damage, armour points) while it is there.
    private void updateEquipmentModifiers() {
        for (EntityEquipmentSlot s : EntityEquipmentSlot.values()) {
            ItemStack now = func_184582_a(s);
            now = now.func_190926_b() ? null : now;
            if (now != applied[s.ordinal()]) {
                Multimap<String, AttributeModifier> old = appliedModifiers.remove(s);
                if (old != null) {
                    attributes.func_111148_a(old);
                }
                if (now != null) {
                    Multimap<String, AttributeModifier> m = now.func_111283_C(s);
                    attributes.func_111147_b(m);
                    appliedModifiers.put(s, m);
                }
                applied[s.ordinal()] = now;
            }
        }
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (!field_70170_p.field_72995_K) {
            updateEquipmentModifiers();
        }
        func_70636_d();
        field_70761_aq = field_70177_z;
        if (activeHand != null && getHeldItem(activeHand) != activeItemStack) {
            resetActiveHand();
        }
        ++activeItemUseTicks;
    }

    public void func_70030_z() {
        super.func_70030_z();
        if (field_70172_ad > 0) {
            --field_70172_ad;
        }
        if (field_70737_aN > 0) {
            --field_70737_aN;
        }
        // Minecraft's also deals suffocation and drowning damage in this update and drops
        // experience on death; this stub only removes the body after 20 ticks.
        if (func_110143_aJ() <= 0.0F && ++field_70725_aQ >= 20) {
            func_70106_y();
        }
        if (revengeTarget != null && (!revengeTarget.func_70089_S() || field_70173_aa - revengeTimer > 100)) {
            func_70604_c(null);
        }
        for (Potion p : new ArrayList<>(effects.keySet())) {
            PotionEffect e = effects.get(p);
            if (!e.func_76455_a(this) && effects.get(p) == e) {
                func_184589_d(p);
            }
        }
    }

    // onLivingUpdate: AI (EntityLiving), jumping, then travel by the inputs.
    public void func_70636_d() {
        if (jumpTicks > 0) {
            --jumpTicks;
        }
        if (Math.abs(field_70159_w) < 0.003D) {
            field_70159_w = 0.0D;
        }
        if (Math.abs(field_70181_x) < 0.003D) {
            field_70181_x = 0.0D;
        }
        if (Math.abs(field_70179_y) < 0.003D) {
            field_70179_y = 0.0D;
        }
        if (func_70610_aX()) {
            field_70703_bu = false;
            field_70702_br = 0.0F;
            field_191988_bg = 0.0F;
        } else if (func_70613_aW()) {
            func_70626_be();
        }
        if (field_70703_bu) {
            if (func_70090_H() || func_180799_ab()) {
                field_70181_x += 0.04D;
            } else if (field_70122_E && jumpTicks == 0) {
                func_70664_aZ();
                jumpTicks = 10;
            }
        } else {
            jumpTicks = 0;
        }
        field_70702_br *= 0.98F;
        field_191988_bg *= 0.98F;
        func_191986_a(field_70702_br, field_70701_bs, field_191988_bg);
    }

    protected boolean func_70610_aX() {
        return func_110143_aJ() <= 0.0F;
    }

    public boolean func_70613_aW() {
        return !field_70170_p.field_72995_K;
    }

    protected void func_70626_be() {
    }

    public void func_70637_d(boolean jumping) {
        field_70703_bu = jumping;
    }

    protected void func_70664_aZ() {
        // Minecraft adds Jump Boost and a sprinting lunge to this 0.42 and posts Forge's
        // LivingJumpEvent; this stub uses the bare value.
        field_70181_x = 0.42D;
    }

    // travel: walking on ground (friction), falling (gravity) or swimming.
    public void func_191986_a(float strafe, float vertical, float forward) {
        if (!func_70613_aW()) {
            return;
        }
        // Unlike Minecraft, lava here slows like water (0.8 a tick, not 0.5), and ground friction
        // stays 0.546 whatever the block's slipperiness; ladders and Depth Strider are not
        // handled.
        if (func_70090_H() || func_180799_ab()) {
            func_191958_b(strafe, vertical, forward, 0.02F);
            func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
            field_70159_w *= 0.8D;
            field_70181_x = field_70181_x * 0.8D - 0.02D;
            field_70179_y *= 0.8D;
        } else {
            boolean ground = field_70122_E;
            func_191958_b(strafe, vertical, forward, ground ? func_70689_ay() : 0.02F);
            func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
            double f = ground ? 0.546D : 0.91D;
            field_70181_x = (field_70181_x - 0.08D) * 0.98D;
            field_70159_w *= f;
            field_70179_y *= f;
        }
    }

    public float func_70689_ay() {
        return aiMoveSpeed;
    }

    public void func_70659_e(float speed) {
        aiMoveSpeed = speed;
    }

    public void func_180430_e(float distance, float damageMultiplier) {
        // Minecraft subtracts the Jump Boost level from the distance and posts Forge's
        // LivingFallEvent first; this stub does neither, so a 5-block fall at multiplier 1 always
        // costs ceil(2) = 2.
        int i = MathHelper.func_76123_f((distance - 3.0F) * damageMultiplier);
        if (i > 0) {
            func_70097_a(DamageSource.field_76379_h, i);
        }
    }

    // Potion effects: a stronger or longer one replaces the one there.
    public void func_70690_d(PotionEffect effect) {
        PotionEffect old = effects.get(effect.func_188419_a());
        // Minecraft first turns away effects the entity cannot take, such as Poison on undead, and
        // merges a stronger or longer effect into the old one; this stub replaces it whole.
        if (old == null || effect.func_76458_c() > old.func_76458_c()
                || effect.func_76458_c() == old.func_76458_c() && effect.func_76459_b() > old.func_76459_b()) {
            effects.put(effect.func_188419_a(), effect);
            speedModifier(effect, true);
        }
    }

    public boolean func_70644_a(Potion potion) {
        return effects.containsKey(potion);
    }

    @Nullable
    public PotionEffect func_70660_b(Potion potion) {
        return effects.get(potion);
    }

    public Collection<PotionEffect> func_70651_bq() {
        return effects.values();
    }

    public void func_184589_d(Potion potion) {
        PotionEffect e = effects.remove(potion);
        if (e != null) {
            speedModifier(e, false);
        }
    }

    // Speed and Slowness change the movement speed attribute (+20 % / -15 % per level) while they last.
    private void speedModifier(PotionEffect e, boolean on) {
        Potion p = e.func_188419_a();
        // Minecraft applies the attribute modifiers of every effect that has them, such as
        // Strength or Health Boost; this stub handles only Speed and Slowness.
        double f = p == MobEffects.field_76424_c ? 0.2D : p == MobEffects.field_76421_d ? -0.15D : 0.0D;
        IAttributeInstance a = func_110148_a(SharedMonsterAttributes.field_111263_d);
        if (f != 0.0D && a != null) {
            UUID id = new UUID(SPEED_EFFECT.getMostSignificantBits(), f > 0 ? 1 : 2);
            a.func_188479_b(id);
            if (on) {
                a.func_111121_a(new AttributeModifier(id, p.func_76393_a(), f * (e.func_76458_c() + 1), 2));
            }
        }
    }

    // attackEntityFrom: hurt-resistance time (only more than the last damage gets through), knock-back, death.
    public boolean func_70097_a(DamageSource source, float amount) {
        // Minecraft's also posts Forge's LivingAttackEvent first, lets a raised shield block the
        // hit and checks for a Totem of Undying before death; this stub does none of these.
        if (func_180431_b(source) || field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F) {
            return false;
        }
        if (source.func_76347_k() && func_70644_a(MobEffects.field_76426_n)) {
            return false;
        }
        boolean fresh = true;
        if (field_70172_ad > 10.0F) {
            if (amount <= field_110153_bc) {
                return false;
            }
            func_70665_d(source, amount - field_110153_bc);
            field_110153_bc = amount;
            fresh = false;
        } else {
            field_110153_bc = amount;
            field_70172_ad = 20;
            func_70665_d(source, amount);
            field_70737_aN = 10;
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase) {
            func_70604_c((EntityLivingBase) attacker);
        }
        if (fresh) {
            field_70133_I = true;
            if (attacker != null) {
                func_70653_a(attacker, 0.4F, attacker.field_70165_t - field_70165_t, attacker.field_70161_v - field_70161_v);
            }
        }
        SoundEvent sound = func_110143_aJ() <= 0.0F ? func_184615_bR() : fresh ? func_184601_bQ(source) : null;
        if (sound != null) {
            func_184185_a(sound, func_70599_aP(), (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.0F);
        }
        if (func_110143_aJ() <= 0.0F) {
            func_70645_a(source);
        }
        lastDamageSource = source;
        lastDamageStamp = field_70170_p.func_82737_E();
        return true;
    }

    // damageEntity: LivingHurtEvent may change or cancel the amount; then armour and Resistance.
    protected void func_70665_d(DamageSource source, float amount) {
        if (func_180431_b(source)) {
            return;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        amount = event.getAmount();
        if (amount <= 0.0F) {
            return;
        }
        if (!source.func_76363_c()) {
            func_70675_k(amount);
            float armor = (float) func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e();
            float toughness = (float) func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e();
            float f = MathHelper.func_76131_a(armor - amount / (2.0F + toughness / 4.0F), armor * 0.2F, 20.0F);
            amount = amount * (1.0F - f / 25.0F);
        }
        // Minecraft also lowers damage by Protection enchantments here and takes the rest from
        // absorption hearts before health; this stub does neither.
        PotionEffect resistance = func_70660_b(MobEffects.field_76429_m);
        if (resistance != null && source != DamageSource.field_76380_i) {
            amount = amount * (25 - (resistance.func_76458_c() + 1) * 5) / 25.0F;
        }
        if (amount > 0.0F) {
            func_70606_j(func_110143_aJ() - amount);
        }
    }

    // damageArmor: worn armour wears; only players' does (as in Minecraft).
    protected void func_70675_k(float damage) {
    }

    public void func_70645_a(DamageSource cause) {
        field_70729_aU = true;
    }

    @Nullable
    public DamageSource func_189748_bU() {
        if (field_70170_p.func_82737_E() - lastDamageStamp > 40L) {
            lastDamageSource = null;
        }
        return lastDamageSource;
    }

    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent func_184615_bR() {
        return null;
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
        float f = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
        if (f <= 0.0F) {
            return;
        }
        // Minecraft ignores knock-back by chance with the knockback resistance attribute; this
        // stub has no such roll.
        field_70159_w = field_70159_w / 2.0D - xRatio / f * strength;
        field_70179_y = field_70179_y / 2.0D - zRatio / f * strength;
        if (field_70122_E) {
            field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + strength);
        }
    }

    protected void func_190629_c(EntityLivingBase attacker) {
        attacker.func_70653_a(this, 0.5F, field_70165_t - attacker.field_70165_t, field_70161_v - attacker.field_70161_v);
    }

    // setActiveHand: starts using the stack held in that hand (a player raising his shield) until it leaves the hand.
    public void func_184598_c(EnumHand hand) {
        activeHand = hand;
        activeItemStack = getHeldItem(hand);
        activeItemUseTicks = 0;
    }

    public void resetActiveHand() {
        activeHand = null;
        activeItemStack = ItemStack.field_190927_a;
    }

    // isActiveItemStackBlocking: a shield in use for 5 ticks or more.
    public boolean func_184585_cz() {
        return activeItemStack.func_77973_b() instanceof ItemShield && activeItemUseTicks >= 5;
    }

    public boolean func_70652_k(Entity target) {
        func_130011_c(target);
        return false;
    }

    public void func_184609_a(EnumHand hand) {
        // Minecraft's swing lasts 6 ticks only without Haste or Mining Fatigue and is sent to
        // watching clients; this stub fixes it at 6 and sends nothing.
        if (!field_82175_bq || field_110158_av >= 3 || field_110158_av < 0) {
            field_110158_av = -1;
            field_82175_bq = true;
            field_184622_au = hand;
        }
    }

    protected void func_82168_bl() {
        if (field_82175_bq) {
            if (++field_110158_av >= 6) {
                field_110158_av = 0;
                field_82175_bq = false;
            }
        } else {
            field_110158_av = 0;
        }
        field_70733_aJ = field_110158_av / 6.0F;
    }

    // canEntityBeSeen: the line from eye to eye passes no block's collision box.
    public boolean func_70685_l(Entity e) {
        double x = field_70165_t, y = field_70163_u + func_70047_e(), z = field_70161_v;
        double dx = e.field_70165_t - x, dy = e.field_70163_u + e.func_70047_e() - y, dz = e.field_70161_v - z;
        // Minecraft traces an exact ray through blocks; this stub tests points about a quarter
        // block apart, so a 10-block line checks 40 inner points and can slip past a thinner
        // corner.
        int n = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0D) + 1;
        for (int i = 1; i < n; i++) {
            double px = x + dx * i / n, py = y + dy * i / n, pz = z + dz * i / n;
            if (!field_70170_p.func_184144_a(this, new AxisAlignedBB(px, py, pz, px, py, pz)).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Nullable
    public EntityLivingBase func_70643_av() {
        return revengeTarget;
    }

    public int func_142015_aE() {
        return revengeTimer;
    }

    public void func_70604_c(@Nullable EntityLivingBase target) {
        revengeTarget = target;
        revengeTimer = field_70173_aa;
    }

    @Nullable
    public EntityLivingBase func_110144_aD() {
        return lastAttacked;
    }

    public int func_142013_aG() {
        return lastAttackedTime;
    }

    public void func_130011_c(Entity e) {
        lastAttacked = e instanceof EntityLivingBase ? (EntityLivingBase) e : null;
        lastAttackedTime = field_70173_aa;
    }

    public void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74776_a("Health", func_110143_aJ());
    }

    public void func_70037_a(NBTTagCompound nbt) {
        if (nbt.func_74764_b("Health")) {
            func_70606_j(nbt.func_74760_g("Health"));
        }
    }
}
