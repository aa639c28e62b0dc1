// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public record InventoryClickEvent(Player getWhoClicked, int getSlot) {
}
