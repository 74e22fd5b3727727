/*
 * Removes a command from "Blocked-Cmds" in config.yml for a player with kcommands.blockcmds or op
 * status, the same permission that adds entries. It reads and writes the file directly rather than
 * through Config. It builds the same lowercase "/name" form that BlockCmdCommand stores, saves the
 * file, reports the save outcome to the console and sends a confirmation to the player.
 */
package de.calbemex.kcommands.commands;

import de.calbemex.kcommands.main.Main;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class UnblockCmdCommand implements CommandExecutor {

    private Main plugin = Main.getPlugin(Main.class);
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender instanceof Player){
            Player p = (Player) sender;

            File file = new File(plugin.getDataFolder(), "config.yml");
            FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

            if (p.hasPermission("kcommands.blockcmds") || p.isOp()){
                if (args.length == 1){
                    // Example: /unblockcmd Heal looks for "/heal".
                    String blcmd = "/" + args[0].toLowerCase();
                    List<String> list = cfg.getStringList("Blocked-Cmds");
                    for (String cmds : cfg.getStringList("Blocked-Cmds")){
                        if (blcmd.equals(cmds)){
                            // Each match the loop meets removes one occurrence from list, so
                            // repeated entries of the same name are all dropped.
                            list.remove(cmds);
                        }
                    }
                    // Writing the trimmed list back replaces the whole key before the save.
                    cfg.set("Blocked-Cmds", list);
                    try {
                        cfg.save(file);
                        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "[KCommands] Die Config wurde gespeichert");
                    } catch (IOException e) {
                        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "[KCommands] Die Config konnte nicht gespeichert werden");
                    }
                    p.sendMessage("§aDer Command §6</" + args[0] + "> §awurde entsperrt");
                } else {
                    p.sendMessage("§cBitte benutze §6</unblockcmd> §6<Command (ohne /)>§c!");
                }
            } else {
                p.sendMessage("§4Dazu hast du keine Rechte!");
            }
        }

        return true;
    }

}
