package yo.mod.util.handler;

import net.minecraft.item.ItemStack;

/**
 * For items whose display name depends on the stack's metadata.
 */
public interface IMetaname {


    /**
     * @param stack Stack of Item.
     * @return Display name of Item depending on metadata
     */
    String getSpecialName(ItemStack stack);
}
