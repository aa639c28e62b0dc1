// Stand-in for FastInv: a menu whose slots run a handler when clicked.
package fr.mrmicky.fastinv;

import java.util.*;
import java.util.function.*;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

public class FastInv {
    private final Map<Integer, Consumer<InventoryClickEvent>> itemHandlers = new HashMap<>();
    private final Inventory inventory;
    private Predicate<Player> closeFilter = player -> false;

    public FastInv(int size, String title) { inventory = new Inventory(this, title, new ItemStack[size]); }
    protected void onOpen(InventoryOpenEvent event) {}
    protected void onClose(InventoryCloseEvent event) {}
    protected void onClick(InventoryClickEvent event) {}

    void handle(Object event) {
        if (event instanceof InventoryOpenEvent open) onOpen(open);
        if (event instanceof InventoryCloseEvent close) {
            onClose(close);
            // A close the filter matches reopens the menu at once here, whereas FastInv schedules
            // the reopen for the next server tick.
            if (closeFilter.test(close.getPlayer())) open(close.getPlayer());
        }
        if (event instanceof InventoryClickEvent click) {
            onClick(click);
            itemHandlers.getOrDefault(click.getSlot(), handler -> {}).accept(click);
        }
    }

    public void setItem(int slot, ItemStack item, Consumer<InventoryClickEvent> handler) {
        inventory.setItem(slot, item);
        itemHandlers.put(slot, handler);
    }

    public void setItems(int[] slots, ItemStack item) { for (int slot : slots) setItem(slot, item, click -> {}); }
    public void setCloseFilter(Predicate<Player> closeFilter) { this.closeFilter = closeFilter; }
    public Inventory getInventory() { return inventory; }
    public void open(Player player) { player.openInventory(inventory); }
}
