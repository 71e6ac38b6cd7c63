/*
 * Defines a tameable humanoid companion mob that fights in melee or with a bow, takes its weapons
 * and armour from a 25-slot EntityInventory, and builds affection ("lovemeter") while it stays
 * near its owner. Most behaviour runs in the two per-tick methods, func_70071_h_ and func_70636_d.
 * They copy inventory slots 19–24 into the equipment slots, swap AI tasks when combat or follow
 * modes arrive through MyPacketHandler, eat food when health drops, shoot arrows, strafe and back
 * away, befriend other sitting instances, and lie in beds beside a sleeping owner. Synced values
 * live in DataParameters, while the plain fields lovemeter, giftThreshold, combatMode and
 * followMode are server copies that the NBT methods persist and that are pushed into the
 * parameters every few ticks. Waving, sleeping and crying are broadcast as MyPacket messages to
 * every player in the entity's dimension.
 */
package yo.mod.entity.entities;

import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAppleGold;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemFishFood;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import yo.mod.Main;
import yo.mod.entity.CustomAIAttack;
import yo.mod.entity.CustomAISit;
import yo.mod.entity.CustomFollow;
import yo.mod.entity.EntityInventory;
import yo.mod.init.Iteminit;
import yo.mod.init.PotionInit;
import yo.mod.objects.tools.ToolSword;
import yo.mod.util.MyPacket;
import yo.mod.util.handler.ConfigHandler;
import yo.mod.util.handler.GuiHandler;
import yo.mod.util.handler.MyPacketHandler;
import yo.mod.util.handler.MyPacketHandlerClient;
import yo.mod.util.handler.PacketHandler;

/**
 * Implements IRangedAttackMob through func_82196_d, which fires one arrow, and func_184724_a,
 * which stores the arm-raised flag. func_70636_d calls both itself whenever a bow is held and an
 * arrow stack sits in the inventory.
 */
public class WaifuBase extends EntityTameable implements IRangedAttackMob{

    /**
     * Boolean raised while the mob is aiming a bow. It is registered in the constructor rather
     * than in func_70088_a, and read on the client through isSwingingArms.
     */
    private static final DataParameter<Boolean> SWINGING_ARMS = EntityDataManager.func_187226_a(WaifuBase.class,DataSerializers.field_187198_h);


    /**
     * Created in func_184651_r as the priority-3 task. Player interaction and NBT loading toggle
     * it, and func_70037_a creates a fresh one if it is still null at load time.
     */
    public CustomAISit aiSit1;


    /**
     * Value returned by func_70047_e. updateSizeSleep switches it to 0.15 while lying in a bed and
     * back to getOriginalEyeHeight (1.7) afterwards.
     */
    public float eyeheight = 1.7F;
    /**
     * Synced combat mode. func_70636_d announces 1 as aggressive, 2 as passive and 3 as neutral,
     * and func_70071_h_ rebuilds the target tasks to match. The registered default 0 matches none
     * of them.
     */
    private static final DataParameter<Integer> COMBAT_MODE = EntityDataManager.<Integer>func_187226_a(WaifuBase.class,
            DataSerializers.field_187192_b);
    /**
     * Synced follow mode. 1 installs CustomFollow ("staying close") and 2 installs
     * EntityAIFollowOwner ("wandering"). The default 0 leaves the follow task from func_184651_r
     * untouched.
     */
    private static final DataParameter<Integer> FOLLOW_MODE = EntityDataManager.<Integer>func_187226_a(WaifuBase.class,
            DataSerializers.field_187192_b);
    /**
     * Client-visible copy of the lovemeter field, refreshed by func_70636_d every 4 server ticks.
     */
    private static final DataParameter<Float> LOVEMETER =  EntityDataManager.<Float>func_187226_a(WaifuBase.class, DataSerializers.field_187193_c);
    /**
     * Client-visible copy of giftThreshold, refreshed on the same 4-tick cycle as LOVEMETER.
     */
    private static final DataParameter<Integer> GIFTTHRESHOLD =  EntityDataManager.<Integer>func_187226_a(WaifuBase.class,
            DataSerializers.field_187192_b);

    /**
     * Lovemeter level at which func_70636_d starts calling gift(). func_70037_a replaces it with
     * the stored "gift" integer, which reads as 0 when the key is absent, so on such a load the
     * lovemeter >= giftThreshold test passes at once.
     */
    public int giftThreshold = 1200;


    /**
     * The 0.6 by 1.95 size passed here equals getOriginalWidth and getOriginalHeight, so
     * updateSizeSleep(false) restores exactly this box after sleeping.
     */
    public WaifuBase(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6f, 1.95F);
        this.func_70903_f(false);
        // Slot layout as mirrored by func_184201_a and func_70071_h_: 19 is the off hand, 20 the
        // main hand, 21–24 are head, chest, legs and feet, and 0–18 are general storage searched
        // for arrows, food, bows and shields.
        this.entityInventory = new EntityInventory("Inventory", true, 25);
        ((PathNavigateGround)this.func_70661_as()).func_179688_b(true);
        // SWINGING_ARMS is added here after the superclass constructor has finished, whereas the
        // other four parameters are added in func_70088_a.
        this.field_70180_af.func_187214_a(SWINGING_ARMS, false);
        this.giftThreshold = 1200;

    }

    /**
     * Registers the synced mode, lovemeter and threshold parameters with their defaults. The
     * getters and setters below rely on these registrations having been made.
     */
    @Override
    protected void func_70088_a() {
        super.func_70088_a();

       this.field_70180_af.func_187214_a(COMBAT_MODE, 0);
        this.field_70180_af.func_187214_a(FOLLOW_MODE, 0);
        this.field_70180_af.func_187214_a(LOVEMETER,0.0f);
        this.field_70180_af.func_187214_a(GIFTTHRESHOLD, 0);
    }
    /**
     * Each setter writes to the entity's data manager, so a value set on the server reaches
     * clients that track this entity. Each getter reads the local copy. Server logic mostly works
     * on the plain fields and copies them in here.
     */
    public void setCombatMode(int combatMode){
        this.field_70180_af.func_187227_b(COMBAT_MODE,combatMode);
    }
    public int getCombatMode(){
        return this.field_70180_af.func_187225_a(COMBAT_MODE);
    }
    public void setFollowMode(int followMode){
        this.field_70180_af.func_187227_b(FOLLOW_MODE,followMode);
    }
    public int getFollowMode(){
        return this.field_70180_af.func_187225_a(FOLLOW_MODE);
    }
    public void setLovemeter(float lovemeter)
    {
        this.field_70180_af.func_187227_b(LOVEMETER,lovemeter);
    }
    public float getLovemeter()
    {
        return  this.field_70180_af.func_187225_a(LOVEMETER);
    }
    public void setGiftthreshold(int giftThreshold)
    {
        this.field_70180_af.func_187227_b(GIFTTHRESHOLD,giftThreshold);
    }
    public int getGiftThreshold()
    {
        return this.field_70180_af.func_187225_a(GIFTTHRESHOLD);
    }


    /**
     * Returns no child entity.
     */
    @Nullable
    public EntityAgeable func_90011_a(EntityAgeable ageable) {return null;}

    /**
     * Fills the AI task lists. In EntityAITasks a lower number means a higher priority, so
     * swimming (1) comes first, then the attack task (2), sitting (3), following (4), wandering
     * (5) and looking around (6, 7).
     */
    @Override
    protected void func_184651_r() {

        this.aiSit1 = new CustomAISit(this);


        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));

        this.field_70714_bg.func_75776_a(3,aiSit1);
        this.field_70714_bg.func_75776_a(4, new EntityAIFollowOwner(this, 1.05D, 10.0F, 2.0F));

        this.field_70714_bg.func_75776_a(2,new CustomAIAttack(this,1.1,true,this));

        this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 0.85D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityLivingBase.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        // Target-selection tasks. Two of them share priority 2 here, whereas func_70071_h_ re-adds
        // the same three at 1, 2 and 3 whenever combat mode 1 or 3 finds none of them present.
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true));



    }

    /**
     * Movement speed (field_111263_d) gets 0.30000001192092896, which is 0.3f widened to double.
     * The wave logic sets it to 0 and restores exactly this value. Max health (field_111267_a) is
     * set to 20.
     */
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        // The attack-damage attribute is added to the attribute map with a base of 1.0.
        // func_70652_k reads it as its starting damage.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);

    }


    public boolean canGift(){return false;}
    /**
     * Melee reach used by func_70636_d. The mob backs away whenever its target is closer than 3 -
     * 1.18 = 1.82 blocks.
     */
    public double getAttackDistance() {
        double attackDistance = 3;

        return attackDistance;

    }

    public float crouchingheight()
    {return 0.0F;}


    /**
     * Right-click handling with three exclusive branches: the owner, another player on a tamed
     * mob, or any player on an untamed mob. Work happens only on the server, yet the method
     * returns true on both sides, so the interaction always counts as handled.
     */
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        // The owner match compares UUIDs. If func_184753_b returns null, equals gives false and
        // the code falls through to the later branches.
        if(this.func_70909_n() && player.func_110124_au().equals(this.func_184753_b()) )
        {
            if (!player.field_70170_p.field_72995_K)
            {
                // The two checks differ only in the sneak test, so exactly one runs. A plain click
                // opens the inventory GUI, addressed by this entity's id; a sneaking click toggles
                // sitting.
                if(this.func_110143_aJ() > 0 && !player.func_70093_af())
                {
                    player.openGui(Main.instance, GuiHandler.WAIFU_INVENTORY, field_70170_p, this.func_145782_y(), 0, 0);

                }
                if(this.func_110143_aJ()>0 && player.func_70093_af())
                {
                    if(!this.func_70906_o())
                    {
                        this.aiSit1.setSitting(true);
                        player.func_145747_a(new TextComponentString(this.func_70005_c_() + " is staying"));

                    }
                    else if(this.func_70906_o())
                    {
                        this.aiSit1.setSitting(false);
                        player.func_145747_a(new TextComponentString(this.func_70005_c_() + " is following"));

                    }

                }

            }
        }else if(this.func_70909_n() && !player.field_70170_p.field_72995_K)
        {
            player.func_145747_a(new TextComponentString("Fuck you"));
        }else if(!player.field_70170_p.field_72995_K && !this.func_70909_n())
        {
            // Befriending path, reached only on the server when the mob is not yet tamed. After
            // these calls the mob counts as tamed, so this player's next click takes the owner
            // branch.
            this.func_193101_c(player);
            this.func_70903_f(true);
            this.func_70908_e(true);
            this.spawnParticles(2,null);
            player.func_145747_a(new TextComponentString("You have befriended a Waifu! Press V to open Behaviour Settings"));

            // nextInt(3) yields 0, 1 or 2, each picking one of three greetings with equal chance.
            // sendChatMessageToOwner only queues the text, and func_70071_h_ delivers it on a
            // later tick divisible by 5.
            int number = field_70146_Z.nextInt(3);
            if(number == 0)
            {
                sendChatMessageToOwner("Hello");

            }
            else if(number == 1)
            {
              sendChatMessageToOwner("Hi");
            }
            else if(number == 2)
            {
                sendChatMessageToOwner("Hey");

            }
            // Starts the 80-tick wave that func_70636_d counts down. Movement speed is held at 0
            // while the wave lasts.
            setWave();
        }
        return true;
    }
    /**
     * Server-side affection value. It gains 1 every 70 ticks near a visible owner, 0.35 more when
     * a friend is close, and 150 from hasSlept. It is saved under "lovemeter" and copied to
     * LOVEMETER every 4 ticks. A value of 600 unlocks the away timer and the welcome-back
     * greeting.
     */
    public float lovemeter = 0.0f;
    protected EntityInventory entityInventory;
    public EntityInventory getEntityInventory()
    {
        return this.entityInventory;
    }
    /**
     * Clearing the target always clears the angry bit. Setting a target sets it only while
     * untamed, so a tamed mob keeps whatever angry state it already had.
     */
    @Override
    public void func_70624_b(@Nullable EntityLivingBase entitylivingbaseIn)
    {
        super.func_70624_b(entitylivingbaseIn);

        if (entitylivingbaseIn == null)
        {
            this.setAngry(false);
        }
        else if (!this.func_70909_n())
        {
            this.setAngry(true);
        }
    }

    /**
     * Plays step sound at given x, y, z for the entity
     */
    protected void func_180429_a(BlockPos pos, Block blockIn)
    {
        this.func_184185_a(SoundEvents.field_187939_hm, 0.15F, 1.0F);
    }
    /**
     * Loads state saved by func_70014_b. Keys that are missing read as 0, false or an empty list,
     * so an older save loads with lovemeter 0, giftThreshold 0 and no friends.
     */
    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        this.lovemeter = nbt.func_74760_g("lovemeter");
        // The plain fields are pushed into the synced parameters right away, so clients see the
        // loaded values without waiting for the 4-tick refresh.
        this.giftThreshold = nbt.func_74762_e("gift");
        this.setLovemeter(this.lovemeter);
        this.setGiftthreshold(this.giftThreshold);
        this.setAngry(nbt.func_74767_n("Angry"));
        this.knowsName = nbt.func_74767_n("name");


        // Sets the owner again from the stored "Owner" UUID when that key is present.
        if (nbt.func_186855_b("Owner"))
        {
            this.func_184754_b(nbt.func_186857_a("Owner"));
        }

        // awayTimer holds an absolute world time, not a countdown; -1 means no timer is running.
        // Keeping the absolute deadline lets a saved timer still expire on time after a reload.
        if (nbt.func_74764_b("away")) {
            awayTimer = nbt.func_74763_f("away");
        } else {
            // Initialize awayTimer to -1 if it's not present in the NBT data
            awayTimer = -1;
        }

        // func_184651_r normally runs during construction, so aiSit1 already exists and only its
        // sitting state is restored. The other branch swaps the inherited field_70911_d task at
        // priority 3 for a new CustomAISit.
        if(this.aiSit1!=null)
        {
            this.aiSit1.setSitting(nbt.func_74767_n("Sitting"));
        }
       else if(this.aiSit1 == null && this.field_70911_d != null)
        {
            this.aiSit1 = new CustomAISit(this);
            this.field_70714_bg.func_85156_a(this.field_70911_d);
            this.field_70714_bg.func_75776_a(3,aiSit1);
        }


        // Tag type 10 is the NBT compound type, so the list is read as one compound per stored
        // slot.
        this.entityInventory.readInventoryFromNBT(nbt.func_150295_c("Inventory",10));
        // The synced modes are restored only when "YO" exists. A save without it keeps the 0
        // defaults from func_70088_a.
        if(nbt.func_74764_b("YO")){
            this.field_70180_af.func_187227_b(COMBAT_MODE,nbt.func_74762_e("YO"));
            this.field_70180_af.func_187227_b(FOLLOW_MODE,nbt.func_74762_e("REEEE"));
        }


        // The last* values are restored together with the current modes. func_70636_d only
        // announces a mode when the two differ, so a reload does not repeat the "is aggressive" or
        // similar message.
        this.combatMode = nbt.func_74762_e("yoo");
        this.followMode = nbt.func_74762_e("reeeee");
        this.lastCombatMode = nbt.func_74762_e("lastYo");
        this.lastFollowMode = nbt.func_74762_e("lastReeee");
        // The friend list is read only if "Friend 0" exists, matching func_70014_b, which writes
        // the friend keys only for a non-empty list. Entries are read from "Friend 0" up to
        // "Friend size-1".
        if(nbt.func_186855_b("Friend 0"))
        {

            int size = nbt.func_74762_e("friendssize");
            for(int i = 0; i < size; ++i) {
               this.friends.add(i,nbt.func_186857_a("Friend " + i));

            }

        }

    }
    /**
     * Writes every key that func_70037_a reads. The synced modes go under "YO" and "REEEE", and
     * the plain copies under "yoo" and "reeeee".
     */
    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        nbt.func_74757_a("Angry", this.isAngry());
        nbt.func_74757_a("name", this.knowsName);
        nbt.func_74776_a("lovemeter",this.lovemeter);
        nbt.func_74768_a("gift", this.giftThreshold);
        nbt.func_74768_a("YO",field_70180_af.func_187225_a(COMBAT_MODE));
        nbt.func_74768_a("REEEE",field_70180_af.func_187225_a(FOLLOW_MODE));
        nbt.func_74768_a("yoo", this.combatMode);
        nbt.func_74768_a("reeeee", this.followMode);
        nbt.func_74772_a("away",this.awayTimer);



        UUID ownerUUID = this.func_184753_b();

        if (ownerUUID != null)
        {
            nbt.func_186854_a("Owner", ownerUUID);
        }
        // With no friends, neither "friendssize" nor any "Friend i" key is written, and the read
        // side then skips the list entirely.
        if(!this.friends.isEmpty())
        {
            nbt.func_74768_a("friendssize", friends.size());
            for(int i = 0; i < this.friends.size(); i++)
            {
                nbt.func_186854_a("Friend " + i, this.friends.get(i));

            }
        }
        nbt.func_74782_a("Inventory",entityInventory.writeInventoryToNBT());
        nbt.func_74768_a("lastYo", this.lastCombatMode);
        nbt.func_74768_a("lastReeee", this.lastFollowMode);

    }
    public boolean prepareGift = false;
    protected boolean canGift = false;
    public int giftTimer = 40;
    protected int giftCooldown = 0;
    public int getGiftCooldown() {
        return giftCooldown;
    }
    public boolean watingForAnswer = false;
    public int answerTimeout = 360000;
    /**
     * Writes the current giftThreshold into the synced parameter. func_70636_d calls this once
     * lovemeter reaches the threshold.
     */
    protected void gift() {

        setGiftthreshold(giftThreshold);

    }
    /**
     * Strafing state machine. func_70636_d starts a strafe and later moves it to cooldown, and
     * func_70071_h_ counts strafeTimer while isStrafing is true.
     */
    public boolean isStrafing = false;
    public boolean isStrafeCooldown = false;
    /**
     * Food value of the last item eaten. func_70071_h_ turns it into a HEALING effect lasting 70
     * ticks per point.
     */
    private float healing = 0.0f;
    /**
     * True while swblock has moved a bow into slot 19 and put the shield into the bow's old slot.
     * It is cleared when the shield is swapped back.
     */
    public boolean switchblock = false;
    protected SoundEvent func_184639_G()
    {
        return null;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187800_eb;
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187798_ea;
    }

    protected float func_70599_aP()
    {
        return 0.4F;
    }

    @Nullable
    protected ResourceLocation func_184647_J()
    {
        return null;
    }
    /**
     * Server only; an empty stack returns before anything is spawned. The item entity appears at
     * posY - 0.3 + 1.95 / 2 = posY + 0.675 with a 40-tick value set through func_174867_a.
     */
    public void giveitem(ItemStack itemStack) {
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            if (itemStack.func_190926_b()) {
                return;
            }

            double offsetY = 0.3f;
            double height = this.field_70163_u  - offsetY + (double) this.getOriginalHeight() / 2.0;
            EntityItem itemEntity = new EntityItem(this.field_70170_p, this.field_70165_t, height, this.field_70161_v, itemStack);
            itemEntity.func_174867_a(40);

            float speed = 0.3f;
            // 0.017453292 converts degrees to radians. With yaw 0 and pitch 0 the throw is motionX
            // 0, motionZ 0.3 and motionY 0.1, so the item goes forward and slightly up.
            itemEntity.field_70159_w = (double) (-MathHelper.func_76126_a(this.func_70079_am() * 0.017453292f) * MathHelper.func_76134_b(this.field_70125_A * 0.017453292f) * speed);
            itemEntity.field_70179_y = (double) (MathHelper.func_76134_b(this.func_70079_am() * 0.017453292f) * MathHelper.func_76134_b(this.field_70125_A * 0.017453292f) * speed);
            itemEntity.field_70181_x = (double) (-MathHelper.func_76126_a(this.field_70125_A * 0.017453292f) * speed + 0.1f);

            // 6.2831855 is a full turn in radians. The item gets a random horizontal nudge of up
            // to 0.02 in a random direction, plus up to ±0.1 vertical jitter.
            float randomAngle = this.field_70146_Z.nextFloat() * 6.2831855f;
            float randomForce = 0.02f * this.field_70146_Z.nextFloat();
            itemEntity.field_70159_w += (double) (Math.cos(randomAngle) * randomForce);
            itemEntity.field_70181_x += (double) ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.1f);
            itemEntity.field_70179_y += (double) (Math.sin(randomAngle) * randomForce);

            this.field_70170_p.func_72838_d(itemEntity);
        }
    }
    /**
     * Deadline for the welcome-back greeting in world time, or -1 when idle.
     */
    public long awayTimer = -1;
    public boolean entityDodge = false;
    public boolean entityDodgeCooldown = false;
    /**
     * Counts every tick while tamed. It is not saved, so it restarts at 0 after a reload.
     */
    public int tameTimer = 0;
    protected boolean wave = false;
    public float waveTick = -1f;
    /**
     * Ticks left in the current wave. func_70636_d decrements it on the server and resets it to 80
     * when the wave ends.
     */
    public float waveTimer = 80;



    public boolean getWave()
    {
        return this.wave;
    }
    /**
     * resetWave and setWave change the local flag and broadcast MyPacket(flag, UUID, 'a') to the
     * dimension, so clients learn the wave state for this UUID.
     */
    public void resetWave()
    {
        this.wave = false;
        MyPacket packet = new MyPacket(false,this.func_110124_au(),'a');
        PacketHandler.INSTANCE.sendToDimension(packet,field_70170_p.field_73011_w.getDimension());

    }
    public void setWave()
    {
        this.wave = true;
        MyPacket packet = new MyPacket(true,this.func_110124_au(),'a');

        PacketHandler.INSTANCE.sendToDimension(packet,field_70170_p.field_73011_w.getDimension());
    }
    /**
     * Stores an absolute deadline. For example, at world time 1000, startTimer(15000) sets
     * awayTimer to 16000.
     */
    public void startTimer(int tick){awayTimer = field_70170_p.func_82737_E() + tick ;}

    /**
     * Last mode announced to the owner. Starting at -1 guarantees that the first mode received
     * differs and gets announced.
     */
    private int lastCombatMode = -1;
    private int lastFollowMode = -1;
    /**
     * Limits sendOwnerMessage to one chat line per func_70636_d call. If combat and follow modes
     * change in the same tick, only the combat message is sent, though both modes are still
     * applied.
     */
    private boolean messagesSent = false;
    public boolean lookfriends = false;
    /**
     * UUIDs of other instances this mob has befriended. Befriending adds the entry on both sides,
     * death removes it from the survivors, and the list is used to ignore friendly damage and to
     * add lovemeter.
     */
    public ArrayList<UUID> friends = new ArrayList<UUID>();
    public int combatMode,followMode;

    /**
     * Position of the bed claimed by bed(). While it is non-null, bed() claims no other bed.
     */
    public BlockPos occbed;
    public boolean aim= false;
    /**
     * Server flag for lying in a bed. The client-side equivalent comes from
     * MyPacketHandlerClient.getReceivedSleep.
     */
    public boolean sleep = false;
    /**
     * When true, sendChatMessageToOwner prefixes each line with the mob's name.
     */
    public boolean knowsName = false;

    public boolean forceCrouch =false;
    /**
     * Configuration values copied once, at construction time.
     */
    protected boolean waifuUniqueness = ConfigHandler.WaifuUniqueness;
    protected boolean waifuHeight = ConfigHandler.WaifuHeight;

    /**
     * Per-tick logic, run in this order: affection, parameter sync, away timer and greeting,
     * waving, mode packets, strafing, bow use, melee spacing, befriending, beds, and finally the
     * sleeping size. Most steps are server only; the look-at-owner during a wave and the size
     * update at the end also run on the client.
     */
    @Override
    public void func_70636_d()
    {
       super.func_70636_d();
        // Affection gate: every 10 ticks, on the server, tamed, and with the owner within 15
        // blocks. Because 70 is a multiple of 10, the inner step fires every 70 ticks when the
        // owner is visible. Reaching 600 from 0 therefore takes 600 × 70 = 42000 ticks without
        // friends nearby.
        if (this.field_70173_aa % 10 == 0 && this.func_70909_n() && !field_70170_p.field_72995_K && this.func_70902_q() != null &&this.func_70032_d(this.func_70902_q()) < 15) {

            if (this.field_70173_aa % 70 == 0 && this.func_70685_l(this.func_70902_q())) {
                this.lovemeter += 1;
                if (!this.friends.isEmpty()) {
                    // Scans every loaded entity for a friend within 10 blocks. The break stops
                    // after the first match, so each 70-tick step adds at most 1 + 0.35 = 1.35.
                    for (Entity entity : field_70170_p.field_72996_f) {
                            if (friends.contains(entity.func_110124_au())) {
                                if(this.func_70032_d(entity) < 10)
                                {
                                    this.lovemeter += 0.35F;
                                    break;
                                }

                            }

                    }
                }
            }


            // The outer gate already restricts this to ticks divisible by 10, and the %40 test
            // narrows it to ticks divisible by 40. gift() is called only when there is no target.
            if (lovemeter >= giftThreshold  && waifuUniqueness) {
                if (this.field_70173_aa % 40 == 0 && this.func_70638_az() == null && !field_70170_p.field_72995_K) {
                    gift();
                }
            }
        }
        // Copies the plain fields into the synced parameters every 4 ticks. A client may see a
        // change up to 3 ticks late.
        if(this.field_70173_aa % 4 == 0 && !field_70170_p.field_72995_K)
        {
            this.setLovemeter(this.lovemeter);
            this.setGiftthreshold(this.giftThreshold);
        }
        // Away timer, running only while the mob sits on the server. It starts once (15000 ticks)
        // when the owner is more than 20 blocks away, out of sight, and lovemeter is at least 600.
        if(this.func_70902_q()!=null && this.func_70906_o() && !this.field_70170_p.field_72995_K)
    {
        if (this.func_70032_d(this.func_70902_q()) > 20f && !this.func_70685_l(this.func_70902_q())&& this.lovemeter >= 600 )
        {
           if(this.awayTimer == -1)
           {
               this.startTimer(15000);
           }
        }
        else if (this.awayTimer > this.field_70170_p.func_82737_E() && this.awayTimer != -1)
        {
            // Cancelled only while the deadline still lies ahead. Once it has passed, the value
            // stays so the greeting check below can fire.
            this.awayTimer = -1;

        }
    }
        // The greeting needs no target, a visible owner within 10 blocks, an expired timer and
        // lovemeter of at least 600; the mob need not be sitting.
        if (this.func_70638_az() == null && this.func_70902_q() != null && this.func_70032_d(this.func_70902_q()) < 10f  && !this.field_70170_p.field_72995_K && this.func_70685_l(this.func_70902_q())  && this.awayTimer>=0 && this.field_70170_p.func_82737_E() >= this.awayTimer && this.lovemeter >= 600)
        {

           // nextInt(5) <= 1 holds for 0 and 1, a 2-in-5 chance. Both outcomes reset awayTimer, so
           // each absence gets exactly one roll.
           if(field_70146_Z.nextInt(5) <= 1)
            {

                this.setWave();
                this.awayTimer = -1;
                this.spawnParticles(2, null);
                String text;

                    int randText = field_70146_Z.nextInt(3);
                    if (randText == 0) {
                        text = "Welcome Back! Where have you been?";
                    } else if (randText == 1) {
                        text = "Hello! I've missed you";
                    } else {
                        text = "You've been gone for some time. Hope you're doing well";
                    }

                this.sendChatMessageToOwner(text);


            }
           else
            {
                this.awayTimer = -1;
            }


        }

        // During a wave both sides turn the head toward the owner. The server freezes movement
        // speed at 0 and counts waveTimer down.
        if(this.wave && this.func_70902_q()!=null)
        {
            this.func_70671_ap().func_75651_a(this.func_70902_q(),30,30);

            if(!field_70170_p.field_72995_K)
            {

                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
                this.waveTimer--;
                // The wave ends after 80 ticks, or at once if a target appears. Speed returns to
                // 0.3, the timer resets, and the reset packet goes out.
                if(this.waveTimer <= 0 || this.func_70638_az() != null){

                    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
                    this.waveTimer = 80;
                    this.resetWave();
                }
            }

        }
        // While not waving, the server resends the "no wave" packet every 100 ticks. Every 10
        // ticks it also restores speed if some path left it at 0.
        if(!this.wave && !this.field_70170_p.field_72995_K)
        {
            if(this.field_70173_aa % 100 == 0) {
                MyPacket packet = new MyPacket(false, this.func_110124_au(), 'a');
                PacketHandler.INSTANCE.sendToDimension(packet, field_70170_p.field_73011_w.getDimension());

            }
            if(this.field_70173_aa % 10 == 0 && this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b() == 0.0D)
            {
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
            }
        }

        this.func_82168_bl();


        // Mode packets are looked up by the owner's UUID, so every instance with the same owner
        // applies the same received modes. A stored 0 means nothing has been received yet, and the
        // current mode is kept.
        if(this.func_70902_q() != null && !field_70170_p.field_72995_K) {


            if (MyPacketHandler.getReceivedCombatMode(this.func_184753_b()) != 0) {

                combatMode =  MyPacketHandler.getReceivedCombatMode(this.func_184753_b());
            }
            if(MyPacketHandler.getReceivedFollowMode(this.func_184753_b()) != 0){
                followMode =  MyPacketHandler.getReceivedFollowMode(this.func_184753_b());
            }
            // A mode is applied only when it differs from the last one announced. For example,
            // when passive (2) arrives while lastCombatMode is 1, the owner sees "is passive",
            // COMBAT_MODE becomes 2, and the next tick finds the values equal and does nothing.
            if ( combatMode == 1 && combatMode != lastCombatMode) {
                lastCombatMode = combatMode;

                sendOwnerMessage(this.func_70005_c_() + " is aggressive");


                this.setCombatMode(combatMode);


            } else if (combatMode == 2  && combatMode != lastCombatMode) {
                lastCombatMode = combatMode;
                sendOwnerMessage(this.func_70005_c_() + " is passive");
                this.setCombatMode(combatMode);


            } else if (combatMode == 3 && combatMode != lastCombatMode) {
                lastCombatMode = combatMode;
                sendOwnerMessage(this.func_70005_c_() + " is neutral");
                this.setCombatMode(combatMode);


            }
            if (followMode == 1 && followMode != lastFollowMode) {
                lastFollowMode = followMode;
                sendOwnerMessage(this.func_70005_c_() +" is staying close");

                this.setFollowMode(followMode);


            }else if(followMode == 2 && followMode != lastFollowMode)
            {
                        lastFollowMode = followMode;
                        sendOwnerMessage(this.func_70005_c_() + " is wandering");
                this.setFollowMode(followMode);


            }

        }


        // Re-arms sendOwnerMessage for the next tick.
        messagesSent = false;


        // A strafe can start only against a player target within 4 blocks, on the server, when not
        // already strafing or cooling down. The chance is 3 in 5 per tick (nextInt(5) <= 2).
        if(!this.field_70170_p.field_72995_K && this.func_70638_az() instanceof EntityPlayer  && !this.isStrafeCooldown && this.func_70032_d(this.func_70638_az()) < 4 && !this.isStrafing && this.field_70146_Z.nextInt(5) <= 2)
        {
            // Two independent draws decide direction. The first gives +0.35 six times in ten, the
            // second gives -0.35 four times in ten and overrides the first. With 0.4 × 0.6 = 0.24
            // probability neither fires and isStrafing stays false.
            if(field_70146_Z.nextInt(10) <= 5) {
                this.func_184646_p(0.35f);
                this.isStrafing = true;
            }
            if(field_70146_Z.nextInt(10) >= 6)
            {
                this.func_184646_p(-0.35f);
                this.isStrafing = true;
            }

        }
        // strafeTimer is compared with a fresh value from 30 to 69 on each tick. A strafe
        // therefore lasts at least 30 ticks and ends by tick 69 at the latest, after which the
        // cooldown starts.
        if(this.isStrafing && strafeTimer-(field_70146_Z.nextInt(40)+30) >= 0)
        {
            this.func_184646_p(0);
            this.isStrafing = false;
            this.isStrafeCooldown = true;
        }
        // The modulus is redrawn each tick from 21 to 50. The cooldown ends on the first tick
        // whose count divides evenly by the drawn value.
        if(this.isStrafeCooldown && this.field_70173_aa % (50 - this.field_70146_Z.nextInt(30)) == 0)
        {
            this.isStrafeCooldown = false;
        }

        // Bow combat runs on the server with a target and a bow in either hand. It needs an arrow
        // stack somewhere in the scanned slots; each shot removes one arrow from that stack and
        // costs the bow 1 durability.
        if(this.func_70638_az() != null && !field_70170_p.field_72995_K && ((this.func_184614_ca().func_77973_b() instanceof ItemBow) || (this.func_184592_cb().func_77973_b() instanceof ItemBow)))
        {


            for(int i = 0; i < 26;i++) {
                if(this.entityInventory.func_70301_a(i).func_77973_b() instanceof ItemArrow) {


                    // Bow in the main hand with a melee item in slot 19: it shoots only at 5 or
                    // more blocks with the target visible, every 60 ticks. Closer than 5 it lowers
                    // the bow so the melee task can take over.
                    if (this.func_184614_ca().func_77973_b() instanceof ItemBow && (this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemSword  || this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemTool)) {
                        if (this.func_70032_d(this.func_70638_az()) >= 5f &&  this.func_70685_l(this.func_70638_az())) {
                            this.func_184724_a(true);
                            aim = true;
                            if(this.field_70173_aa % 60 == 0) {
                                this.func_82196_d(this.func_70638_az(), 1.25f);
                                this.entityInventory.func_70301_a(i).func_190918_g(1);
                                this.func_184614_ca().func_77972_a(1, this);

                                break;

                            }
                        }else
                        {
                            this.func_184724_a(false);
                            aim = false;

                        }
                    }

                    // Bow in the main hand with no melee item in slot 19: within 5 blocks and out
                    // of water it gives a small negative forward input (-0.07). It shoots a
                    // visible target at any range every 50 ticks.
                    if (this.func_184614_ca().func_77973_b() instanceof ItemBow && !(this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemSword) && !(this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemTool)) {


                        if (this.func_70032_d(this.func_70638_az()) <= 5f && !this.func_70090_H())
                        {
                            this.func_191958_b(0, 0, -0.07f, 2f);
                        }
                        if (this.func_70685_l(this.func_70638_az())) {
                            this.func_184724_a(true);
                            aim = true;
                            if (this.field_70173_aa % 50 == 0) {
                                this.func_82196_d(this.func_70638_az(), 1.25f);
                                this.entityInventory.func_70301_a(i).func_190918_g(1);
                                this.func_184614_ca().func_77972_a(1, this);
                                break;
                            }

                        }
                    }
                    // Mirror of the previous case with the bow in the off hand and no melee item
                    // in slot 20. Durability comes off the off-hand bow.
                    if (!(this.func_184614_ca().func_77973_b() instanceof ItemBow) && this.func_184592_cb().func_77973_b() instanceof ItemBow && !(this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemSword) && !(this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemTool)) {


                        if (this.func_70032_d(this.func_70638_az()) <= 5f && !this.func_70090_H())
                        {
                            this.func_191958_b(0, 0, -0.07f, 2f);
                        }                     if (this.func_70685_l(this.func_70638_az())) {
                            this.func_184724_a(true);
                            aim = true;
                            if (this.field_70173_aa % 50 == 0) {
                                this.func_82196_d(this.func_70638_az(), 1.25f);
                                this.entityInventory.func_70301_a(i).func_190918_g(1);
                                this.func_184592_cb().func_77972_a(1, this);
                                break;
                            }

                        }
                    }
                    // Mirror of the first case with the bow in the off hand and a melee item in
                    // slot 20: it shoots only at 5 or more blocks, every 60 ticks.
                    if (!(this.func_184614_ca().func_77973_b() instanceof ItemBow) && this.func_184592_cb().func_77973_b() instanceof ItemBow && (this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemSword  || this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemTool)) {
                        if (this.func_70032_d(this.func_70638_az()) >= 5f) {
                            if (this.func_70685_l(this.func_70638_az())) {
                                this.func_184724_a(true);
                                aim = true;
                                if (this.field_70173_aa % 60 == 0) {
                                    this.func_82196_d(this.func_70638_az(), 1.25f);
                                    this.entityInventory.func_70301_a(i).func_190918_g(1);
                                    this.func_184592_cb().func_77972_a(1, this);
                                    break;

                                }
                            }
                        }else
                        {
                            this.func_184724_a(false);
                            aim = false;

                        }
                    }
                }
            }

        }
        // With no target left, aiming is cleared on the server.
        if(aim && !field_70170_p.field_72995_K && this.func_70638_az() == null )
        {
            this.func_184724_a(false);
            aim = false;
        }
        // Aiming is cleared unless slot 19 or 20 holds a bow. Even with a bow, it is cleared while
        // the target is out of sight.
        if(!(this.entityInventory.func_70301_a(19).func_77973_b() instanceof  ItemBow) && !(this.entityInventory.func_70301_a(20).func_77973_b() instanceof  ItemBow))
        {
            aim = false;
            this.func_184724_a(false);

        }else if(this.func_70638_az() != null && !this.func_70685_l(this.func_70638_az()))
        {
            this.func_184724_a(false);

            aim = false;

        }

        // Melee spacing applies on the server with a target, no strafe and no dodge. On ticks
        // divisible by 10 it is skipped with a 1-in-10 chance.
        if(!field_70170_p.field_72995_K && (this.func_70638_az() != null && !this.isStrafing)&& entityDodge == false && !(field_70173_aa%10 == 0 && field_70146_Z.nextInt(10) == 0)) {

            if(this.func_70032_d(this.func_70638_az()) < this.getAttackDistance()-1.18 && !this.aim && !this.func_70090_H())
            {
                // The input scales with movement speed: 0.3 × -0.0503 / 0.3 = -0.0503 normally,
                // and 0 while a wave holds speed at 0. In water this happens only every 70 ticks.
                this.func_191958_b(0,0,(float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() * -0.0503f/0.3f,3);

            }
            else if (this.func_70032_d(this.func_70638_az()) < this.getAttackDistance()-1.18 && this.field_70173_aa % 70 == 0 && this.func_70090_H())
            {
                this.func_191958_b(0,0,(float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() * -0.0503f/0.3f,3);

            }

        }

        // Befriending runs on the server while tamed and without a target. lookfriends is switched
        // on every 600 ticks and stays on until a friendship forms.
        if(this.func_70909_n() && this.func_70638_az() == null && !field_70170_p.field_72995_K) {


            if(field_70173_aa % 600 == 0)
            {
                this.lookfriends = true;
            }

            if(this.lookfriends) {
                // Searches living entities within 7 blocks horizontally and 0.5 vertically of this
                // mob's box.
                List<EntityLivingBase> entities = field_70170_p.func_72872_a(EntityLivingBase.class,
                this.func_174813_aQ().func_72314_b(7, 0.5, 7));

                for (EntityLivingBase entity : entities)
                {
                    if(entity != this) {

                        if (entity == null) {
                           this.lookfriends = false;
                        }
                        // Both mobs must be sitting, and the other must not already be in this
                        // mob's friend list.
                        if (entity instanceof WaifuBase && this.func_70906_o() && ((WaifuBase) entity).func_70906_o()) {

                            if (!this.friends.contains(entity.func_110124_au())) {
                                // At more than 3 blocks this mob walks toward the other at speed
                                // 0.8, and both then turn to face each other.
                                if (this.func_70032_d(entity) > 3) {
                                    this.field_70699_by.func_75497_a(entity, 0.8);
                                    if (this.func_70032_d(entity) <= 1.5) {
                                        this.field_70699_by.func_75499_g();
                                    }

                                }
                                this.func_70625_a(entity, 10f, 10f);
                                ((WaifuBase) entity).func_70625_a(this, 10f, 10f);
                                // Within 3 blocks, on a tick divisible by 50, each mob adds the
                                // other's UUID, both show hearts, and the search stops. The tick
                                // test does not depend on i, so the loop acts at most once per
                                // call.
                                if (this.func_70032_d(entity) < 3) {

                                    for (int i = 0; i < 3; i++) {
                                        if (this.field_70173_aa % 50 == 0) {
                                            this.spawnParticles(2, null);
                                            ((WaifuBase) entity).spawnParticles(2, null);
                                            this.friends.add(entity.func_110124_au());
                                            ((WaifuBase) entity).friends.add(this.func_110124_au());
                                            this.lookfriends = false;
                                            break;


                                        }
                                    }


                                }

                            }


                        }
                    }
                }
            }



        }
        // Bed handling runs every 5 ticks on the server. When the owner sleeps within 7 blocks, is
        // visible, and bed() claims a bed, a sleep packet keyed by field_96093_i goes to the
        // dimension.
        if(!field_70170_p.field_72995_K && this.field_70173_aa % 5 ==0)
        {
            if(this.func_70902_q()!= null && this.func_70902_q().func_70608_bn() && this.func_70032_d(this.func_70902_q()) < 7 && this.func_70685_l(this.func_70902_q()) && bed())
            {
                MyPacket packet = new MyPacket(true, field_96093_i);
                PacketHandler.INSTANCE.sendToDimension(packet, field_70170_p.field_73011_w.getDimension());
                sleep = true;
            }
        // If the claimed position no longer holds a bed while the owner sleeps, the mob leaves
        // sleep. It moves down 0.55, undoing the +0.56 lift applied by bed().
        if(this.func_70902_q()!=null && this.func_70902_q().func_70608_bn() && this.sleep && this.occbed!=null && !(this.field_70170_p.func_180495_p(this.occbed).func_177230_c() instanceof BlockBed))
            {
                MyPacket packet = new MyPacket(false, field_96093_i);
                PacketHandler.INSTANCE.sendToDimension(packet, field_70170_p.field_73011_w.getDimension());
                this.occbed = null;
                this.sleep = false;
                this.func_94061_f(false);
                this.func_70107_b(this.field_70165_t , this.field_70163_u - 0.55f, this.field_70161_v);
            }

            // When the owner wakes, the claimed bed is released. If it is daytime, the mob shows
            // hearts, heals 6 and gains 150 lovemeter through hasSlept. It then drops by 0.55 like
            // the path above.
            if(this.func_70902_q()!=null && !this.func_70902_q().func_70608_bn() && sleep)
            {
                    if(occbed!=null &&this.field_70170_p.func_180495_p(occbed).func_177230_c() instanceof BlockBed)
                {
                    this.field_70170_p.func_180495_p(occbed).func_177230_c().setBedOccupied(field_70170_p,occbed,null,false);
                }
                if(field_70170_p.func_72935_r())
                {
                    this.spawnParticles(2, null);
                    this.func_70691_i(6);
                    hasSlept();
                }
                MyPacket packet = new MyPacket(false, field_96093_i);
                PacketHandler.INSTANCE.sendToDimension(packet, field_70170_p.field_73011_w.getDimension());
                sleep = false;
                occbed= null;
                this.func_70107_b(this.field_70165_t , this.field_70163_u - 0.55f, this.field_70161_v);
            }
            // While not sleeping, the "awake" packet is resent every 5 ticks and any claimed bed
            // position is cleared.
            if(!sleep)
            {
                MyPacket packet = new MyPacket(false, field_96093_i);
                PacketHandler.INSTANCE.sendToDimension(packet, field_70170_p.field_73011_w.getDimension());
                this.occbed = null;
            }

            // bed() sets a flag through func_94061_f(true). This clears it, and resets sleep, when
            // the owner is awake or no longer present.
            if(!field_70170_p.field_72995_K)
            {
                if (this.func_175446_cd() && ((this.func_70902_q() != null && !this.func_70902_q().func_70608_bn()) || this.func_175446_cd() && this.func_70902_q() == null))
                {
                    this.func_94061_f(false);
                    MyPacket packet = new MyPacket(false, field_96093_i);
                    PacketHandler.INSTANCE.sendToDimension(packet, field_70170_p.field_73011_w.getDimension());
                    this.occbed = null;
                    this.sleep = false;

                }
            }



        }


        // Runs on both sides. If neither the client record for this UUID nor the server sleep flag
        // says sleeping, the normal box is restored once, guarded by sleepSize. Otherwise the box
        // is shrunk to 0.2 on every tick.
        if(!MyPacketHandlerClient.getReceivedSleep(this.func_110124_au()) && !this.sleep)
        {

            this.isSleep = false;

            if(this.sleepSize)
            {
                updateSizeSleep(false);
                this.sleepSize = false;
            }

        }
        else
        {
            updateSizeSleep(true);
            this.func_70095_a(false);
            this.isSleep = true;
        }
    }
    public void setCrouch(boolean forceCrouch){this.forceCrouch = forceCrouch;}
    private boolean sleepSize = false;
    protected boolean isSleep = false;

    /**
     * Sends at most one message per func_70636_d call; nothing is sent and the guard stays open
     * when the owner is null.
     */
    private void sendOwnerMessage(String message) {
        if (!messagesSent) {
            EntityLivingBase owner = func_70902_q();
            if(owner != null)
            {
                owner.func_145747_a(new TextComponentString(message));
                messagesSent = true;
            }

        }
    }
    /**
     * These originals match the constructor size and eye height, and updateSizeSleep(false) uses
     * them to restore the normal shape.
     */
    public float getOriginalHeight()
    {
        return 1.95f;
    }
    public float getOriginalEyeHeight()
    {
        return 1.7f;
    }
    public float getOriginalWidth(){return 0.6F;}

    /**
     * Changes the size fields and rebuilds the box around the current position, with its bottom at
     * the feet. For example, at (10, 64, 10) a true trigger gives x and z 9.9–10.1 and y 64–64.2.
     */
    private void updateSizeSleep(boolean trigger)
    {
        float width = (trigger) ? 0.2F : getOriginalWidth();
        float height = (trigger) ? 0.2F : getOriginalHeight();
        this.field_70130_N = width;
        this.field_70131_O = height;
        this.eyeheight = (trigger) ? 0.15f : getOriginalEyeHeight();

        AxisAlignedBB newBoundingBox = new AxisAlignedBB(
                this.field_70165_t - (width / 2),
                this.field_70163_u,
                this.field_70161_v - (width / 2),
                this.field_70165_t + (width / 2),
                this.field_70163_u + height,
                this.field_70161_v + (width / 2)
        );

        this.func_174826_a(newBoundingBox);
        // Set on both paths. The caller in func_70636_d clears it after a restore, so that
        // restoring only happens once.
        this.sleepSize = true;
        this.func_70107_b(this.field_70165_t,this.field_70163_u,this.field_70161_v);

    }
    @Override
    public float func_70047_e()
    {
        return this.eyeheight;
    }
    /**
     * Returns 20 while sitting; otherwise it defers to the superclass.
     */
    @Override
    public int func_70646_bf() {
        return this.func_70906_o() ? 20 : super.func_70646_bf();
    }
    /**
     * Damage filter and armour handling. It ignores damage from friends, from itself and from
     * tameables with the same owner. A shield in slot 19 may block; without one, mob damage is
     * halved. After damage lands, armour wears and worn Waifuium pieces may apply an effect to the
     * attacker.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Damage from a friendly tameable is ignored only if that tameable is not targeting this
        // mob and this mob is not targeting it; two friends that are fighting each other still
        // take damage.
        if(source.func_76346_g() instanceof EntityTameable && ((EntityTameable) source.func_76346_g()).func_70638_az() !=this && this.func_70638_az() != source.func_76346_g() && this.friends.contains(source.func_76346_g().func_110124_au()))
        {
            return false;
        }
        if (this.func_180431_b(source))
        {
            return false;
        }
        else if (source.func_76346_g() == this)
        {
            return false;
        }

        else if (source.func_76346_g() instanceof EntityTameable && ((EntityTameable)source.func_76346_g()).func_70902_q() != null && ((EntityTameable)source.func_76346_g()).func_70902_q() == this.func_70902_q()) {
           return false;
        }
        else
        {

            if(this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemShield &&  !this.field_70170_p.field_72995_K)
            {
                // First roll, 3 in 10: a source that fails both func_76352_a and func_76363_c and
                // has a direct entity is blocked. The shield loses (int) amount durability, the
                // off hand swings, and no damage is taken.
                if(this.field_70146_Z.nextInt(10) <= 2) {
                    if (!source.func_76352_a() && !source.func_76363_c()) {
                        Entity entity = source.func_76364_f();

                        if (entity != null) {
                            if (entity instanceof EntityLivingBase) {
                                this.func_190629_c((EntityLivingBase) entity);
                            }
                            this.func_184185_a(SoundEvents.field_187767_eL, 1.0F, 1.0F);
                            this.entityInventory.func_70301_a(19).func_77972_a((int) amount, this);
                            this.func_184609_a(EnumHand.OFF_HAND);
                            return false;
                        }

                    }
                }
                else if(this.field_70146_Z.nextInt(10) <= 3 && source.func_76352_a() && !this.field_70170_p.field_72995_K)
                {
                    // This is a second roll, reached only when the first gave 3 or more (7 in 10).
                    // Sources that pass func_76352_a are blocked with 4 in 10 of those cases, a
                    // total of 0.7 × 0.4 = 28%.
                    this.func_184185_a(SoundEvents.field_187767_eL, 1.0F, 1.0F);
                    this.entityInventory.func_70301_a(19).func_77972_a((int) amount, this);
                    this.func_184609_a(EnumHand.OFF_HAND);
                    return false;
                }


            }
            else
            {
                // Without a shield, damage from a non-player, non-arrow entity becomes (amount +
                // 1) / 2; for example, 7 becomes 4.
                Entity entity = source.func_76346_g();
                if(entity != null && !(entity instanceof EntityPlayer) && !(entity instanceof EntityArrow))
                    amount = (amount + 1.0f)/2;

            }


            boolean flag = super.func_70097_a(source, amount);
            if(!field_70170_p.field_72995_K && flag) {
                // Armour wears only when damage actually landed, on the server, and the source is
                // not field_76379_h. Each of slots 21–24 loses 1 durability unless the source
                // passes func_82725_o.
                if(source != DamageSource.field_76379_h) {
                    int count = 0;
                    if (this.entityInventory.func_70301_a(21) != null) {
                        if (!source.func_82725_o()) {
                            this.entityInventory.func_70301_a(21).func_77972_a(1, this);
                            if(this.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == Iteminit.HELMET_WAIFUIUM)
                            {
                                count++;
                            }
                        }

                    }
                    if (this.entityInventory.func_70301_a(22) != null) {
                        if (!source.func_82725_o()) {
                            this.entityInventory.func_70301_a(22).func_77972_a(1, this);
                            if(this.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == Iteminit.CHESTPLATE_WAIFUIUM)
                            {
                                count++;
                            }
                        }
                    }
                    if (this.entityInventory.func_70301_a(23) != null) {
                        if (!source.func_82725_o()) {
                            this.entityInventory.func_70301_a(23).func_77972_a(1, this);
                            if(this.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == Iteminit.LEGGINGS_WAIFUIUM)
                            {
                                count++;
                            }
                        }
                    }
                    if (this.entityInventory.func_70301_a(24) != null) {
                        if (!source.func_82725_o()) {
                            this.entityInventory.func_70301_a(24).func_77972_a(1, this);
                            if(this.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == Iteminit.BOOTS_WAIFUIUM)
                            {
                                count++;
                            }
                        }
                    }

                    // count is the number of worn Waifuium pieces, from 0 to 4. nextInt(6) < count
                    // gives a count/6 chance, for example 4/6 with a full set, to give the direct
                    // attacker a 20-tick WAIFUIUM effect.
                    if(count != 0) {
                        if (source.func_76364_f() instanceof EntityLivingBase && field_70146_Z.nextInt(6) < count) {
                            ((EntityLivingBase) source.func_76364_f()).func_70690_d(new PotionEffect(PotionInit.WAIFUIUM, 20, 0));
                        }
                    }
                }
            }
            return flag;
        }
    }


    /**
     * Sleeping bonus. It is called from func_70636_d only when the owner wakes during daytime.
     */
    public void hasSlept() {
        this.lovemeter += 150;
    }
    /**
     * Fires one arrow at the target. The horizontal distance adds a 0.2-per-block lift to the aim,
     * so at 10 blocks the vertical aim is raised by 2.
     */
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        EntityArrow entityarrow = this.getArrow(distanceFactor);
        if (this.func_184614_ca().func_77973_b() instanceof ItemBow) {
            ItemBow bow = (ItemBow) this.func_184614_ca().func_77973_b();
            entityarrow = bow.customizeArrow(entityarrow);
        } else if (this.func_184592_cb().func_77973_b() instanceof ItemBow) {
            ItemBow bow = (ItemBow) this.func_184592_cb().func_77973_b();
            entityarrow = bow.customizeArrow(entityarrow);
        }
        double d0 = target.field_70165_t - this.field_70165_t;
        // Vertical aim points one third of the way up the target's height, measured from the
        // bottom of its box.
        double d1 = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 3.0F) - entityarrow.field_70163_u;
        double d2 = target.field_70161_v - this.field_70161_v;
        double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
        // The arrow flies at speed 1.6 with spread 6.0. Sound pitch is 1 / (0.8 to 1.2), about
        // 0.83 to 1.25.
        entityarrow.func_70186_c(d0, d1 + d3 * 0.20000000298023224D, d2, 1.6F, 6.0F);
        this.func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
        this.field_70170_p.func_72838_d(entityarrow);
    }
    public void func_184724_a(boolean swingingArms) {
        this.field_70180_af.func_187227_b(SWINGING_ARMS, swingingArms);
    }
    @SideOnly(Side.CLIENT)
    public boolean isSwingingArms() {
        return this.field_70180_af.func_187225_a(SWINGING_ARMS);
    }
    /**
     * Builds a tipped arrow. A main-hand bow uses func_190547_a with the distance factor. An
     * off-hand bow goes through setEnchantmentEffectsForOffhand, which reads enchantments from the
     * off-hand stack itself.
     */
    protected EntityArrow getArrow(float distanceFactor) {
        EntityTippedArrow entitytippedarrow = new EntityTippedArrow(this.field_70170_p,this);
        if (this.func_184614_ca().func_77973_b() instanceof ItemBow) {
            entitytippedarrow.func_190547_a(this, distanceFactor);
        } else if (this.func_184592_cb().func_77973_b() instanceof ItemBow) {
            setEnchantmentEffectsForOffhand(distanceFactor, entitytippedarrow);
        }
        return entitytippedarrow;
    }

    /**
     * Sets the arrow's damage from the off-hand bow's enchantments. The first enchantment adds
     * damage, the second passes its level to func_70240_a, and the third sets func_70015_d(100).
     */
    public void setEnchantmentEffectsForOffhand(float distanceFactor,EntityArrow entityArrow) {
        ItemStack bow = this.func_184592_cb();
        int i = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, bow);
        int j = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, bow);
        // Base damage is distanceFactor × 2 plus Gaussian noise × 0.25 plus the difficulty value
        // from func_151525_a × 0.11. With factor 1.25 and a value of 3, that is 2.5 + 0.33 = 2.83
        // before noise.
        entityArrow.func_70239_b((double) (distanceFactor * 2.0F) + this.field_70146_Z.nextGaussian() * 0.25D + (double) ((float) this.field_70170_p.func_175659_aa().func_151525_a() * 0.11F));
        if (i > 0) {
            // Level i adds i × 0.5 + 0.5; for example, level 3 adds 2.0.
            entityArrow.func_70239_b(entityArrow.func_70242_d() + (double) i * 0.5D + 0.5D);
        }
        if (j > 0) {
            entityArrow.func_70240_a(j);
        }
        if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, bow) > 0) {
            entityArrow.func_70015_d(100);
        }
    }
    protected boolean func_70692_ba()
    {
        return false;
    }
    /**
     * swing selects the damage formula in func_70652_k and starts true; the code in func_70652_k
     * can only turn it false. swingMultiplier is the 0.8 factor applied in the reduced-damage
     * cases.
     */
    public boolean swing = true;
    public float swingMultiplier = 0.8f;
    public BlockPos lastBed;


    /**
     * Melee hit. Damage starts from the attack-damage attribute and may be replaced by the damage
     * of the item in slot 19. The hit can also damage or knock back nearby entities, wears the
     * weapons down, and adds effects and fire.
     */
    @Override
    public boolean func_70652_k(Entity entityIn)
    {
        ItemStack itemstack = this.entityInventory.func_70301_a(20);


        float f = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();


        int i = 0;
        // swing is turned off when slot 20 is empty, when slot 19 is empty on the server, or when
        // exactly one of slots 19 and 20 holds a tool or sword.
        if(((!field_70170_p.field_72995_K && this.entityInventory.func_70301_a(19).func_190926_b() ) || this.getEntityInventory().func_70301_a(20).func_190926_b()) || (!(this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemTool) && !(this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemSword) && ((this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemTool) || this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemSword)) || ((this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemTool) || this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemSword) && (!(this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemTool)) && !(this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemSword))
        {
            if(this.swing) {


                this.swing = false;


           }

        }
        // While swing is still true, damage is the slot-19 item's modifiers + 1, plus the off-hand
        // enchantment bonus, times 0.8. A 6-damage item gives (6 + 1) × 0.8 = 5.6 before the
        // bonus.
        if(swing)
        {
           f = calculateModifiedDamage(this.entityInventory.func_70301_a(19)) + 1;
        }
        else if(!field_70170_p.field_72995_K && (((this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemTool) || this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemSword) && (!(this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemTool)) && !(this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemSword)))
            {

                f = calculateModifiedDamage(this.entityInventory.func_70301_a(19));
                 f += EnchantmentHelper.func_152377_a(this.func_184592_cb(), ((EntityLivingBase)entityIn).func_70668_bt());
                 i += EnchantmentHelper.func_77506_a(Enchantments.field_180313_o, this.func_184592_cb());
        }
        if(!swing) {

            f += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((EntityLivingBase) entityIn).func_70668_bt());
            i += EnchantmentHelper.func_77501_a(this);
        }
        else
        {
            f += EnchantmentHelper.func_152377_a(this.func_184592_cb(), ((EntityLivingBase) entityIn).func_70668_bt());
            i += EnchantmentHelper.func_77506_a(Enchantments.field_180313_o, this.func_184592_cb());
            f *= this.swingMultiplier;
        }


        // swing off with melee items in both slots: the attribute-based damage plus the main-hand
        // bonus is scaled by 0.8.
        if(!field_70170_p.field_72995_K && !swing && (((this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemTool) || this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemSword) && (((this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemTool) ) || this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemSword)))
        {
            f *= this.swingMultiplier;

        }

        // Against players, damage scales by difficulty. EASY gives f × 2 - 1, so 5 becomes 9; HARD
        // gives f / 1.5, so 6 becomes 4.
        if(entityIn instanceof EntityPlayer) {
            if (this.field_70170_p.func_175659_aa() == EnumDifficulty.EASY) {
                f = (f * 2.0f) -1;
            } if(this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD)
        {
            f = (float) (f/1.5);
        }

        }
        // Damage for secondary victims: 1 plus the value from func_191527_a times the main damage.
        float f1 = 1.0f + EnchantmentHelper.func_191527_a(this) * f;
        // Looks at entities within 1 block horizontally and 0.25 vertically of the target's box,
        // each also within 3 blocks of this mob (squared distance under 9).
        for (EntityLivingBase entity2 : field_70170_p.func_72872_a(EntityLivingBase.class,
                entityIn.func_174813_aQ().func_72314_b(1.0D, 0.25D, 1.0D)))
        {
            // When a sword is in the hand that swung, each nearby entity is knocked back at
            // strength 0.4, except same-owner tameables, friends, and entities that pass
            // func_152114_e.
            if (entity2 != this && entity2 != entityIn && !this.func_184191_r(entity2) && this.func_70068_e(entity2) < 9.0D && (this.func_184614_ca().func_77973_b() instanceof ItemSword && this.field_184622_au == EnumHand.MAIN_HAND || this.func_184592_cb().func_77973_b() instanceof ItemSword && this.field_184622_au == EnumHand.OFF_HAND))
            {
                if(entity2 instanceof EntityTameable && (((EntityTameable)entity2).func_70902_q() == this.func_70902_q() || this.friends.contains(entity2.func_110124_au())) || this.func_152114_e(entity2)){continue;}
                entity2.func_70653_a(this, 0.4F, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));

            }

            // Separate check that uses inventory slots 20 and 19 instead of the held items. It
            // skips the owner but not friends, and deals f1 with a sound and sweep particles.
            if(entity2 != this.func_70902_q() && entity2 != this && entity2 != entityIn && !this.func_184191_r(entity2) && this.func_70068_e(entity2) < 9.0D && ((this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemSword && this.field_184622_au == EnumHand.MAIN_HAND || this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemSword && this.field_184622_au == EnumHand.OFF_HAND)))
            {
                    entity2.func_70097_a(DamageSource.func_76358_a(this), f1);
                    this.func_184185_a(SoundEvents.field_187730_dW, 1.0f, 1.0f);
                    this.spawnParticles(1,null);
            }

        }


        // Main hit. Durability loss, knockback, effects and fire below apply only when this
        // returns true.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), f);


        if (flag)
        {


            if (!field_70170_p.field_72995_K && ((this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemTool)|| this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemSword) && ((this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemTool)|| this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemSword))
            {
              ((EntityLivingBase)entityIn).func_70653_a(this, 0.0f, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));
                if(i > 0 && entityIn instanceof EntityLivingBase)
                {
                    ((EntityLivingBase)entityIn).func_70653_a(this,  i* 0.15f, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));
                    this.field_70159_w *= 0.6;
                    this.field_70179_y *= 0.6;
                }
            }
            else {
                if (i > 0 && entityIn instanceof EntityLivingBase) {
                    ((EntityLivingBase)entityIn).func_70653_a(this, (float) i * 0.5F, MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));
                    this.field_70159_w *= 0.6;
                    this.field_70179_y *= 0.6;
                }
            }
            // An off-hand swing costs the slot-19 item 1 durability. A ToolSword there adds a
            // 40-tick WAIFUIUM effect to the target.
            if(this.field_184622_au == EnumHand.OFF_HAND && !this.entityInventory.func_70301_a(19).func_190926_b()  && ((this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemTool)|| this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemSword))
            {

                this.entityInventory.func_70301_a(19).func_77972_a(1,this);
                if(this.entityInventory.func_70301_a(19).func_77973_b() instanceof ToolSword)
                {
                    ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(PotionInit.WAIFUIUM, 40 , 0));
                }

            }
            // A main-hand swing wears the slot-20 stack by 2 for an ItemTool or 1 for an
            // ItemSword; a ToolSword also applies the 40-tick effect.
            if(this.field_184622_au == EnumHand.MAIN_HAND  && !this.entityInventory.func_70301_a(20).func_190926_b() ) {

                if(itemstack.func_77973_b() instanceof ToolSword)
                {
                    ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(PotionInit.WAIFUIUM, 40 , 0));

                }
                if(itemstack.func_77973_b() instanceof ItemTool) {
                    itemstack.func_77972_a(2, this);
                }
                else if(itemstack.func_77973_b() instanceof ItemSword)
                {
                    itemstack.func_77972_a(1,this);
                }
            }
            // Fire time is four times the enchantment level for the hand that swung; for example,
            // level 2 sets 8.
            int i1 = EnchantmentHelper.func_90036_a(this);
            int j = EnchantmentHelper.func_77506_a(Enchantments.field_77334_n, this.func_184592_cb());

            if (i1 > 0 && this.field_184622_au == EnumHand.MAIN_HAND)
            {
                entityIn.func_70015_d(i1 * 4);

            }
            if (j > 0 && this.field_184622_au == EnumHand.OFF_HAND)
            {
                entityIn.func_70015_d(j * 4);

            }

            if (!field_70170_p.field_72995_K && ((this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemTool) || this.entityInventory.func_70301_a(19).func_77973_b() instanceof ItemSword) && (!(this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemTool)) && this.entityInventory.func_70301_a(20).func_77973_b() instanceof ItemSword )
            {
            }

            this.func_174815_a(this, entityIn);


        }

        return flag;
    }

    /**
     * Particles are spawned only when the world is a WorldServer, so calls on the client do
     * nothing. Type 1 is a sweep one block ahead; for example, yaw 0 gives offsets (0, 1). Type 2
     * is a heart above the head. Type 4 is five item-crack particles plus a sound and needs a
     * non-null stack.
     */
    public void spawnParticles(int type,ItemStack itemStack1) {

        double offsetX = -MathHelper.func_76126_a(this.field_70177_z * 0.017453292F);
        double offsetZ = MathHelper.func_76134_b(this.field_70177_z * 0.017453292F);
        if(field_70170_p instanceof WorldServer)
        {
            if(type == 1)
            {
                ((WorldServer)field_70170_p).func_175739_a(EnumParticleTypes.SWEEP_ATTACK,this.field_70165_t + offsetX, this.field_70163_u + this.getOriginalHeight() * 0.5D, this.field_70161_v + offsetZ,
                        0, offsetX, 0D, offsetZ, 0D);
            }
            if(type == 2)
            {
                ((WorldServer)field_70170_p).func_175739_a(EnumParticleTypes.HEART,this.field_70165_t, this.field_70163_u + this.getOriginalHeight(), this.field_70161_v,
                        0, offsetX, 0D, offsetZ, 0D);
            }
            // Five particles, each with a random velocity and a random point in front of the
            // mouth, rotated by pitch and then yaw. The stack's item id and metadata select the
            // texture.
            if(type == 4)
            {

                for (int i = 0; i < 5; i++)
                {

                    Vec3d vec3d1 = new Vec3d((field_70146_Z.nextFloat() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, 0.0D);
                    vec3d1 = vec3d1.func_178789_a(-this.field_70125_A * 0.017453292F);
                    vec3d1 = vec3d1.func_178785_b(-this.field_70177_z * 0.017453292F);
                    double d0 = (double) (-field_70146_Z.nextFloat()) * 0.6D - 0.3D;
                    Vec3d vec3d2 = new Vec3d(((double) field_70146_Z.nextFloat() - 0.5D) * 0.3D, d0, 0.6D);
                    vec3d2 = vec3d2.func_178789_a(-this.field_70125_A * 0.017453292F);
                    vec3d2 = vec3d2.func_178785_b(-this.field_70177_z * 0.017453292F);
                    vec3d2 = vec3d2.func_72441_c(this.field_70165_t, this.field_70163_u + (double) this.func_70047_e(), this.field_70161_v);
                    if (this.field_70170_p instanceof WorldServer)
                    {

                        ((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.ITEM_CRACK,vec3d2.field_72450_a, vec3d2.field_72448_b, vec3d2.field_72449_c,
                                0, vec3d1.field_72450_a, vec3d1.field_72448_b + 0.05D, vec3d1.field_72449_c, 0D, Item.func_150891_b(itemStack1.func_77973_b()),itemStack1.func_77960_j());

                    }
                    else
                    {
                        this.field_70170_p.func_175688_a(EnumParticleTypes.ITEM_CRACK,vec3d2.field_72450_a, vec3d2.field_72448_b, vec3d2.field_72449_c,
                                vec3d1.field_72450_a, vec3d1.field_72448_b + 0.05D, vec3d1.field_72449_c, Item.func_150891_b(itemStack1.func_77973_b()),itemStack1.func_77960_j());

                    }
                }
                this.func_184185_a(SoundEvents.field_187537_bA, 1.0F, 1.0F);

            }


        }
    }
    /**
     * Claims a bed next to the sleeping owner. It succeeds only on the server, with no target, an
     * owner asleep, and a non-null field_71081_bT. On success it returns true, records occbed and
     * lastBed, and lays the mob down.
     */
    public boolean bed()
    {
        if(this.func_70902_q()!=null && ((EntityPlayer) this.func_70902_q()).field_71081_bT != null && func_70902_q().func_70608_bn() && !field_70170_p.field_72995_K && this.func_70638_az() == null) {
            EntityPlayer player = (EntityPlayer) this.func_70902_q();
            BlockPos pos = player.func_180425_c();
            IBlockState blockState1 = field_70170_p.func_180495_p(
                    new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p()));
            EnumFacing direction = null;

          // Reads the facing of the bed under the owner. It is used later only to override the
          // offsets for NORTH and WEST.
          if(field_70170_p.func_180495_p(
                    new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p())).func_177230_c().isBed(blockState1,field_70170_p,new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p()),null)) {
              direction = (blockState1.func_177230_c().getBedDirection(blockState1, field_70170_p, new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p())));

          }

            BlockPos newpos = null;
            double offsetZ = 0;
            double offsetX = 0;


            // Candidate blocks are the four neighbours one level below the owner's feet: x-1, x+1,
            // z-1 and z+1.
            BlockPos check = new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o() - 1, pos.func_177952_p());
            BlockPos check2 = new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o() - 1, pos.func_177952_p());
            BlockPos check3 = new BlockPos(pos.func_177958_n() , pos.func_177956_o() - 1, pos.func_177952_p() -1);
            BlockPos check4 = new BlockPos(pos.func_177958_n() , pos.func_177956_o() - 1, pos.func_177952_p() +1);
            BlockBed bedBlock=null;

            IBlockState blockState2 = field_70170_p.func_180495_p(check2);
            IBlockState blockState3 = field_70170_p.func_180495_p(check3);
            IBlockState blockState4 = field_70170_p.func_180495_p(check4);
            IBlockState blockState5 = field_70170_p.func_180495_p(check);
            // Each candidate must pass isBed, must not be marked occupied, and must not be a foot
            // block. The property read comes after isBed in the && chain. occbed == null makes the
            // first match win, in the order x-1, x+1, z-1, z+1.
            if (field_70170_p.func_180495_p(check).func_177230_c().isBed(blockState1,field_70170_p,check,null) && occbed == null && !blockState5.func_177229_b(BlockBed.field_176471_b)) {
                if(!field_70170_p.func_180495_p(check).func_177230_c().isBedFoot(field_70170_p,check)) {
                    bedBlock = (BlockBed) field_70170_p.func_180495_p(check).func_177230_c();

                    newpos = check;
                    occbed = newpos;
                    offsetX = 0.5;
                    offsetZ = -1;
                }


            }
            if (field_70170_p.func_180495_p(check2).func_177230_c().isBed(blockState1,field_70170_p,check2,null)  && occbed == null && !blockState2.func_177229_b(BlockBed.field_176471_b)) {
                if(!field_70170_p.func_180495_p(check2).func_177230_c().isBedFoot(field_70170_p,check2)) {
                    bedBlock = (BlockBed) field_70170_p.func_180495_p(check2).func_177230_c();

                    occbed = check2;
                    newpos = check2;
                    offsetX = 0.5;
                    offsetZ = -1;
                }


            }
            if (field_70170_p.func_180495_p(check3).func_177230_c().isBed(blockState1,field_70170_p,check3,null) && occbed == null && !blockState3.func_177229_b(BlockBed.field_176471_b)) {
                if(!field_70170_p.func_180495_p(check3).func_177230_c().isBedFoot(field_70170_p,check3)) {
                    bedBlock = (BlockBed) field_70170_p.func_180495_p(check3).func_177230_c();

                    newpos = check3;
                    occbed = check3;
                    offsetZ = 0.5;
                    offsetX = -1;
                }


            }

            if (field_70170_p.func_180495_p(check4).func_177230_c().isBed(blockState1,field_70170_p,check4,null) && occbed == null &&!blockState4.func_177229_b(BlockBed.field_176471_b)) {
                if(!field_70170_p.func_180495_p(check4).func_177230_c().isBedFoot(field_70170_p,check4)) {
                    bedBlock = (BlockBed) field_70170_p.func_180495_p(check4).func_177230_c();

                    newpos = check4;
                    occbed = check4;
                    offsetZ = 0.5;
                    offsetX = -1;

                }
            }
            // Facing overrides: NORTH sets the z offset to 2, and WEST sets x to 2 and z to 0.5.
            if(direction!=null) {
                if(direction == EnumFacing.NORTH){offsetZ = 2;}
                if(direction == EnumFacing.WEST){offsetX = 2;offsetZ = 0.5;}

            }
            if(bedBlock != null) {
                // Placed 0.56 above the bed block. For example, with the owner at (100, 65, 200)
                // and a head at (101, 64, 200), with no override the mob goes to (101.5, 64.56,
                // 199).
                this.func_70107_b(newpos.func_177958_n() + offsetX,newpos.func_177956_o() + 0.56D,newpos.func_177952_p() + offsetZ);

                bedBlock.setBedOccupied(field_70170_p, newpos,null,true);
                lastBed = newpos;
                this.func_94061_f(true);
                this.field_70177_z = 180;
                this.field_70125_A = player.field_70125_A;
                this.field_70759_as = player.field_70759_as;
                this.field_70761_aq=180;
                return true;


            }

        }

        return false;
    }
    /**
     * Spawns a copy of the stack at the mob's feet on the server, with a value of 10 set through
     * func_174867_a.
     */
    public void dropItem(ItemStack itemStack,int amount)

    {
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K)
        {

            EntityItem entityItem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, itemStack.func_77946_l());
            entityItem.func_174867_a(10);
            this.field_70170_p.func_72838_d(entityItem);
        }
    }
    public boolean cry = false;
    public int dodgeTimer,strafeTimer,timer;
    /**
     * On death, every non-empty inventory slot is dropped as a copy, and func_174886_c is then
     * called with the owner. Every loaded instance that listed this mob as a friend starts crying,
     * is told so by packet, and drops this UUID from its list.
     */
    @Override
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
        for (int i = 0; i < 26; ++i)
        {
            ItemStack itemstack = this.entityInventory.func_70301_a(i);
            if (!itemstack.func_190926_b())
                dropItem(itemstack, itemstack.func_77976_d());

        }

       if(this.func_70902_q()!=null)
        {
           this.entityInventory.func_174886_c((EntityPlayer)this.func_70902_q());

        }
        for(Entity entity:this.field_70170_p.field_72996_f)
        {
            if(entity instanceof WaifuBase)
            {
                WaifuBase entity1 = (WaifuBase)entity;
                if(entity1.friends.contains(this.func_110124_au()))
                {
                    entity1.cry = true;
                    MyPacket packet = new MyPacket(true,entity1.field_96093_i,null);
                    PacketHandler.INSTANCE.sendToDimension(packet,field_70170_p.field_73011_w.getDimension());
                    entity1.friends.remove(this.func_110124_au());

                }


            }

        }
        if(MyPacketHandlerClient.getReceivedcry(this.func_110124_au())) {
            MyPacket packet = new MyPacket(false, field_96093_i, null);
            PacketHandler.INSTANCE.sendToDimension(packet, field_70170_p.field_73011_w.getDimension());
        }

    }
    /**
     * Status byte 8 is swallowed; every other id reaches the superclass.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {

        if(id != 8)
        {
            super.func_70103_a(id);
        }

    }
    public  int func_70641_bl()
    {
        return 8;
    }
    /**
     * Angry is bit 2 of the shared flag byte field_184755_bv.
     */
    public boolean isAngry()
    {
        return (this.field_70180_af.func_187225_a(field_184755_bv) & 2) != 0;
    }
    public void setAngry(boolean angry)
    {
        byte b0 = this.field_70180_af.func_187225_a(field_184755_bv);

        if (angry)
        {
            this.field_70180_af.func_187227_b(field_184755_bv, (byte)(b0 | 2));
        }
        else
        {
            // -3 is 11111101 in binary, so only bit 2 is cleared. For example, 7 becomes 5, and
            // setting it again turns 5 back into 7.
            this.field_70180_af.func_187227_b(field_184755_bv, (byte)(b0 & -3));
        }
    }


    /**
     * Refuses to attack a tamed instance of this class owned by the same owner; every other case
     * goes to the superclass.
     */
    @Override
    public boolean func_142018_a(EntityLivingBase target,  EntityLivingBase owner)
    {
        if (target instanceof WaifuBase)
        {
            WaifuBase waifuBase = (WaifuBase)target;
            if (waifuBase.func_70909_n() && waifuBase.func_184753_b() != null && waifuBase.func_184753_b().equals(owner.func_110124_au()))
            {
                return false;
            }
        }
        return super.func_142018_a(target,owner);
    }

    /**
     * An angry mob returns false; otherwise the superclass decides.
     */
    @Override
    public boolean func_184652_a(EntityPlayer player)
    {
        return !this.isAngry() && super.func_184652_a(player);
    }
    /**
     * Avoid task that clears this mob's target when it starts and on every update, so fleeing does
     * not keep a target.
     */
    class AIAvoidEntity<T extends Entity> extends EntityAIAvoidEntity<T>
    {

        public AIAvoidEntity(WaifuBase waifu, Class<T> entityClassToAvoidIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn)
        {
            super(waifu, entityClassToAvoidIn, avoidDistanceIn, farSpeedIn, nearSpeedIn);
        }

        @Override
        public void func_75249_e()
        {
            WaifuBase.this.func_70624_b(null);
            super.func_75249_e();
        }

        @Override
        public void func_75246_d()
        {
            WaifuBase.this.func_70624_b(null);
            super.func_75246_d();
        }
    }
    /**
     * Removes only the first match among the three target-task types. The break is needed because
     * removing from the set being iterated would throw ConcurrentModificationException.
     * func_70071_h_ calls this once per tick, so removing all three takes three ticks.
     */
    public void removeAttackTargetTask()
    {


        for(EntityAITasks.EntityAITaskEntry task : this.field_70715_bh.field_75782_a)
        {
            if(task.field_75733_a instanceof  EntityAIHurtByTarget)
            {
                this.field_70715_bh.func_85156_a(task.field_75733_a);
                break;
            }
            else if(task.field_75733_a instanceof EntityAIOwnerHurtByTarget)
            {
                this.field_70715_bh.func_85156_a(task.field_75733_a);
                break;

            }
            else if(task.field_75733_a instanceof EntityAIOwnerHurtTarget)
            {
                this.field_70715_bh.func_85156_a(task.field_75733_a);
                break;


            }
        }

    }
    /**
     * True if any of the three types remains. Modes 1 and 3 re-add the trio only once none of them
     * is left.
     */
    public boolean hasAttackTargetTask()
    {
        for(EntityAITasks.EntityAITaskEntry taskEntry : this.field_70715_bh.field_75782_a)
        {


                if(taskEntry.field_75733_a instanceof EntityAIHurtByTarget || taskEntry.field_75733_a instanceof EntityAIOwnerHurtByTarget || taskEntry.field_75733_a instanceof EntityAIOwnerHurtTarget) return true;
        }
        return false;
    }
    /**
     * Same one-per-call removal as removeAttackTargetTask, here for
     * EntityAINearestAttackableTarget.
     */
    public void removeAttackNearestTargetTask()
    {


        for(EntityAITasks.EntityAITaskEntry task : this.field_70715_bh.field_75782_a)
        {
            if(task.field_75733_a instanceof  EntityAINearestAttackableTarget)
            {
                this.field_70715_bh.func_85156_a(task.field_75733_a);
                break;
            }

        }

    }

    public boolean hasAttackNearestTargetTask()
    {
        for(EntityAITasks.EntityAITaskEntry taskEntry : this.field_70715_bh.field_75782_a)
        {


            if(taskEntry.field_75733_a instanceof EntityAINearestAttackableTarget) return true;
        }
        return false;
    }
    /**
     * hasCustomFollowTask and hasfollowtask look in the movement task list, not the target list.
     */
    public boolean hasCustomFollowTask()
    {
        for(EntityAITasks.EntityAITaskEntry taskEntry : this.field_70714_bg.field_75782_a)
        {
            if(taskEntry.field_75733_a instanceof CustomFollow ) return true;
        }
        return false;
    }
    public boolean hasfollowtask()
    {
        for(EntityAITasks.EntityAITaskEntry taskEntry : this.field_70714_bg.field_75782_a)
        {
            if(taskEntry.field_75733_a instanceof EntityAIFollowOwner ) return true;
        }
        return false;
    }

    /**
     * removeCustomFollowtask and removefollowTask each remove at most one task per call and break
     * right after removing it.
     */
    public void removeCustomFollowtask()
    {


        for(EntityAITasks.EntityAITaskEntry task : this.field_70714_bg.field_75782_a)
        {
            if(task.field_75733_a instanceof  CustomFollow )
            {
                this.field_70714_bg.func_85156_a(task.field_75733_a);
                break;
            }

        }

    }
    public void removefollowTask()
    {


        for(EntityAITasks.EntityAITaskEntry task : this.field_70714_bg.field_75782_a)
        {
            if(task.field_75733_a instanceof  EntityAIFollowOwner)
            {
                this.field_70714_bg.func_85156_a(task.field_75733_a);
                break;
            }

        }

    }

    @Override
    protected void func_70665_d(DamageSource damageSrc, float damageAmount)
    {
        super.func_70665_d(damageSrc,damageAmount);


    }
    /**
     * After eating, eat stays true until 60 ticks have passed without the HEALING effect, and it
     * blocks the next meal until then.
     */
    public int eatTimer = 0;
    public boolean eat = false;
    /**
     * food1 is a copy of the stack being eaten and is used to compare it with favouriteFood.
     */
    ItemStack food1,food;


    /**
     * Every equipment write is copied into the matching inventory slot: head 21, chest 22, legs
     * 23, feet 24, main hand 20 and off hand 19.
     */
    @Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack)
    {
        super.func_184201_a(slotIn, stack);

        if(slotIn == EntityEquipmentSlot.HEAD) {
            this.entityInventory.func_70299_a(21,stack);
        }
        if(slotIn == EntityEquipmentSlot.CHEST) {
            this.entityInventory.func_70299_a(22,stack);
        }
        if(slotIn == EntityEquipmentSlot.LEGS) {
            this.entityInventory.func_70299_a(23,stack);
        }
        if(slotIn == EntityEquipmentSlot.FEET) {
            this.entityInventory.func_70299_a(24,stack);
        }
        if(slotIn == EntityEquipmentSlot.MAINHAND) {
            this.entityInventory.func_70299_a(20,stack);
        }
        if(slotIn == EntityEquipmentSlot.OFFHAND) {
            this.entityInventory.func_70299_a(19,stack);
        }
    }

    public void favFood(float healing)
    {

            this.spawnParticles(2, null);


    }

    /**
     * When the eaten item matches this stack's item, favFood shows hearts and eat is cleared, so
     * the eat timer does not block the next meal.
     */
    public ItemStack favouriteFood;
    /**
     * Per-tick upkeep: applies modes to the AI tasks, advances timers, eats, handles crying,
     * copies inventory slots into equipment, and delivers queued chat.
     */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();


        ItemStack offhand = this.entityInventory.func_70301_a(19);

        ItemStack chestStack = this.entityInventory.func_70301_a(22);
        ItemStack legsStack = this.entityInventory.func_70301_a(23);
        ItemStack bootsStack = this.entityInventory.func_70301_a(24);
        ItemStack helmetStack = this.entityInventory.func_70301_a(21);
        ItemStack itemStack = this.entityInventory.func_70301_a(20);

        // Modes are applied only when the owner is loaded in this world, looked up by UUID. A
        // received 0 keeps the current mode.
        if (this.func_70909_n() && this.func_184753_b() != null)
        {
            EntityPlayer owner = this.field_70170_p.func_152378_a(this.func_184753_b());
            if (owner != null) {
                if (MyPacketHandler.getReceivedCombatMode(this.func_184753_b()) != 0) {

                    this.combatMode = MyPacketHandler.getReceivedCombatMode(this.func_184753_b());
                }
                if (MyPacketHandler.getReceivedFollowMode(this.func_184753_b()) != 0) {
                    this.followMode = MyPacketHandler.getReceivedFollowMode(this.func_184753_b());
                }
                if (owner.func_110124_au().equals(this.func_184753_b())) {
                    // Passive: drops the target, removes the nearest-target task and one
                    // revenge-type task per tick, and clears anger.
                    if (this.combatMode == 2) {
                        if (this.func_70638_az() != null) {
                            this.func_70624_b(null);
                            this.func_70604_c(null);
                        }
                        if(this.hasAttackNearestTargetTask())
                        {
                            this.removeAttackNearestTargetTask();
                        }
                        if(this.hasAttackTargetTask())
                        {
                            this.removeAttackTargetTask();
                        }

                        this.setAngry(false);

                    } else if (this.combatMode == 1) {

                        // Aggressive: adds a nearest-target task for any EntityLivingBase at
                        // priority 4 while there is no target, and restores the three revenge-type
                        // tasks at 1, 2 and 3.
                        if (this.func_70638_az() == null && !this.hasAttackNearestTargetTask()) {
                            this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<EntityLivingBase>(this, EntityLivingBase.class, true));

                        }
                        if (!this.hasAttackTargetTask()) {
                            this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
                            this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
                            this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));

                        }


                    } else if (this.combatMode == 3) {
                        // Neutral: removes the nearest-target task but keeps or restores the three
                        // revenge-type tasks, so the mob fights only in response.
                        if(this.hasAttackNearestTargetTask())
                        {
                            this.removeAttackNearestTargetTask();
                        }

                        if (!this.hasAttackTargetTask()) {
                            this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
                            this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
                            this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));

                        }
                    }

                    // Follow mode 2 swaps CustomFollow for EntityAIFollowOwner (distances 10 and
                    // 2). Mode 1 does the reverse with CustomFollow (distances 3 and 2), both at
                    // priority 4.
                    if (this.followMode == 2) {
                        if (this.hasCustomFollowTask()) {
                            this.removeCustomFollowtask();
                        }
                        if (!this.hasfollowtask()) {
                            this.field_70714_bg.func_75776_a(4, new EntityAIFollowOwner(this, 1.05D, 10.0F, 2.0F));

                        }

                    }
                    if (this.followMode == 1) {
                        if (this.hasfollowtask()) {
                            this.removefollowTask();
                        }
                        if (!this.hasCustomFollowTask()) {
                            this.field_70714_bg.func_75776_a(4, new CustomFollow(this, 1.05D, 3.0F, 2.0F));

                        }
                    }


                }
            }
        }
        if(this.isStrafing)
        {
            strafeTimer++;
        }
        // The counter resets only after a strafe ends, which func_70636_d's end check needs so the
        // next strafe is timed from 0.
        if(!this.isStrafing && strafeTimer > 1)
        {
            strafeTimer = 0;

        }
        if(this.func_70909_n())
        {
            tameTimer++;
        }

        // Counts the 60-tick eating period, paused while the HEALING effect is active.
        if(eat && !this.func_70644_a(PotionInit.HEALING))
        {
            eatTimer++;
            if(eatTimer >= 60)
            {
                eatTimer = 0;
                eat = false;
            }
        }


        // Eating runs on the server only while HEALING is absent. It picks the first food stack in
        // slot order when health is between 0 and 17 inclusive and the mob is not already eating.
        if(!this.func_70644_a(PotionInit.HEALING) && !field_70170_p.field_72995_K) {
            for(int i = 0; i < 26;i++) {
                ItemStack itemStack1 = this.entityInventory.func_70301_a(i);
                if (itemStack1.func_77973_b() instanceof ItemFood) {
                    if (!itemStack1.func_190926_b()) {

                        if (!eat && this.func_110143_aJ() <= 17f && this.func_110143_aJ() > 0) {

                            if (itemStack1.func_77973_b() != null) {
                                healing = ((ItemFood) itemStack1.func_77973_b()).func_150905_g(itemStack1);
                                food1 = itemStack1.func_77946_l();
                                // The HEALING effect lasts 70 ticks per food point; for example, 5
                                // points give 350 ticks. It blocks further eating until it
                                // expires.
                                this.func_70690_d(new PotionEffect(PotionInit.HEALING, (int) (70f * healing), 0));

                                // Ordinary food shows crumbs and loses one item. Golden apples and
                                // fish take the branches below, which add their own effects.
                                if (!(itemStack1.func_77973_b() instanceof ItemAppleGold) && !(itemStack1.func_77973_b() instanceof ItemFishFood)) {
                                    {

                                            food = itemStack1;
                                            this.spawnParticles(4, itemStack1);
                                            food.func_190918_g(1);
                                            eat = true;
                                        if(this.favouriteFood != null && food1.func_77973_b() == favouriteFood.func_77973_b()){this.favFood(healing); eat = false;}
                                        break;
                                    }

                                } else if (itemStack1.func_77973_b() instanceof ItemAppleGold) {
                                    // Metadata above 0 gives the stronger set of four effects;
                                    // metadata 0 gives two shorter ones.
                                    if (itemStack1.func_77960_j() > 0) {
                                        this.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 400, 1));
                                        this.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 6000, 0));
                                        this.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 6000, 0));
                                        this.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 2400, 3));
                                    } else {
                                        this.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 1));
                                        this.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 2400, 0));
                                    }
                                    this.spawnParticles(4, itemStack1);
                                    itemStack1.func_190918_g(1);
                                    eat = true;
                                    if(this.favouriteFood != null && food1.func_77973_b() == favouriteFood.func_77973_b()){this.favFood(healing);eat = false;}
                                    break;
                                } else if (itemStack1.func_77973_b() instanceof ItemFishFood) {
                                    // Only fish metadata 3 adds the three extra effects; the other
                                    // fish still count as eaten.
                                    if (itemStack1.func_77960_j() == 3) {

                                        this.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 1200, 3));
                                        this.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 300, 2));
                                        this.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 300, 1));
                                    }

                                    this.spawnParticles(4, itemStack1);
                                    itemStack1.func_190918_g(1);
                                    eat = true;
                                    if(this.favouriteFood != null && food1.func_77973_b() == favouriteFood.func_77973_b()){this.favFood(healing);eat = false;}

                                    break;

                                }

                            }
                        }

                    }
                }

            }

        }

            // Crying lasts 15 counts of 20 ticks, 300 ticks in all, and then a "not crying" packet
            // is sent.
            if(cry)
            {
                if(this.field_70173_aa % 20 == 0)
                {
                    timer++;
                }
            if(timer >=15)
            {
                timer = 0;
                MyPacket packet = new MyPacket(false, this.func_110124_au(), null);
                PacketHandler.INSTANCE.sendToDimension(packet, field_70170_p.field_73011_w.getDimension());

                cry = false;
            }
            }
            // While not crying, the server resends the "not crying" packet every 20 ticks.
            if(!field_70170_p.field_72995_K && !cry && this.field_70173_aa % 20 == 0)
            {
                MyPacket packet = new MyPacket(false, this.func_110124_au(), null);
                PacketHandler.INSTANCE.sendToDimension(packet, field_70170_p.field_73011_w.getDimension());

            }

        // The inventory is the source of truth: every server tick it rewrites both hands and all
        // four armour slots from slots 19–24, with an empty stack for empty slots.
        if(!field_70170_p.field_72995_K) {
            if (!offhand.func_190926_b()) {

                this.func_184611_a(EnumHand.OFF_HAND, offhand);

            } else {

                this.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);

            }
            if (!itemStack.func_190926_b()) {

                this.func_184611_a(EnumHand.MAIN_HAND, itemStack);

            } else {

                this.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);

            }
            if (!helmetStack.func_190926_b()) {

                this.func_184201_a(EntityEquipmentSlot.HEAD, helmetStack);
            } else {
               this.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);

            }
            if (!bootsStack.func_190926_b()) {

                this.func_184201_a(EntityEquipmentSlot.FEET, bootsStack);
            } else {
                this.func_184201_a(EntityEquipmentSlot.FEET, ItemStack.field_190927_a);

            }
            if (!legsStack.func_190926_b()) {

                this.func_184201_a(EntityEquipmentSlot.LEGS, legsStack);
            } else {
                this.func_184201_a(EntityEquipmentSlot.LEGS, ItemStack.field_190927_a);

            }

            if (!chestStack.func_190926_b()) {

                this.func_184201_a(EntityEquipmentSlot.CHEST, chestStack);
            } else {
                this.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);

            }


    }

        // Delivers the queued chat line every 5 ticks while there is an owner. Only the latest
        // text queued since the last delivery is sent.
        if(textComponent != null && this.field_70173_aa % 5 == 0 && this.func_70902_q() != null) {
            this.func_70902_q().func_145747_a(textComponent);
            textComponent = null;
        }

    }


    /**
     * Client-only tear particle. side is 0 or 64, so the angle is head yaw - 37 or + 27 degrees,
     * placed 0.325 blocks out at eye height - 0.2 and shifted by a quarter of the current motion.
     */
    @SideOnly(Side.CLIENT)
    public void spawnTear()
    {

        int side = field_70146_Z.nextInt(2)*64;
        double offsetX = -MathHelper.func_76126_a((this.func_70079_am() -37f + side) * 0.017453292F);
        double offsetZ = MathHelper.func_76134_b((this.func_70079_am() -37f + side) * 0.017453292F);

        ParticleEntityDrip tear = new ParticleEntityDrip(field_70170_p, field_70165_t + offsetX * 0.325 - this.field_70159_w * 0.25D, field_70163_u + this.func_70047_e() - 0.2D, field_70161_v + offsetZ * 0.325 - this.field_70179_y * 0.25D, Material.field_151586_h,this,side);
        Minecraft.func_71410_x().field_71452_i.func_78873_a(tear);
    }
    /**
     * Pending owner message; it is set by sendChatMessageToOwner and cleared once func_70071_h_
     * sends it.
     */
    TextComponentString textComponent = null;


    /**
     * Queues a line on the server when there is an owner. It replaces any undelivered line and
     * adds the "Name: " prefix when knowsName is true.
     */
    public void sendChatMessageToOwner(String text)
    {

        if(!field_70170_p.field_72995_K && this.func_70902_q() != null) {

            textComponent = new TextComponentString(text);
            if(knowsName)
            {
                textComponent = new TextComponentString(this.func_70005_c_() + ": " + text);
            }


        }

    }
    /**
     * Adds up all main-hand attack-damage modifier amounts on the stack, whatever their operation.
     * A stack with no such modifier gives 0.
     */
    protected float calculateModifiedDamage(ItemStack itemStack) {
        // Get the attribute modifiers for the item stack
        Multimap<String, AttributeModifier> modifierMultimap = itemStack.func_111283_C(EntityEquipmentSlot.MAINHAND);

        // Sum the attack damage modifiers
        float baseDamage = 0.0f;
        for (AttributeModifier modifier : modifierMultimap.get(SharedMonsterAttributes.field_111264_e.func_111108_a())) {
            baseDamage = (float) (baseDamage + modifier.func_111164_d());
        }

        return baseDamage;
    }
    /**
     * Swaps between the shield and a bow on the server. With a shield in the off hand and a target
     * at 5 or more blocks, the first bow in slots 0–18 goes into slot 19 and the shield takes its
     * place.
     */
    public void swblock()
    {
        if(this.func_184592_cb().func_77973_b() instanceof ItemShield && !field_70170_p.field_72995_K) {

         ItemStack offhand = this.func_184592_cb().func_77946_l();
            if(this.func_70638_az() != null && this.func_70032_d(this.func_70638_az()) >= 5f) {

                for(int i = 0; i < 19;i++) {
                    if(this.entityInventory.func_70301_a(i).func_77973_b() instanceof ItemBow) {

                        ItemStack bow = this.entityInventory.func_70301_a(i);
                        switchblock = true;
                        this.entityInventory.func_70299_a(i,offhand);
                        this.entityInventory.func_70299_a(19,bow);
                        break;
                    }
                }
            }
        }
        // While switchblock is set and the target is within 5 blocks, the first shield found in
        // slots 0–18 moves back to slot 19. The copy of slot 19, taken before the loop, goes into
        // the shield's old slot.
        if(switchblock && !field_70170_p.field_72995_K)
        {
            ItemStack offhand = this.entityInventory.func_70301_a(19).func_77946_l();
            for(int i = 0; i < 20;i++) {
                if (this.entityInventory.func_70301_a(i).func_77973_b() instanceof ItemBow) {
                    for(int j = 0; j < 19;j++) {

                        if (this.entityInventory.func_70301_a(j).func_77973_b() instanceof ItemShield && this.func_70638_az() != null && this.func_70032_d(this.func_70638_az()) < 5f)
                        {

                            this.entityInventory.func_70299_a(19,this.entityInventory.func_70301_a(j));
                            this.entityInventory.func_70299_a(j,offhand);
                            switchblock = false;
                            break;

                        }
                    }
                }
            }
            }


    }

}
