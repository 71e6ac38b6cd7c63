/*
 * Stores per-world spawn scheduling data: a next spawn time, a spawn flag and a chance value, kept
 * in the world's per-world storage and saved as NBT. getOrCreate loads the existing entry or makes
 * and seeds a new one. Every setter follows its write with func_76185_a, and the seeding goes
 * through those setters too.
 */
package yo.mod;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;

import yo.mod.util.handler.ConfigHandler;

/**
 * Fields start at 0 or false until func_76184_a loads them or a setter writes them.
 */
public class SpawnTimer extends WorldSavedData {
    private static final String DATA_NAME = "balls1_data";
    private long nextSpawnTime;
    private boolean spawn;
    private int chance;

    public SpawnTimer() {
        super(DATA_NAME);
    }

    public SpawnTimer(String name) {
        super(name);
    }

    public long getNextSpawnTime() {
        return nextSpawnTime;
    }

    public boolean getspawn() {
        return spawn;
    }

    public int getChance() {
        return chance;
    }
    public void setSpawn(boolean value) {
        spawn = value;
        func_76185_a();
    }
    public void setNextSpawnTime(long value) {
        nextSpawnTime = value;
        func_76185_a();
    }

    public void setChance(int value) {
        chance = value;
        func_76185_a();
    }


    /**
     * Reads the same three keys that func_189551_b writes, so renaming a key in one method also
     * means changing it in the other. Missing keys read back as 0 or false.
     */
    public void func_76184_a(NBTTagCompound nbt) {
        nextSpawnTime = nbt.func_74763_f("balls1");
        spawn = nbt.func_74767_n("spawn");
        chance = nbt.func_74762_e("chance");
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
        nbt.func_74772_a("balls1", nextSpawnTime);
        nbt.func_74757_a("spawn", spawn);
        nbt.func_74768_a("chance", chance);
        return nbt;
    }

    /**
     * A new entry is registered in storage before its values are seeded, and it starts with spawn
     * false and chance 0.
     */
    public static SpawnTimer getOrCreate(World world) {
        SpawnTimer data = (SpawnTimer) world.getPerWorldStorage().func_75742_a(SpawnTimer.class, DATA_NAME);

        if (data == null) {
            data = new SpawnTimer();
            world.getPerWorldStorage().func_75745_a(DATA_NAME, data);
            // The delay is drawn from MinSpawnTime to MaxSpawnTime inclusive: with 100 and 200,
            // nextInt(101) gives 0..100, plus 100 gives 100..200 ticks after func_82737_E.
            data.setNextSpawnTime(world.func_82737_E() + (world.field_73012_v.nextInt(ConfigHandler.MaxSpawnTime + 1 - ConfigHandler.MinSpawnTime) + ConfigHandler.MinSpawnTime));
            data.setSpawn(false);
            data.setChance(0);
        }

        return data;
    }
}
