/*
 * Wraps one ItemStack of the given material and edits its name, amount and lore through chained
 * calls that each return this builder; toItemStack then hands out that same stack, not a copy.
 */
package net.quavanex.commandgui.item;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the items shown in the GUI inventories
 */
public class ItemBuilder {

    private final ItemStack itemStack;

    public ItemBuilder(Material material) {
        this.itemStack = new ItemStack(material);
    }

    public ItemBuilder setName(String name) {
        // Bukkit's getItemMeta gives a copy, so a name or lore edit takes effect only once written
        // back with setItemMeta.
        ItemMeta meta = itemStack.getItemMeta();
        meta.setDisplayName(name);
        itemStack.setItemMeta(meta);
        return this;
    }

    public ItemBuilder setAmount(int amount) {
        itemStack.setAmount(amount);
        return this;
    }

    public ItemBuilder setLore(List<String> lore) {
        ItemMeta meta = itemStack.getItemMeta();
        meta.setLore(lore);
        itemStack.setItemMeta(meta);
        return this;
    }

    public ItemStack toItemStack() {
        return itemStack;
    }
}
