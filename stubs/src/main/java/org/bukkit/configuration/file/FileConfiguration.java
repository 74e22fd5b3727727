// Stand-in for the server (see README): only what KCommands calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {

    protected final Map<String, Object> values = new LinkedHashMap<>();

    /** The list under this key as strings; a new empty list when the key is missing. */
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (values.get(path) instanceof List<?> stored) {
            for (Object o : stored) {
                list.add(String.valueOf(o));
            }
        }
        return list;
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    /** Creates the missing folders, as the server does. */
    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.createDirectories(file.toPath().getParent());
        Files.writeString(file.toPath(), new Yaml(options).dump(values));
    }
}
