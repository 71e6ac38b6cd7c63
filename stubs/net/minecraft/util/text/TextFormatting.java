// Stand-in for Minecraft's TextFormatting: the section-sign colour and style codes.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_PURPLE('5'), GRAY('7');

    private final String code;

    TextFormatting(char c) {
        code = "\u00a7" + c;
    }

    public String toString() {
        return code;
    }

}
