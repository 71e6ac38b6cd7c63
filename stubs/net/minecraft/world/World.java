// Stand-in for Minecraft's World: blocks by position, entities and players, time, difficulty, saved data, recorded effects.
package net.minecraft.world;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final Random field_73012_v;
    public final WorldProvider field_73011_w;
    // Host-only: the difficulty, and the particles and sounds asked for ("NAME x y z").
    public EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    public final List<String> particles = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    protected final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    protected final long seed;
    protected long totalTime;
    protected long worldTime;
    private final MapStorage storage = new MapStorage();

    protected World(boolean remote, WorldProvider provider, long seed) {
        field_72995_K = remote;
        field_73011_w = provider;
        this.seed = seed;
        field_73012_v = new Random(seed);
    }

    // Host-only: the state where nothing was set (air here; terrain in a server world), and a hook before a block is read or set.
    protected IBlockState base(int y) {
        return Blocks.field_150350_a.func_176223_P();
    }

    protected void touch(BlockPos pos) {
    }

    private static boolean outside(BlockPos pos) {
        return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        if (outside(pos)) {
            return base(-1);
        }
        touch(pos);
        IBlockState state = blocks.get(pos);
        return state != null ? state : base(pos.func_177956_o());
    }

    /**
     * The flags are ignored, so no neighbour updates, client sync or light changes follow;
     * Minecraft's setBlockState runs these according to the flag bits.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (outside(pos)) {
            return false;
        }
        touch(pos);
        BlockPos key = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        if (state == base(key.func_177956_o())) {
            blocks.remove(key);
        } else {
            blocks.put(key, state);
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Override
    public boolean func_175623_d(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().isAir(state, this, pos);
    }

    public boolean func_175665_u(BlockPos pos) {
        return func_180495_p(pos).func_185913_b();
    }

    /**
     * Any height from 0 to 255 counts as loaded here; Minecraft also needs the chunk loaded and x
     * and z inside the world limits.
     */
    public boolean func_175667_e(BlockPos pos) {
        return !outside(pos);
    }

    public int func_72800_K() {
        return 256;
    }

    // getHeight: the position above the highest non-air block of the column.
    public BlockPos func_175645_m(BlockPos pos) {
        // Minecraft reads this from the chunk height map, which counts light-blocking blocks only,
        // so its result can differ above glass or leaves.
        int y = 255;
        while (y >= 0 && func_175623_d(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) {
            y--;
        }
        return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
    }

    public BlockPos func_175694_M() {
        // This is always the top of the column at 0,0; Minecraft uses the spawn position stored in
        // the world info.
        return func_175645_m(new BlockPos(0, 0, 0));
    }

    // getCombinedLight: full sky light above the column's top block, the given block light.
    public int func_175626_b(BlockPos pos, int lightValue) {
        int sky = pos.func_177956_o() >= func_175645_m(pos).func_177956_o() ? 15 : 0;
        return sky << 20 | lightValue << 4;
    }

    /**
     * One box per block, from its collision bounding box; Minecraft lets each block add its own
     * boxes, several for stairs, and adds world-border and entity boxes too.
     */
    public List<AxisAlignedBB> func_184144_a(@Nullable Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> list = new ArrayList<>();
        for (int x = (int) Math.floor(box.field_72340_a); x < Math.ceil(box.field_72336_d); x++) {
            for (int y = (int) Math.floor(box.field_72338_b); y < Math.ceil(box.field_72337_e); y++) {
                for (int z = (int) Math.floor(box.field_72339_c); z < Math.ceil(box.field_72334_f); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    AxisAlignedBB bb = func_180495_p(pos).func_185890_d(this, pos);
                    if (bb != null && (bb = bb.func_72317_d(x, y, z)).func_72326_a(box)) {
                        list.add(bb);
                    }
                }
            }
        }
        return list;
    }

    public boolean func_72838_d(Entity entity) {
        // No EntityJoinWorldEvent is posted and true is always returned; Forge's spawnEntity
        // returns false when that event is cancelled or the chunk is not loaded.
        touch(new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
        if (!field_72996_f.contains(entity)) {
            field_72996_f.add(entity);
            if (entity instanceof EntityPlayer) {
                field_73010_i.add((EntityPlayer) entity);
            }
        }
        return true;
    }

    public boolean func_72942_c(Entity entity) {
        // Minecraft keeps weather effects such as lightning in a separate list, not among the
        // loaded entities as here.
        return func_72838_d(entity);
    }

    @Nullable
    public Entity func_73045_a(int id) {
        for (Entity e : field_72996_f) {
            if (e.func_145782_y() == id) {
                return e;
            }
        }
        return null;
    }

    @Nullable
    public EntityPlayer func_152378_a(UUID uuid) {
        for (EntityPlayer p : field_73010_i) {
            if (p.func_110124_au().equals(uuid)) {
                return p;
            }
        }
        return null;
    }

    public <T extends Entity> List<T> func_175644_a(Class<? extends T> clazz, Predicate<? super T> filter) {
        List<T> list = new ArrayList<>();
        for (Entity e : field_72996_f) {
            if (clazz.isInstance(e) && filter.apply(clazz.cast(e))) {
                list.add(clazz.cast(e));
            }
        }
        return list;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
        // Spectating players are included here; Minecraft's two-argument form leaves them out.
        return func_175644_a(clazz, e -> e.func_174813_aQ().func_72326_a(box));
    }

    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        return func_175644_a(Entity.class, e -> e != except && e.func_174813_aQ().func_72326_a(box));
    }

    public long func_72905_C() {
        return seed;
    }

    public long func_82737_E() {
        return totalTime;
    }

    public long func_72820_D() {
        return worldTime;
    }

    public void func_72877_b(long time) {
        worldTime = time;
    }

    // isDaytime: the sky darkens by less than 4 of 11 at this time of day (sun angle as in Minecraft).
    public boolean func_72935_r() {
        // Rain and thunder, which also darken Minecraft's sky, do not count here.
        float f = func_72820_D() % 24000L / 24000.0F - 0.25F;
        if (f < 0.0F) {
            f++;
        }
        float angle = f + (1.0F - (MathHelper.func_76134_b(f * (float) Math.PI) + 1.0F) / 2.0F - f) / 3.0F;
        float light = MathHelper.func_76131_a(MathHelper.func_76134_b(angle * (float) Math.PI * 2.0F) * 2.0F + 0.5F, 0.0F, 1.0F);
        return (int) ((1.0F - light) * 11.0F) < 4;
    }

    public EnumDifficulty func_175659_aa() {
        return difficulty;
    }

    public MapStorage getPerWorldStorage() {
        return storage;
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
        particles.add(type.name() + " " + x + " " + y + " " + z);
    }

    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(sound.func_187503_a() + " " + x + " " + y + " " + z);
    }

    // Host-only: one world tick (WorldTickEvent START, entity updates, the dead dropped, END, then each player's PlayerTickEvent).
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, this));
        totalTime++;
        worldTime++;
        for (int i = 0; i < field_72996_f.size(); i++) {
            Entity e = field_72996_f.get(i);
            if (!e.field_70128_L) {
                e.func_70071_h_();
            }
        }
        field_72996_f.removeIf(e -> e.field_70128_L);
        field_73010_i.removeIf(e -> e.field_70128_L);
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, this));
        for (EntityPlayer p : new ArrayList<>(field_73010_i)) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        }
    }

    // Host-only: the world as NBT (times, changed blocks, entities but players, saved data); load() reads it into a new world.
    public NBTTagCompound save() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74772_a("time", totalTime);
        tag.func_74772_a("dayTime", worldTime);
        NBTTagList list = new NBTTagList();
        for (Map.Entry<BlockPos, IBlockState> e : blocks.entrySet()) {
            Block block = e.getValue().func_177230_c();
            NBTTagCompound b = new NBTTagCompound();
            b.func_74768_a("x", e.getKey().func_177958_n());
            b.func_74768_a("y", e.getKey().func_177956_o());
            b.func_74768_a("z", e.getKey().func_177952_p());
            b.func_74778_a("block", Block.field_149771_c.func_177774_c(block).toString());
            b.func_74768_a("meta", block.func_176201_c(e.getValue()));
            list.func_74742_a(b);
        }
        tag.func_74782_a("blocks", list);
        list = new NBTTagList();
        for (Entity e : field_72996_f) {
            if (!(e instanceof EntityPlayer) && !e.field_70128_L) {
                NBTTagCompound t = e.func_189511_e(new NBTTagCompound());
                t.func_74778_a("class", e.getClass().getName());
                list.func_74742_a(t);
            }
        }
        tag.func_74782_a("entities", list);
        tag.func_74782_a("data", storage.save());
        return tag;
    }

    public void load(NBTTagCompound tag) {
        totalTime = tag.func_74763_f("time");
        worldTime = tag.func_74763_f("dayTime");
        NBTTagList list = tag.func_150295_c("blocks", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound b = list.func_150305_b(i);
            Block block = Block.field_149771_c.func_82594_a(new ResourceLocation(b.func_74779_i("block")));
            blocks.put(new BlockPos(b.func_74762_e("x"), b.func_74762_e("y"), b.func_74762_e("z")), block.func_176203_a(b.func_74762_e("meta")));
        }
        list = tag.func_150295_c("entities", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound t = list.func_150305_b(i);
            try {
                Entity e = (Entity) Class.forName(t.func_74779_i("class")).getConstructor(World.class).newInstance(this);
                e.func_70020_e(t);
                func_72838_d(e);
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }
        storage.load(tag.func_74775_l("data"));
    }
}
