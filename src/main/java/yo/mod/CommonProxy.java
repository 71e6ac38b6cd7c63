/*
 * Base proxy whose four hooks all do nothing; ClientProxy overrides each with client-only
 * rendering, key and model work.
 */
package yo.mod;

import net.minecraft.item.Item;

public class CommonProxy {
    public void preInit() {
    }

    public void registerBinds() {
    }

    public void registerItemRenderer(Item item, int meta, String id) {
    }

    public void registerVariantRenderer(Item item, int meta, String file, String id) {
    }
}
