// Stand-in for the server (see README): only what KCommands calls.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), RED('c'), AQUA('b'), BLUE('9');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
