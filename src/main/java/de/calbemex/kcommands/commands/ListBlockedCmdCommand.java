/*
 * Lists each entry of "Blocked-Cmds" from config.yml to a player with kcommands.blocklist or op
 * status, one chat line per entry in the stored "/name" form.
 */
package de.calbemex.kcommands.commands;

import de.calbemex.kcommands.main.Main;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ListBlockedCmdCommand implements CommandExecutor {

    private Main plugin = Main.getPlugin(Main.class);

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender instanceof Player){
            Player p = (Player) sender;

            File file = new File(plugin.getDataFolder(), "config.yml");

            // The file is read fresh on each call, so changes saved by /blockcmd and /unblockcmd
            // show up at once. A missing file or key yields an empty list.
            FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

            if (p.hasPermission("kcommands.blocklist") || p.isOp()){
                if (args.length == 0){

                    p.sendMessage("§4Geblockte Commands:");
                    // With no entries, only the header line is sent.
                    for (String cmds : cfg.getStringList("Blocked-Cmds")){
                        p.sendMessage("§6" + cmds);
                    }
                } else {
                    p.sendMessage("§cBitte benutze §6</blocklist> §c!");
                }
            } else {
                p.sendMessage("§4Dazu hast du keine Rechte!");
            }
        }

        return true;
    }

}
