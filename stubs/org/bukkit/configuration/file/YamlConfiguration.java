// Stand-in for Bukkit's YamlConfiguration: top-level keys only.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Map<String, Object> values = new LinkedHashMap<>();

    public boolean contains(String path) { return values.containsKey(path); }
    public void set(String path, Object value) { values.put(path, value); }

    public String getString(String path, String def) {
        Object value = values.get(path);
        return value == null ? def : value.toString();
    }

    public void save(File file) throws IOException {
        // Fails when the folder is missing, unlike Bukkit, which creates parent folders first.
        Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes("UTF-8"));
    }

    public void load(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            values = new Yaml().load(in);
        }
    }
}
