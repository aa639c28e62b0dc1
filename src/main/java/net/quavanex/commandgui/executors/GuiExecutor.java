/*
 * Opens a new MainGui for a player who runs the command; for any other sender nothing is opened.
 */
package net.quavanex.commandgui.executors;

import net.quavanex.commandgui.gui.MainGui;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GuiExecutor implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player player) {
            // A fresh inventory is built on each call, so it reflects the current gui
            // configuration.
            new MainGui().open(player);
            return false;
        }
        return true;
    }
}
