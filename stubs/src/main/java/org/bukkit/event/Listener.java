// Stand-in for the server (see README): only what KCommands calls.
package org.bukkit.event;

public interface Listener {
}
