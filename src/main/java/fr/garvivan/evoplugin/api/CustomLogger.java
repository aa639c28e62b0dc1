/*
 * Formats messages with a plugin-name prefix, turns '&' color codes into section-sign codes and
 * prints them to the server console, with debug output shown only when the "debug" config flag is
 * true.
 */
package fr.garvivan.evoplugin.api;

import net.quavanex.commandgui.CommandGUI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class CustomLogger {

    private static final CommandGUI main = CommandGUI.getInstance();
    
    /**
     * Read once per logger instance, so changing the flag later has no effect on this logger.
     */
    private final boolean DEBUG_MODE = main.getConfig().getBoolean("debug");

    public void log(String msg){
        msg = "§2[" + main.getName() + "] " + ChatColor.translateAlternateColorCodes('&', msg); //$NON-NLS-1$
        Bukkit.getConsoleSender().sendMessage(msg);
    }

    public void debug(String msg) {
        if (DEBUG_MODE) {
            // Routed through log, so debug lines also get the green plugin-name prefix.
            log("&7||&aDEBUG&7||&r &2" + msg);
        }
    }

    public void error(String msg) {
        msg = "§c[" + main.getName() + "] " + ChatColor.translateAlternateColorCodes('&', msg); //$NON-NLS-1$
        Bukkit.getConsoleSender().sendMessage(msg);
    }
}
