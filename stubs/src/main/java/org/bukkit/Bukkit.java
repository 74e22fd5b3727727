// Stand-in for the server (see README): only what KCommands calls.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    /** Sends the message to every player and to the console. */
    public static void broadcastMessage(String message) {
        for (Player p : server.players.values()) {
            p.sendMessage(message);
        }
        server.getConsoleSender().sendMessage(message);
    }
}
