/*
 * Wraps config.yml in the plugin's data folder. setup creates the folder and the file if needed
 * and loads the file; after that, getCfg, saveCfg and reloadCfg work on that loaded copy and on
 * that file. Calling them before setup leaves cfg and file null.
 */
package de.calbemex.kcommands.programms;

import de.calbemex.kcommands.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

    private Main plugin = Main.getPlugin(Main.class);

    public FileConfiguration cfg;
    public File file;

    public void setup(){
        if (!plugin.getDataFolder().exists()){
            plugin.getDataFolder().mkdir();
        }

        file = new File(plugin.getDataFolder(), "config.yml");

        if (!file.exists()){
            try {
                // A new file is empty, so the loaded configuration has no keys and getStringList
                // on it returns an empty list.
                file.createNewFile();
                Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "[KCommands] Die Config wurde erstellt");
            } catch (IOException e) {
                Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "[KCommands] Die Config konnte nicht erstellt werden");
            }
        }
        cfg = YamlConfiguration.loadConfiguration(file);
    }

    public FileConfiguration getCfg(){
        return cfg;
    }

    public void saveCfg(){
        try {
            // Save failures are reported only on the console, so callers cannot tell whether the
            // write succeeded.
            cfg.save(file);
            Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "[KCommands] Die Config wurde gespeichert");
        } catch (IOException e) {
            Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "[KCommands] Die Config konnte nicht gespeichert werden");
        }
    }

    public void reloadCfg(){
        cfg = YamlConfiguration.loadConfiguration(file);
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.BLUE + "[KCommands] Die Config wurde neu geladen");
    }
}
