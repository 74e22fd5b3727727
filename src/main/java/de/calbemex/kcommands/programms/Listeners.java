/*
 * Stops blocked commands before they run. For each player command it reloads config.yml. It
 * cancels the event when the lowercased message starts with a "Blocked-Cmds" entry and the player
 * has neither kcommands.useblockedcmds nor op status.
 */
package de.calbemex.kcommands.programms;

import de.calbemex.kcommands.main.Main;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Listeners implements Listener {

    private Main plugin = Main.getPlugin(Main.class);

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e){
        File file = new File(plugin.getDataFolder(), "config.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

        Player p = e.getPlayer();

        for (String cmds : cfg.getStringList("Blocked-Cmds")){
            // Because this is a prefix match on the lowercased message, an entry "/day" also
            // blocks "/DAY" and "/day foo".
            if (e.getMessage().toLowerCase().startsWith(cmds)){
                if (!(p.hasPermission("kcommands.useblockedcmds") || p.isOp())){
                    e.setCancelled(true);
                    p.sendMessage("§4Dazu hast du keine Rechte!");
                }
            }
        }
    }

}
