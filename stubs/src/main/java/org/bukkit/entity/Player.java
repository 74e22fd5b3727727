// Stand-in for the server (see README): only what KCommands calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    private final World world;
    public boolean op;
    public final Set<String> permissions = new HashSet<>();
    /** Every message this player was sent, oldest first. */
    public final List<String> messages = new ArrayList<>();
    public double health = 20;
    public int foodLevel = 20;

    public Player(String name, World world) {
        this.name = name;
        this.world = world;
    }

    public String getName() {
        return name;
    }

    public World getWorld() {
        return world;
    }

    /**
     * Only this set is checked, so an op lacks any node not added; in Bukkit an undeclared node
     * defaults to true for ops.
     */
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public boolean isOp() {
        return op;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public void setHealth(double health) {
        this.health = health;
        System.out.println(name + " health: " + health);
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
        System.out.println(name + " food: " + foodLevel);
    }
}
