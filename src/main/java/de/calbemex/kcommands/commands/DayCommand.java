/*
 * Handles /day: a player with kcommands.day or op status who gives no arguments has their current
 * world's time set to 1000, and all players get a broadcast. Other worlds are left as they are.
 */
package de.calbemex.kcommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DayCommand implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // The console and other non-player senders get no reply, since they have no world to
        // change.
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("kcommands.day") || p.isOp()) {

                if (args.length == 0) {
                    World world = p.getWorld();
                    world.setTime(1000);

                    Bukkit.broadcastMessage("§a" + p.getName() + " Hat die Nacht übersprungen");
                } else {
                    p.sendMessage("§cBitte benutze §6</day>§c!");
                }
            } else {
                p.sendMessage("§4Dazu hast du keine Rechte!");
            }
        }

        // Each branch sends its own reply, so true keeps Bukkit from also sending the usage text.
        return true;
    }

}
