// Stand-in for Bukkit's YamlConfiguration, loaded by FileConfiguration.
package org.bukkit.configuration.file;

public class YamlConfiguration extends FileConfiguration {

    YamlConfiguration(Object yaml) { super(yaml); }
}
