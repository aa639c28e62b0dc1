// Stand-in for Bukkit's JavaPlugin, with its data folder in plugins/
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;

public class JavaPlugin {
    private final FileConfiguration description = bundled("plugin.yml");
    private FileConfiguration config;

    public void onEnable() {}
    public void onDisable() {}
    public String getName() { return description.getString("name"); }
    public File getDataFolder() { return new File("plugins", getName()); }
    public Bukkit getServer() { return new Bukkit(); }
    public Command getCommand(String name) { return Bukkit.COMMANDS.computeIfAbsent(name, key -> new Command()); }

    public FileConfiguration getConfig() {
        File file = new File(getDataFolder(), "config.yml");
        // Reads the file alone when it exists; Bukkit also uses the bundled config.yml as defaults
        // for keys the file lacks.
        if (config == null) config = file.exists() ? YamlConfiguration.loadConfiguration(file) : bundled("config.yml");
        return config;
    }

    public void saveDefaultConfig() { saveResource("config.yml", false); }

    public void saveResource(String resourcePath, boolean replace) {
        Path path = getDataFolder().toPath().resolve(resourcePath);
        try (var resource = getResource(resourcePath)) {
            Files.createDirectories(path.getParent());
            if (replace || Files.notExists(path)) Files.copy(resource, path, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public InputStream getResource(String filename) { return getClass().getResourceAsStream("/" + filename); }
    private FileConfiguration bundled(String filename) { return YamlConfiguration.loadConfiguration(new InputStreamReader(getResource(filename))); }
}
