// Stand-in for the server (see README): only what KCommands calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();

    private Server server;
    private File dataFolder;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(plugins.get(type));
    }

    /**
     * Loads a plug-in as a server does: reads plugin.yml from the jar or class folder, creates its
     * main class with the data folder pluginsFolder/name and one command per declared command,
     * then enables it.
     */
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(Server server, File source, File pluginsFolder) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {source.toURI().toURL()}, JavaPlugin.class.getClassLoader());
        Map<String, Object> yml;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            yml = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
        plugin.server = server;
        plugin.dataFolder = new File(pluginsFolder, (String) yml.get("name"));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, options) ->
                plugin.commands.put(name, new PluginCommand(name, options == null ? null : options.get("usage"))));
        plugins.put(plugin.getClass(), plugin);
        plugin.onEnable();
        return plugin;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /** Null for a command that plugin.yml does not declare. */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public Server getServer() {
        return server;
    }

    public void onEnable() {
    }
}
