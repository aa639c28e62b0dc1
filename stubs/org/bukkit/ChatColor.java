// Stand-in for Bukkit's ChatColor: the colours used, and '&' codes made '§' codes.
package org.bukkit;

public enum ChatColor {
    DARK_GREEN('2'), GOLD('6');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "§" + code; }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll(altColorChar + "(?=[0-9A-FK-ORa-fk-or])", "§");
    }
}
