// Stand-in for Minecraft's WorldServer: plain layered terrain, chunks populated once by the world generators, tasks, particle packets.
package net.minecraft.world;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Lays fixed layers instead of running a chunk generator, and saves populated chunk keys as a
 * world-tag list, not as Minecraft's per-chunk flag.
 */
public class WorldServer extends World implements IThreadListener {
    private final Set<Long> populated = new HashSet<>();
    private boolean populating;

    public WorldServer(MinecraftServer server, int dimension, long seed) {
        super(false, new WorldProvider(dimension), seed);
    }

    // Bedrock at 0, stone 1..59, dirt 60..62, grass 63, air above.
    @Override
    protected IBlockState base(int y) {
        return (y < 0 || y > 63 ? Blocks.field_150350_a : y == 0 ? Blocks.field_150357_h : y < 60 ? Blocks.field_150348_b
                : y < 63 ? Blocks.field_150346_d : Blocks.field_150349_c).func_176223_P();
    }

    // A chunk first touched outside a population is populated; one touched by a generator waits until it is touched itself.
    @Override
    protected void touch(BlockPos pos) {
        populate(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    // Host-only: runs the registered world generators once for the chunk.
    public void populate(int chunkX, int chunkZ) {
        if (populating || !populated.add((long) chunkX << 32 | chunkZ & 0xFFFFFFFFL)) {
            return;
        }
        populating = true;
        try {
            GameRegistry.generateWorld(chunkX, chunkZ, this);
        } finally {
            populating = false;
        }
    }

    /**
     * Ignores count and speed and spawns locally, where Minecraft's WorldServer sends a particle
     * packet to nearby players.
     */
    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double ox, double oy, double oz, double speed, int... params) {
        func_175688_a(type, x, y, z, ox, oy, oz, params);
    }

    public void func_180505_a(EnumParticleTypes type, boolean longDistance, double x, double y, double z, int count, double ox, double oy, double oz, double speed, int... params) {
        func_175688_a(type, x, y, z, ox, oy, oz, params);
    }

    /**
     * Runs the task at once on the calling thread, where Minecraft queues a task from another
     * thread for the server thread.
     */
    @Override
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        task.run();
        return Futures.immediateFuture(null);
    }

    @Override
    public NBTTagCompound save() {
        NBTTagCompound tag = super.save();
        NBTTagList list = new NBTTagList();
        for (long key : populated) {
            NBTTagCompound c = new NBTTagCompound();
            c.func_74772_a("chunk", key);
            list.func_74742_a(c);
        }
        tag.func_74782_a("populated", list);
        return tag;
    }

    @Override
    public void load(NBTTagCompound tag) {
        NBTTagList list = tag.func_150295_c("populated", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            populated.add(list.func_150305_b(i).func_74763_f("chunk"));
        }
        super.load(tag);
    }
}
