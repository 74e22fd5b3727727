/*
 * Plugin entry point: on enable it binds one executor instance to each of five commands. It also
 * registers Listeners, which enforces the blocked-command list.
 */
package de.calbemex.kcommands.main;

import de.calbemex.kcommands.commands.BlockCmdCommand;
import de.calbemex.kcommands.commands.DayCommand;
import de.calbemex.kcommands.commands.HealCommand;
import de.calbemex.kcommands.commands.ListBlockedCmdCommand;
import de.calbemex.kcommands.commands.UnblockCmdCommand;
import de.calbemex.kcommands.programms.Config;
import de.calbemex.kcommands.programms.Listeners;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public Config cfg;

    public void onEnable() {
        System.out.println("[KCommands] erfolgreich geladen!");

        // Each name must be declared in plugin.yml; otherwise getCommand returns null and enabling
        // fails here.
        getCommand("heal").setExecutor(new HealCommand());
        getCommand("day").setExecutor(new DayCommand());
        getCommand("blockcmd").setExecutor(new BlockCmdCommand());
        getCommand("unblockcmd").setExecutor(new UnblockCmdCommand());
        getCommand("blocklist").setExecutor(new ListBlockedCmdCommand());

        getServer().getPluginManager().registerEvents(new Listeners(), this);

    }



}
