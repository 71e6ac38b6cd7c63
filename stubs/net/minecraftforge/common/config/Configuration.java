// Stand-in for Forge's Configuration: a .cfg of categories and typed keys, read, clamped and saved.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class Configuration {
    private final File file;
    /**
     * Keeps insertion order, so save writes categories and keys as first met; Forge keeps both in
     * sorted maps and writes them alphabetically.
     */
    private final Map<String, Map<String, String[]>> categories = new LinkedHashMap<>();
    private final Map<String, String> categoryComments = new LinkedHashMap<>();

    public Configuration(File file) {
        this.file = file;
        if (file.exists()) {
            load();
        }
    }

    // Reads `name {`, `}` and `T:key=value` lines; `#` comments and `~` lines are skipped.
    private void load() {
        try {
            String category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#") || line.startsWith("~")) {
                    continue;
                }
                // Lines fitting no branch, such as list values or keys outside a category, are
                // dropped silently; Forge reads lists and throws on unscoped keys.
                if (line.endsWith("{")) {
                    category = unquote(line.substring(0, line.length() - 1)).toLowerCase(Locale.ENGLISH);
                    category(category);
                } else if (line.equals("}")) {
                    // Any closing brace leaves categories altogether, so keys after an inner block
                    // are lost; Forge nests categories and returns to the parent.
                    category = null;
                } else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 0) {
                    int eq = line.indexOf('=');
                    category(category).put(unquote(line.substring(2, eq)), new String[]{line.substring(0, 1), line.substring(eq + 1), null});
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read " + file, e);
        }
    }

    private static String unquote(String s) {
        s = s.trim();
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private Map<String, String[]> category(String name) {
        return categories.computeIfAbsent(name.toLowerCase(Locale.ENGLISH), k -> new LinkedHashMap<>());
    }

    // The stored property (type, value, comment), created with the default when missing or of another type.
    private String[] get(String name, String category, String type, String def, String comment) {
        String[] p = category(category).get(name);
        if (p == null || !p[0].equals(type)) {
            p = new String[]{type, def, null};
            category(category).put(name, p);
        }
        p[2] = comment;
        return p;
    }

    public void addCustomCategoryComment(String category, String comment) {
        category(category);
        categoryComments.put(category.toLowerCase(Locale.ENGLISH), comment);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String v = get(name, category, "B", Boolean.toString(defaultValue), comment + " [default: " + defaultValue + "]")[1];
        return v.equalsIgnoreCase("true") || !v.equalsIgnoreCase("false") && defaultValue;
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        String v = get(name, category, "I", Integer.toString(defaultValue),
                comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]")[1];
        int i;
        try {
            i = Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            i = defaultValue;
        }
        return Math.max(minValue, Math.min(maxValue, i));
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n\n");
        for (Map.Entry<String, Map<String, String[]>> c : categories.entrySet()) {
            String comment = categoryComments.get(c.getKey());
            if (comment != null) {
                out.append("# ").append(comment).append('\n');
            }
            out.append(quote(c.getKey())).append(" {\n");
            String sep = "";
            for (Map.Entry<String, String[]> p : c.getValue().entrySet()) {
                out.append(sep);
                sep = "\n";
                if (p.getValue()[2] != null) {
                    out.append("    # ").append(p.getValue()[2]).append('\n');
                }
                out.append("    ").append(p.getValue()[0]).append(':').append(quote(p.getKey())).append('=').append(p.getValue()[1]).append('\n');
            }
            out.append("}\n\n");
        }
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException("Cannot write " + file, e);
        }
    }

    private static String quote(String s) {
        return s.matches("[A-Za-z0-9._-]+") ? s : "\"" + s + "\"";
    }
}
