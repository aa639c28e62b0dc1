// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount = 1;
    private ItemMeta meta;

    public ItemStack(Material type) { this.type = Objects.requireNonNull(type); }
    public void setAmount(int amount) { this.amount = amount; }
    /**
     * Returns the stored meta itself here, not Bukkit's copy.
     */
    public ItemMeta getItemMeta() { return type == Material.AIR ? null : meta != null ? meta : new ItemMeta(); }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    @Override
    public String toString() { return amount + " x " + type + (meta == null ? "" : " " + meta); }
}
