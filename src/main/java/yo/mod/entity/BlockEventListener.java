/*
 * Turns a block placement into an entity spawn. onBlockPlace runs only when the config flag
 * canSpawnViaWaifuium is on and the placed block is a BlockBase that rests on a plus-shaped cross
 * of five BlockBase blocks. When the pattern matches, it removes the placed block, calls
 * spawnEntity, and then adds a lightning bolt at the spot. spawnEntity picks one of twenty entity
 * types at random and places it in the world. Both methods are static and keep no state between
 * events.
 */
package yo.mod.entity;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import yo.mod.entity.entities.EntityAkame;
import yo.mod.entity.entities.EntityAlbedo;
import yo.mod.entity.entities.EntityAqua;
import yo.mod.entity.entities.EntityCC;
import yo.mod.entity.entities.EntityErza;
import yo.mod.entity.entities.EntityForger;
import yo.mod.entity.entities.EntityFrieren;
import yo.mod.entity.entities.EntityHinata;
import yo.mod.entity.entities.EntityKallen;
import yo.mod.entity.entities.EntityLeone;
import yo.mod.entity.entities.EntityMegumin;
import yo.mod.entity.entities.EntityMikasa;
import yo.mod.entity.entities.EntityMita;
import yo.mod.entity.entities.EntityNami;
import yo.mod.entity.entities.EntityOrihime;
import yo.mod.entity.entities.EntityPower;
import yo.mod.entity.entities.EntityR;
import yo.mod.entity.entities.EntityRem;
import yo.mod.entity.entities.EntityShinobu;
import yo.mod.entity.entities.EntityVarelt;
import yo.mod.objects.blocks.BlockBase;
import yo.mod.util.handler.ConfigHandler;

public class BlockEventListener {

	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.PlaceEvent event) {
		World world = event.getWorld();
		BlockPos pos = event.getPos();
		EntityPlayer player = event.getPlayer();
		// The block is read back from the world at pos rather than taken from the event, so the
		// check sees whatever now stands there.
		Block block = world.func_180495_p(pos).func_177230_c();
		// The placed block must sit on top of a plus-shaped base of five such blocks
		if (block instanceof BlockBase && ConfigHandler.canSpawnViaWaifuium) {
			// Each check looks one layer down. For a placement at (10, 65, 20) the checks are
			// (10,64,20), (10,64,19), (10,64,21), (9,64,20) and (11,64,20); the four corner cells
			// of that layer are never examined.
			if (world.func_180495_p(new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p())).func_177230_c() instanceof BlockBase) {
				if (world.func_180495_p(new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p() - 1)).func_177230_c() instanceof BlockBase) {
					if (world.func_180495_p(new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p() + 1)).func_177230_c() instanceof BlockBase) {
						if (world.func_180495_p(new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o() - 1, pos.func_177952_p())).func_177230_c() instanceof BlockBase) {
							if (world.func_180495_p(new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o() - 1, pos.func_177952_p())).func_177230_c() instanceof BlockBase) {
								// The placed block is cleared first. The entity is then set one
								// block above the cleared spot, and the bolt, built with its last
								// argument true, lands at the cleared spot itself.
								world.func_175698_g(pos);
								spawnEntity(world, pos, player);
								world.func_72942_c(new EntityLightningBolt(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), (pos.func_177952_p() + 0.5D), true));
							}
						}
					}
				}
			}
		}
	}

	private static void spawnEntity(World world, BlockPos pos, EntityPlayer player) {
		EntityLivingBase entity = null;
		Random random = new Random();
		// A new Random is made on every call. nextInt(20) gives 0 to 19, and each value matches
		// exactly one branch below, so entity is never null at the positioning call. Raising the
		// bound without adding a branch would leave it null there.
		int choice = random.nextInt(20);

		if (choice == 0) entity = new EntityVarelt(world);
		else if (choice == 1) entity = new EntityForger(world);
		else if (choice == 2) entity = new EntityAkame(world);
		else if (choice == 3) entity = new EntityLeone(world);
		else if (choice == 4) entity = new EntityR(world);
		else if (choice == 5) entity = new EntityCC(world);
		else if (choice == 6) entity = new EntityKallen(world);
		else if (choice == 7) entity = new EntityShinobu(world);
		else if (choice == 8) entity = new EntityOrihime(world);
		else if (choice == 9) entity = new EntityAlbedo(world);
		else if (choice == 10) entity = new EntityErza(world);
		else if (choice == 11) entity = new EntityMikasa(world);
		else if (choice == 12) entity = new EntityMegumin(world);
		else if (choice == 13) entity = new EntityRem(world);
		else if (choice == 14) entity = new EntityMita(world);
		else if (choice == 15) entity = new EntityAqua(world);
		else if (choice == 16) entity = new EntityFrieren(world);
		else if (choice == 17) entity = new EntityPower(world);
		else if (choice == 18) entity = new EntityHinata(world);
		else if (choice == 19) entity = new EntityNami(world);
		
		// Centres the entity on the block column, one block above pos. For example, pos (10, 65,
		// 20) gives (10.5, 66, 20.5).
		entity.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5D, 0.0F, 0.0F);
		world.func_72838_d(entity);
	}
}
