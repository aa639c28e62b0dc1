// Stand-in for Bukkit's FileConfiguration and its loading, through SnakeYAML; keys are strings as in Bukkit.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values;

    FileConfiguration(Object yaml) {
        values = new LinkedHashMap<>();
        if (yaml instanceof Map<?, ?> map) map.forEach((key, value) -> values.put(key.toString(), value instanceof Map ? new FileConfiguration(value).values : value));
    }

    public static YamlConfiguration loadConfiguration(Reader reader) { return new YamlConfiguration(new Yaml().load(reader)); }

    public static YamlConfiguration loadConfiguration(File file) {
        try (var reader = Files.newBufferedReader(file.toPath())) {
            return loadConfiguration(reader);
        } catch (IOException e) {
            return new YamlConfiguration(null);
        }
    }

    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> section ? section.get(key) : null;
        return value;
    }

    public boolean getBoolean(String path) { return get(path) instanceof Boolean value && value; }
    public int getInt(String path) { return get(path) instanceof Number value ? value.intValue() : 0; }
    public String getString(String path) { return Objects.toString(get(path), null); }

    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    /**
     * The deep flag is ignored here, so only top-level keys come back, whereas Bukkit with true
     * also lists nested paths such as 11.command.
     */
    public Set<String> getKeys(boolean deep) { return values.keySet(); }

    public void save(File file) throws IOException {
        Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
    }
}
