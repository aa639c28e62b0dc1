// Stand-in for Bukkit and its Server; main is a console for the plugin in plugin.yml.
package org.bukkit;

import java.io.InputStreamReader;
import java.util.*;
import java.util.function.BiConsumer;

import org.bukkit.command.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    public static final Map<String, Command> COMMANDS = new HashMap<>();
    public static final List<BiConsumer<Inventory, Object>> LISTENERS = new ArrayList<>();
    private static final CommandSender CONSOLE = new CommandSender("CONSOLE");

    public static CommandSender getConsoleSender() { return CONSOLE; }
    public static void callEvent(Inventory inventory, Object event) { LISTENERS.forEach(listener -> listener.accept(inventory, event)); }

    public static void dispatchCommand(CommandSender sender, String commandLine) {
        // Every dispatch prints this line here, the console's too; Bukkit logs it only for
        // commands players type, not for dispatchCommand.
        System.out.println(sender.getName() + " issued server command: /" + commandLine);
        String[] words = commandLine.split(" ");
        if (COMMANDS.containsKey(words[0])) COMMANDS.get(words[0]).execute(sender, words);
    }

    public static void main(String[] args) throws Exception {
        String main = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml"))).getString("main");
        var plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        plugin.onEnable();
        var players = new HashMap<String, Player>();
        for (var input = new Scanner(System.in); input.hasNextLine(); ) {
            String[] words = input.nextLine().split(" ", 2);
            if (words[0].equals("stop")) break;
            if (words.length < 2) continue;
            Player player = players.computeIfAbsent(words[0], Player::new);
            if (words[1].startsWith("/")) dispatchCommand(player, words[1].substring(1));
            else if (words[1].equals("close")) player.closeInventory();
            else if (player.getOpenInventory() != null) callEvent(player.getOpenInventory(), new InventoryClickEvent(player, Integer.parseInt(words[1].substring(6))));
        }
        plugin.onDisable();
    }
}
