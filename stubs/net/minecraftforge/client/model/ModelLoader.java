// Stand-in for Forge's ModelLoader: keeps each item's model location by metadata.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    private static final Map<Item, Map<Integer, ModelResourceLocation>> MODELS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        MODELS.computeIfAbsent(item, k -> new HashMap<>()).put(metadata, model);
    }

    // Host-only: the model location set for an item and metadata, or null; forgetting them all (a new game).
    public static ModelResourceLocation getModelLocation(Item item, int metadata) {
        Map<Integer, ModelResourceLocation> m = MODELS.get(item);
        return m == null ? null : m.get(metadata);
    }

    public static void clear() {
        MODELS.clear();
    }
}
