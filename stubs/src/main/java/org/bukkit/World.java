// Stand-in for the server (see README): only what KCommands calls.
package org.bukkit;

public class World {

    public long time;

    public void setTime(long time) {
        this.time = time;
        System.out.println("World time: " + time);
    }
}
