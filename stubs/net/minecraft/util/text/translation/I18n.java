// Stand-in for Minecraft's server-side I18n: translates keys by every assets/*/lang/en_us.lang in the class path's directories.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    // The en_us names of the vanilla items the stand-in registers (Minecraft's own lang file is not on the class path).
    private static final String VANILLA = "item.apple.name=Apple\nitem.bow.name=Bow\nitem.arrow.name=Arrow\nitem.shield.name=Shield\n"
            + "item.swordWood.name=Wooden Sword\nitem.swordStone.name=Stone Sword\nitem.swordIron.name=Iron Sword\n"
            + "item.swordDiamond.name=Diamond Sword\nitem.swordGold.name=Golden Sword\nitem.porkchopRaw.name=Raw Porkchop\n"
            + "item.appleGold.name=Golden Apple\nitem.fish.cod.raw.name=Raw Fish\nitem.fish.cod.cooked.name=Cooked Fish\n"
            + "item.fish.salmon.raw.name=Raw Salmon\nitem.fish.clownfish.raw.name=Clownfish\nitem.fish.pufferfish.raw.name=Pufferfish\n"
            + "item.cake.name=Cake\nitem.cookie.name=Cookie\nitem.melon.name=Melon\nitem.beefRaw.name=Raw Beef\nitem.beefCooked.name=Steak\n"
            + "item.spiderEye.name=Spider Eye\nitem.enchantedBook.name=Enchanted Book\nitem.rabbitStew.name=Rabbit Stew\n"
            + "item.helmetCloth.name=Leather Cap\nitem.chestplateCloth.name=Leather Tunic\nitem.leggingsCloth.name=Leather Pants\n"
            + "item.bootsCloth.name=Leather Boots\nitem.helmetChain.name=Chain Helmet\nitem.chestplateChain.name=Chain Chestplate\n"
            + "item.leggingsChain.name=Chain Leggings\nitem.bootsChain.name=Chain Boots\nitem.helmetIron.name=Iron Helmet\n"
            + "item.chestplateIron.name=Iron Chestplate\nitem.leggingsIron.name=Iron Leggings\nitem.bootsIron.name=Iron Boots\n"
            + "item.helmetDiamond.name=Diamond Helmet\nitem.chestplateDiamond.name=Diamond Chestplate\n"
            + "item.leggingsDiamond.name=Diamond Leggings\nitem.bootsDiamond.name=Diamond Boots\nitem.helmetGold.name=Golden Helmet\n"
            + "item.chestplateGold.name=Golden Chestplate\nitem.leggingsGold.name=Golden Leggings\nitem.bootsGold.name=Golden Boots\n";
    private static Map<String, String> table;

    public static String func_74838_a(String key) {
        String v = table().get(key);
        return v == null ? key : v;
    }

    private static synchronized Map<String, String> table() {
        if (table == null) {
            table = new HashMap<>();
            try {
                read(new StringReader(VANILLA));
                // Only lang files in class-path directories are read, none from jars; Minecraft's
                // server translator reads its own en_us file as a resource.
                Enumeration<URL> roots = I18n.class.getClassLoader().getResources("assets");
                while (roots.hasMoreElements()) {
                    URL url = roots.nextElement();
                    if ("file".equals(url.getProtocol())) {
                        File[] domains = new File(url.toURI()).listFiles();
                        for (File d : domains == null ? new File[0] : domains) {
                            File f = new File(d, "lang/en_us.lang");
                            if (f.isFile()) {
                                read(Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read the language files", e);
            }
        }
        return table;
    }

    private static void read(Reader r) throws IOException {
        try (BufferedReader in = new BufferedReader(r)) {
            for (String line; (line = in.readLine()) != null; ) {
                int i = line.indexOf('=');
                if (i > 0 && !line.startsWith("#")) {
                    // Values are kept as written; Minecraft's language map rewrites numeric %d and
                    // %f codes to %s on loading.
                    table.put(line.substring(0, i), line.substring(i + 1));
                }
            }
        }
    }
}
