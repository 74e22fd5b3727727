// Stand-in for the server (see README): only what KCommands calls.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** Loads one plug-in and runs what the players of its one world type; main() is the console. */
public class Server {

    private final File pluginsFolder;
    private final ConsoleCommandSender console = System.out::println;
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World();
    final Map<String, Player> players = new LinkedHashMap<>();
    private JavaPlugin plugin;

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        pluginsFolder.mkdirs();
        Bukkit.server = this;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Loads and enables the plug-in in a jar or class folder. */
    public void load(File source) throws Exception {
        plugin = JavaPlugin.load(this, source, pluginsFolder);
    }

    /** The player of this name, who joins on first use. */
    public Player player(String name) {
        return players.computeIfAbsent(name, n -> new Player(n, world));
    }

    /** The player types a command line, slash included. */
    public void type(Player player, String line) throws ReflectiveOperationException {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line);
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        String[] words = line.substring(1).split(" ");
        PluginCommand command = plugin.getCommand(words[0].toLowerCase());
        if (command == null) {
            player.sendMessage("Unknown command: /" + words[0]);
        } else {
            command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** Loads the plug-in jar named by args[0], then reads console lines from standard input. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        server.load(new File(args[0]));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] w = in.nextLine().trim().split(" +");
            if (w.length > 1 && w[1].startsWith("/")) {
                server.type(server.player(w[0]), String.join(" ", Arrays.copyOfRange(w, 1, w.length)));
            } else if (w.length == 2 && w[0].equals("op")) {
                server.player(w[1]).op = true;
                System.out.println(w[1] + " is op");
            } else if (w.length == 3 && w[0].equals("perm")) {
                server.player(w[1]).permissions.add(w[2]);
                System.out.println(w[1] + " has " + w[2]);
            } else if (!w[0].isEmpty()) {
                System.out.println("Type: op NAME | perm NAME NODE | NAME /command args");
            }
        }
    }
}
