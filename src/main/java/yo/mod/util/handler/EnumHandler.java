/*
 * Metadata variants for a block or item, each pairing a meta number with the lowercase name it
 * reports through IStringSerializable.
 */
package yo.mod.util.handler;

import net.minecraft.util.IStringSerializable;

public class EnumHandler {
    public static enum EnumType implements IStringSerializable {
        WAIFUIUM(0, "waifuium");

        private final int meta;
        private final String name;

        EnumType(int meta, String name) {
            this.meta = meta;
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return this.name;
        }

        public int getMeta() {
            return this.meta;
        }

        /**
         * Linear search by meta; an unknown value such as 7 falls back to the first constant
         * instead of failing.
         */
        public static EnumType byMetadata(int meta) {
            for (EnumType type : values()) {
                if (type.meta == meta) {
                    return type;
                }
            }
            return values()[0];
        }
    }
}
