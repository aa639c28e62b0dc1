// Stand-in for Bukkit's PluginCommand, run by its executor.
package org.bukkit.command;

import java.util.Arrays;

public class Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public void execute(CommandSender sender, String[] words) {
        executor.onCommand(sender, this, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
