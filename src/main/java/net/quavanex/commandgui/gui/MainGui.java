package net.quavanex.commandgui.gui;

import fr.mrmicky.fastinv.FastInv;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.quavanex.commandgui.CommandGUI;
import net.quavanex.commandgui.item.ItemBuilder;
import net.quavanex.commandgui.persistance.CustomConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.ItemStack;

public class MainGui extends FastInv {

    /**
     * Resolved when the class first loads, so the plugin must be enabled by then.
     */
    private static final CommandGUI main = CommandGUI.getInstance();

    public MainGui() {
        // Bukkit needs a multiple of 9 for the size, e.g. 27 for three rows.
        super(main.getConfig().getInt("inventory_size"), ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("inventory_name")));

        initializeInventory();

        // A filter that always answers false never keeps the player from closing.
        setCloseFilter(player -> false);
    }


    // Section: Extending superclass
    @Override
    protected void onOpen(InventoryOpenEvent event) {
        main.getCustomLogger().debug(event.getPlayer().getName() + " Opened a GUI Inventory");
    }

    @Override
    protected void onClose(InventoryCloseEvent event) {
        main.getCustomLogger().debug(event.getPlayer().getName() + " Closed a GUI Inventory");
    }

    @Override
    public void onClick(InventoryClickEvent event) {
        // Close on click event
        if (CustomConfig.getGuiConfiguration().getBoolean(event.getSlot() + ".close_on_click")) {
            // Missing keys read as false, e.g. slot 4 with no "4.close_on_click" stays open.
            event.getWhoClicked().closeInventory();
        }

        main.getCustomLogger().debug(event.getWhoClicked().getName() + " Clicked in a GUI Inventory");
    }
    // End-Section

    /**
     * Initialize the inventory based on the config.yml and gui.yml files
     */
    private void initializeInventory() {
        // A badly set field in the configuration ends up as a NullPointerException
        try {
            // Create an item used for the background
            if (new ItemStack(Material.matchMaterial(main.getConfig().getString("inventory_background_item_type"))).getItemMeta() != null) {
                // Background goes first so configured slots below overwrite it; air has no item
                // meta, so an air background leaves the slots empty.
                setItems(getBackground(), new ItemBuilder(Material.matchMaterial(main.getConfig().getString("inventory_background_item_type")))
                        .setName(addColor(main.getConfig().getString("inventory_background_item_name")))
                        .toItemStack());
            }

            // This is to check every command a GUI have
            for (String slot: CustomConfig.getGuiConfiguration().getKeys(false)) {

                FileConfiguration config = CustomConfig.getGuiConfiguration();

                // A missing lore key gives an empty list.
                var item = new ItemBuilder(Material.matchMaterial(config.getString(slot + ".material")))
                        .setName(addColor(config.getString(slot + ".display_name")))
                        .setAmount(config.getInt(slot + ".amount"))
                        .setLore(addColor(config.getStringList(slot + ".lore")))
                        .toItemStack();

                // Register the item in the inventory for console command execution
                if (config.getString(slot + ".executor").equalsIgnoreCase("console")) {
                    // Keys must be slot numbers; a non-numeric key throws NumberFormatException,
                    // which the catch below does not handle. The command is read at click time.
                    setItem(Integer.parseInt(slot), item, clickEvent ->
                            Bukkit.dispatchCommand(main.getServer().getConsoleSender(), config.getString(slot + ".command")));
                }

                // Register the item in the inventory for player command execution
                else if(config.getString(slot + ".executor").equalsIgnoreCase("player")) {
                    // Runs as the clicking player, with that player's permissions.
                    setItem(Integer.parseInt(slot), item, clickEvent ->
                            Bukkit.dispatchCommand(clickEvent.getWhoClicked(), config.getString(slot + ".command")));
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            // Slots set before the failing entry stay; later entries are skipped.
            main.getCustomLogger().error("Failed to init GUI inventory, a field in the gui config has been badly set");
        }
    }

    /**
     * Slots of the inventory used for the background
     *
     * @return An array of all slots of the gui
     */
    private int[] getBackground() {
        // For size 27 this gives slots 0 to 26.
        return IntStream.range(0, getInventory().getSize()).toArray();
    }

    /**
     * Translate color codes (like &0, &1...) into Minecraft color codes
     *
     * @param text Text to be translated
     * @return The colored text
     */
    private String addColor(String text) {
        // For example "&aHi" becomes "§aHi".
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    private List<String> addColor(List<String> text) {
        List<String> coloredText = new ArrayList<>();

        for (String line : text) {
            coloredText.add(ChatColor.translateAlternateColorCodes('&', line));
        }

        return coloredText;
    }
}
