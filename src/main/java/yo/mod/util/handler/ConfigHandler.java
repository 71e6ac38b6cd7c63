/*
 * Loads the mod's settings from a Forge Configuration file into public static fields that other
 * code reads directly. registerConfig creates a folder under the mod configuration directory,
 * stores it in Main.config, and passes the .cfg path inside it to init. init reads each value
 * under one of three categories and uses the given default when a key is absent. It then saves the
 * file so that missing keys and their comments are written to disk. The fields hold only Java
 * defaults until init has run, so registerConfig must be called during pre-initialization before
 * anything reads them.
 */
package yo.mod.util.handler;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import yo.mod.Main;

public class ConfigHandler {
    /**
     * Replaced on every init call, so it always holds the file read last.
     */
    public static Configuration config;

    public static boolean spawnWaifuium;
    public static int MinSpawnDistance;
    public static int MaxSpawnDistance;
    public static int SpawnChance;
    public static int Cooldown;
    public static int MinSpawnTime;
    public static int MaxSpawnTime;
    public static boolean canSpawn;
    public static int Waifuiumchance;
    public static boolean canSpawnViaWaifuium;
    public static boolean WaifuUniqueness;
    public static boolean WaifuHeight;
    public static boolean CustomHeartRender;
    public static boolean IncreaseSpawn;

    public static void init (File file) {
        config = new Configuration(file);
        String category;
        category = "Ore";
        config.addCustomCategoryComment(category, "Enable if Waifuium should spawn");

        spawnWaifuium =config.getBoolean("Spawn Waifuium", category, true,
                "enables the spawn of Waifuium");
        // Forge checks the range here: a stored value outside 0..100 is clamped into it, and a
        // missing key gives 7.
        Waifuiumchance = config.getInt("Waifuium chance", category, 7, 0, 100, "Sets how common Waifuium is");

        canSpawnViaWaifuium =config.getBoolean("Can Waifus be summoned with Waifuium", category, true,
                "enables the spawn of Waifus with Waifuium");

        category = "Spawning";
        config.addCustomCategoryComment(category, "Customize natural spawning of Waifus");

        // Each bound is clamped only to its own range, 0..1000 here and 0..3000 for the maximum.
        // Keeping the minimum below the maximum is left to the user, as the comment text warns;
        // the same holds for the spawn time pair.
        MinSpawnDistance = config.getInt("Minimum Spawn Distance", category , 90, 0, 1000,
                "Sets the minimum amount of blocks of how far away waifus can spawn from the player.If this Value is higher than the Maximum Spawn Distance the game will crash");

        MaxSpawnDistance = config.getInt("Maximum Spawn Distance", category , 175, 0, 3000,
                "Sets the maximum amount of blocks of how far away waifus can spawn from the player");

        // A lower bound of 1 keeps the value above zero. By the comment text's rule, the default
        // of 6 means about a 1 in 6 chance, roughly 16.7 percent.
        SpawnChance = config.getInt("SpawnChance", category , 6, 1, 2000,
                "Sets the chance for a Waifu to spawn(Divide 1 by the chance to get the chance in percentage)");

        // These values are in ticks. At 20 ticks per second the default of 72000 is sixty minutes,
        // and MaxSpawnTime's default of 144000 is twice that.
        Cooldown = config.getInt("Cooldown", category , 72000, 0, 999999999,
                "Sets the cooldown after a successful waifu spawn(in ticks)");

        MinSpawnTime = config.getInt("Minimum Spawn Time", category , 0, 0, 999999999,
                "Sets the minimum amount of time for a Waifu to spawn.If this Value is higher than the Maximum Spawn time the game will crash.(in ticks)");

        MaxSpawnTime = config.getInt("Maximum Spawn Time", category , 144000, 0, 999999999,
                "Sets the maximum amount of time for a Waifu to spawn(in ticks)");

        canSpawn = config.getBoolean("Can Waifus spawn naturally", category, true,
                "allows Waifus to spawn naturally");

        IncreaseSpawn = config.getBoolean("Increase Spawning of Waifus", category, true,
                "Increases Spawn Chance and lowers Spawn Distance for every failed Waifu Spawn.Only applies if there are very few Waifus currently alive in the world");

        category = "Other";
        config.addCustomCategoryComment(category, "Other Waifu Settings");
        WaifuUniqueness = config.getBoolean("Waifu Uniqueness", category, true,
                "If true some Waifus will have special properties");

        WaifuHeight = config.getBoolean("Waifu Unique Height", category, true,
                "Every Waifu will have its own height.Waifus that are taller than 2 blocks will crouch to fit into 2 block tall gaps");

        CustomHeartRender = config.getBoolean("Custom Heart Render", category, true,
                "Changes the color of heart flash when healed by Aqua,Lifesteal Enchantment or Healing effect.Disable this if you have a mod installed that changes the hearts render to avoid visual glitches.");


        // Adds any keys that were missing, with their defaults and comments, so a fresh install
        // gets a complete file to edit.
        config.save();

        }
        /**
         * Builds the folder path by joining the event's directory and the folder name with "/",
         * and creates it along with any missing parents. The config file inside it is named after
         * the folder; mkdirs returns false when the folder already exists, and that result is
         * ignored.
         */
        public static void registerConfig (FMLPreInitializationEvent event) {

            Main.config = new File(event.getModConfigurationDirectory()+ "/" + "Waifus and Ores");
            Main.config.mkdirs();
            init(new File(Main.config.getPath(), "Waifus and Ores" + ".cfg"));

    }
}
