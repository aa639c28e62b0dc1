// Stand-in for Bukkit's Inventory: a holder's titled slots.
package org.bukkit.inventory;

public record Inventory(Object getHolder, String title, ItemStack[] contents) {

    public int getSize() { return contents.length; }
    public void setItem(int slot, ItemStack item) { contents[slot] = item; }

    @Override
    public String toString() {
        String text = title;
        for (int slot = 0; slot < contents.length; slot++) if (contents[slot] != null) text += "\n  " + slot + ": " + contents[slot];
        return text;
    }
}
