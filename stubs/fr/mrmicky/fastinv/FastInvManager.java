// Stand-in for FastInv's FastInvManager: events reach the FastInv holding the inventory.
package fr.mrmicky.fastinv;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class FastInvManager {

    public static void register(JavaPlugin plugin) {
        Bukkit.LISTENERS.add((inventory, event) -> {
            if (inventory.getHolder() instanceof FastInv fastInv) fastInv.handle(event);
        });
    }
}
