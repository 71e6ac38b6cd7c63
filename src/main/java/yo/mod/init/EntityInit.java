/*
 * Registers twenty mod entities with Forge. Each one gets a "why:" resource name, a numeric ID
 * unique within the mod, a tracking range and two spawn egg colours. registerEntities makes the
 * calls in sequence, and registerEntity fills in the settings shared by all of them.
 */
package yo.mod.init;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import yo.mod.Main;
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

public class EntityInit {
	
	public static void registerEntities() {
		// IDs run from 69 to 88 with each used once, although they are not listed in order, so a
		// new entity needs an unused ID. Every entity is tracked within 32 blocks.
		registerEntity("varelt", EntityVarelt.class, 70, 32, 0x000000, 0x000000);
		// The name string and the class name differ here: this entity registers as "why:virusr"
		// with ID 69.
		registerEntity("virusr", EntityR.class, 69, 32, 0xFFFFFF, 0x000000);
		registerEntity("leone", EntityLeone.class, 72, 32, 0xFFFF00, 0xFFC400);
		registerEntity("akame", EntityAkame.class, 71, 32, 0xFF0000, 0x000000);
		registerEntity("yorforger", EntityForger.class, 73, 32, 0xCB0000, 0x000000);
		registerEntity("cc", EntityCC.class, 74, 32, 0x5CB827, 0xFFFFFF);
		registerEntity("kallen", EntityKallen.class, 75, 32, 0xB23171, 0xB2004C);
		registerEntity("albedo", EntityAlbedo.class, 76, 32, 0xFFFFFB, 0x42006F);
		registerEntity("shinobu", EntityShinobu.class, 77, 32, 0xF1F4F9, 0xB200C6);
		registerEntity("orihime", EntityOrihime.class, 78, 32, 0xE3E9ED, 0xFB9900);
		registerEntity("erza", EntityErza.class, 79, 32, 0xEA0010, 0xFFDA00);
		registerEntity("mikasa", EntityMikasa.class, 80, 32, 0xE6BB8F, 0x910010);
		registerEntity("megumin", EntityMegumin.class, 81, 32, 0xFF4411, 0xDC864B);
		registerEntity("rem", EntityRem.class, 82, 32, 0x84C8F9, 0x5CCEFF);
		registerEntity("mita", EntityMita.class, 83, 32, 0x2F32B8, 0xDE323C);
		registerEntity("aqua", EntityAqua.class, 84, 32, 0x00EEFF, 0x00DDFF);
		registerEntity("frieren", EntityFrieren.class, 85, 32, 0xF6F7FF, 0xFFE581);
		registerEntity("power", EntityPower.class, 86, 32, 0xFFD696, 0x005EB1);
		registerEntity("hinata", EntityHinata.class, 87, 32, 0xDBDCFF, 0xA9ABFF);
		registerEntity("nami", EntityNami.class, 88, 32, 0xFFA43D, 0x71EF31);
	}
	
	private static void registerEntity(String name, Class <? extends Entity> entity, int id, int range, int color1, int color2) {
		
		// The arguments after the mod instance are the tracking range, an update frequency of 1,
		// velocity updates turned on, and the primary then secondary egg colour. For "akame" this
		// gives "why:akame", ID 71, and egg colours 0xFF0000 and 0x000000.
		EntityRegistry.registerModEntity(new ResourceLocation("why:" + name), entity, name, id, Main.instance, range, 1, true, color1, color2);
	}

}
