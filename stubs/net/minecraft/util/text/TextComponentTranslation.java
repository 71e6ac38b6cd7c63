// Stand-in for Minecraft's TextComponentTranslation: a chat text by translation key and format arguments.
package net.minecraft.util.text;

import java.util.IllegalFormatException;
import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation implements ITextComponent {
    private final String key;
    private final Object[] formatArgs;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.formatArgs = args;
    }

    public String func_150261_e() {
        Object[] args = new Object[formatArgs.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = formatArgs[i] instanceof ITextComponent ? ((ITextComponent) formatArgs[i]).func_150260_c() : formatArgs[i];
        }
        String format = I18n.func_74838_a(key);
        try {
            // Every String.format code applies here; Minecraft parses only %s, positional %1$s and
            // %% itself.
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }

    public String func_150260_c() {
        return func_150261_e();
    }

    public String toString() {
        return "TranslatableComponent{key='" + key + "'}";
    }
}
