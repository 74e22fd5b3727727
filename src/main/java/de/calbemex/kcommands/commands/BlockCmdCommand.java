/*
 * Adds a command to the "Blocked-Cmds" list in the plugin's config.yml for a player with the
 * kcommands.blockcmds permission or op status. Each entry is stored as a slash plus the lowercased
 * argument, which is the form Listeners matches chat commands against and UnblockCmdCommand
 * removes.
 */
package de.calbemex.kcommands.commands;

import de.calbemex.kcommands.programms.Config;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BlockCmdCommand implements CommandExecutor {

    /**
     * Replaced on every call; a single instance serves all /blockcmd calls because Main registers
     * one executor.
     */
    public Config cfg;
    public boolean check;

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {


        if (sender instanceof Player){
            Player p = (Player) sender;

            if (p.hasPermission("kcommands.blockcmds") || p.isOp()){
                if (args.length == 1){
                      // setup creates the data folder and an empty config.yml if they are missing,
                      // so on first use the list read below is empty.
                      cfg = new Config();
                      cfg.setup();

                    List<String> list = cfg.getCfg().getStringList("Blocked-Cmds");
                    check = true;

                    for (String cmds : cfg.getCfg().getStringList("Blocked-Cmds")){
                        // Example: /blockcmd Heal checks for "/heal" and stores it if it is
                        // absent.
                        if (cmds.equals("/" + args[0].toLowerCase())){
                            check = false;
                        }
                    }
                    if (check){
                        list.add("/" + args[0].toLowerCase());
                        cfg.getCfg().set("Blocked-Cmds", list);
                        cfg.saveCfg();
                        p.sendMessage("§aDer Command §6</" + args[0] + "> §awurde gesperrt");
                    } else {
                        p.sendMessage("§4Der Command ist schon geblockt!");
                    }
                } else {
                    p.sendMessage("§cBitte benutze §6</blockcmd> §6<Command (ohne /)>§c!");
                }
            } else {
                p.sendMessage("§4Dazu hast du keine Rechte!");
            }
        }

        return true;
    }
}
