// Stand-in for the server (see README): only what KCommands calls.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
