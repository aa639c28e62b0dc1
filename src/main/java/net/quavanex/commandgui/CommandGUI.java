package net.quavanex.commandgui;

import fr.mrmicky.fastinv.FastInvManager;
import fr.garvivan.evoplugin.api.CustomLogger;

import net.quavanex.commandgui.executors.GuiExecutor;
import net.quavanex.commandgui.persistance.CustomConfig;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandGUI extends JavaPlugin {
    /**
     * The instance of the main class, use this instance to interact with the
     * plugin.
     */
    private static CommandGUI INSTANCE;

    /**
     * Custom console logger
     */
    private CustomLogger customLogger;

    /**
     * What happen when the plugin is enabled
     */
    public void onEnable() {
        // Creating the plugin instance and the plugin specific logger
        INSTANCE = this;
        // Must follow the INSTANCE assignment: CustomLogger, CustomConfig and MainGui read
        // getInstance() into static fields when first loaded.
        customLogger = new CustomLogger();

        // The debug flag was already read when the logger was built, before saveDefaultConfig
        // below.
        getCustomLogger().debug(ChatColor.DARK_GREEN + "Debugger detected, additional messages will be printed in the console");

        getCustomLogger().debug(ChatColor.DARK_GREEN + "-------------------------------------------------------------------");

        // Creating the default config.yml file
        saveDefaultConfig();

        // Must run before registerCommands, since opening the GUI reads the gui configuration
        // loaded here.
        CustomConfig.initializeConfigFile();

        getCustomLogger().debug("Configuration files loaded !");

        // Initializing the fast Inventory API
        FastInvManager.register(this);

        getCustomLogger().debug("FastInvAPI hooked successfully !");

        getCustomLogger().debug(ChatColor.DARK_GREEN + "-------------------------------------------------------------------");

        // Registering the plugin's def commands
        registerCommands();

        getCustomLogger().debug("Command registered");

        getCustomLogger().debug("Plugin enabled !");

        getCustomLogger().log(ChatColor.GOLD + "IF YOU ENCOUNTER ANY ERROR DURING PLUGIN LAUNCH PLEASE CONTACT ME ON DISCORD -> https://invite.example/commandgui");
    }

    public void onDisable() {
        // Writes the default config.yml file if it is missing
        saveDefaultConfig();

        // Rewrites gui.yml from its current contents on disk.
        CustomConfig.saveGuiConfig();

        customLogger.debug("Configuration files saved !"); //$NON-NLS-1$
    }

    private void registerCommands() {
        // Declaring main executor
        getCommand("commandgui").setExecutor(new GuiExecutor());
    }

    // -------------------------------
    // Getters
    public static CommandGUI getInstance() {
        // Null until onEnable runs.
        return INSTANCE;
    }

    /**
     * Plugin specific logger
     * 
     * @return The custom logger built specifically for this plugin
     */
    public CustomLogger getCustomLogger() {
        return this.customLogger;
    }
}
