/*
 * Heals a player who holds the kcommands.heal node or is op by setting health and food level to
 * 20, and answers in German with a success, usage or no-rights message.
 */
package de.calbemex.kcommands.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {
    /**
     * Executor for /heal: takes no arguments and gives the sender full health and food.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // A sender that is not a player, such as the console, falls through and gets no reply.
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("kcommands.heal") || p.isOp()) {

                if (args.length == 0) {
                    p.setHealth(20);
                    p.setFoodLevel(20);

                    p.sendMessage("§aDu wurdest geheilt");
                } else {
                    p.sendMessage("§cBitte benutze §6</heal>§c!");
                }
            } else {
                p.sendMessage("§4Dazu hast du keine Rechte!");
            }
        }

        // Returning true even after a refusal or a wrong argument count keeps the server from also
        // sending the plugin.yml usage text.
        return true;
    }

}
