// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
    private Inventory openInventory;

    public Player(String name) { super(name); }
    public Inventory getOpenInventory() { return openInventory; }

    public void openInventory(Inventory inventory) {
        // Any open inventory is replaced without a close event here; Bukkit closes it first.
        openInventory = inventory;
        System.out.println(getName() + " sees " + inventory);
        Bukkit.callEvent(inventory, new InventoryOpenEvent(this));
    }

    public void closeInventory() {
        Inventory inventory = openInventory;
        openInventory = null;
        if (inventory != null) {
            System.out.println(getName() + " closed the inventory");
            Bukkit.callEvent(inventory, new InventoryCloseEvent(this));
        }
    }
}
