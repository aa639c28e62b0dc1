// Stand-in for Bukkit's Material: a few item types.
package org.bukkit;

import java.util.Arrays;

public enum Material {
    AIR, STONE, PAPER, CLOCK, COMPASS, GRAY_STAINED_GLASS_PANE;

    public static Material matchMaterial(String name) {
        return Arrays.stream(values()).filter(material -> material.name().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
