// Stand-in for Minecraft's WorldClient: shows a server world's blocks, time and entities, the local player in place of its server twin.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class WorldClient extends World {
    private final Minecraft mc;
    private final WorldServer shown;

    public WorldClient(Minecraft mc, WorldServer shown) {
        super(true, shown.field_73011_w, shown.func_72905_C());
        this.mc = mc;
        this.shown = shown;
        tick();
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        return shown.func_180495_p(pos);
    }

    /**
     * Writes go straight to the server world, unlike Minecraft, where a client-side block change
     * stays in the client's own copy.
     */
    @Override
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        return shown.func_180501_a(pos, state, flags);
    }

    @Override
    public long func_82737_E() {
        return shown.func_82737_E();
    }

    @Override
    public long func_72820_D() {
        return shown.func_72820_D();
    }

    @Override
    public EnumDifficulty func_175659_aa() {
        return shown.func_175659_aa();
    }

    // Host-only: refreshes the entity lists from the server world; the local player follows its server twin.
    @Override
    public void tick() {
        field_72996_f.clear();
        field_73010_i.clear();
        EntityPlayerSP local = mc.field_71439_g;
        for (Entity e : shown.field_72996_f) {
            if (local != null && e instanceof EntityPlayer && e.func_110124_au().equals(local.func_110124_au())) {
                follow(local, (EntityPlayer) e);
                e = local;
            }
            field_72996_f.add(e);
            if (e instanceof EntityPlayer) {
                field_73010_i.add((EntityPlayer) e);
            }
        }
    }

    private static void follow(EntityPlayerSP local, EntityPlayer twin) {
        local.func_70012_b(twin.field_70165_t, twin.field_70163_u, twin.field_70161_v, twin.field_70177_z, twin.field_70125_A);
        local.field_70759_as = twin.field_70759_as;
        local.field_70761_aq = twin.field_70761_aq;
        local.func_70095_a(twin.func_70093_af());
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            local.func_184201_a(slot, twin.func_184582_a(slot));
        }
        for (PotionEffect e : new ArrayList<>(local.func_70651_bq())) {
            local.func_184589_d(e.func_188419_a());
        }
        for (PotionEffect e : twin.func_70651_bq()) {
            local.func_70690_d(new PotionEffect(e));
        }
    }
}
