// Stand-in for Bukkit's InventoryOpenEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public record InventoryOpenEvent(Player getPlayer) {
}
