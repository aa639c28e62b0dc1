/*
 * Manages gui.yml in the plugin data folder. initializeConfigFile must run first, because it sets
 * both the file and its loaded configuration and the getters return null until then. It copies the
 * bundled file only when none exists on disk, then loads it. saveGuiConfig reloads from disk
 * before saving.
 */
package net.quavanex.commandgui.persistance;

import java.io.File;
import java.io.IOException;

import net.quavanex.commandgui.CommandGUI;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CustomConfig {

    private static final CommandGUI main = CommandGUI.getInstance();

    private static File GUI_FILE;
    private static FileConfiguration guiConfiguration;

    public static void initializeConfigFile() {
        GUI_FILE = new File(main.getDataFolder(), "gui.yml");

        if (!GUI_FILE.exists()) {
            main.saveResource("gui.yml", false);
        }

        guiConfiguration = YamlConfiguration.loadConfiguration(GUI_FILE);
    }

    public static File getGuiFile() {
        return GUI_FILE;
    }

    public static FileConfiguration getGuiConfiguration() {
        return guiConfiguration;
    }

    public static void saveGuiConfig() {
        try {
            // Saving right after a reload writes back the contents just read from disk, not
            // earlier in-memory changes.
            reload();
            guiConfiguration.save(GUI_FILE);
        } catch (IOException e) {
            e.printStackTrace();
            main.getCustomLogger().error( "Failed to save gui's config");
        }
    }

    public static void reload() {
        guiConfiguration = YamlConfiguration.loadConfiguration(GUI_FILE);
    }
}
