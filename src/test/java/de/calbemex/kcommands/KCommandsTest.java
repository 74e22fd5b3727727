/*
 * Runs the KCommands plug-in end to end: each test loads the compiled plug-in into a new Server
 * with a fresh plugins folder, with Alex as op and Steve without any node. Lines go through
 * Server.type, so the preprocess filter runs before any executor, and tests check replies, world
 * time, health, food and the saved Blocked-Cmds list.
 */
package de.calbemex.kcommands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads the plug-in from its plugin.yml through the server stand-in, and types as players. */
class KCommandsTest {

    private static final String NO_RIGHTS = "§4Dazu hast du keine Rechte!";

    /**
     * A new empty folder for each test, so config.yml and its Blocked-Cmds list never carry over
     * between tests.
     */
    @TempDir
    File plugins;

    Server server;
    Player alex;
    Player steve;

    @BeforeEach
    void load() throws Exception {
        server = new Server(plugins);
        // Reads plugin.yml and the classes from the build output, so the plug-in must be compiled
        // before these tests run.
        server.load(new File("target/classes"));
        alex = server.player("Alex");
        alex.op = true;
        steve = server.player("Steve");
    }

    /** What the player is sent after typing the line. */
    private List<String> type(Player p, String line) throws Exception {
        // Clearing first makes the returned list hold only the replies to this line; it is the
        // player's own list, not a copy.
        p.messages.clear();
        server.type(p, line);
        return p.messages;
    }

    private List<String> blocked() {
        // Read back from disk, so a test sees only what the plug-in saved to config.yml.
        return YamlConfiguration.loadConfiguration(new File(plugins, "KCommands/config.yml")).getStringList("Blocked-Cmds");
    }

    @Test
    void healGivesFullHealthAndFood() throws Exception {
        // Values start below 20 so the assertions below prove that /heal changed both.
        alex.health = 3;
        alex.foodLevel = 5;
        assertEquals(List.of("§aDu wurdest geheilt"), type(alex, "/heal"));
        assertEquals(20, alex.health);
        assertEquals(20, alex.foodLevel);
    }

    @Test
    void daySetsTimeAndBroadcasts() throws Exception {
        assertEquals(List.of("§aAlex Hat die Nacht übersprungen"), type(alex, "/day"));
        assertEquals(1000, alex.getWorld().time);
        // Steve shares the one world and receives the broadcast as well.
        assertEquals("§aAlex Hat die Nacht übersprungen", steve.messages.get(0));
    }

    @Test
    void blockcmdAddsToConfig() throws Exception {
        assertEquals(List.of("§aDer Command §6</tp> §awurde gesperrt"), type(alex, "/blockcmd tp"));
        assertEquals(List.of("/tp"), blocked());
    }

    @Test
    void unblockcmdRemovesEntry() throws Exception {
        type(alex, "/blockcmd tp");
        assertEquals(List.of("§aDer Command §6</tp> §awurde entsperrt"), type(alex, "/unblockcmd tp"));
        assertEquals(List.of(), blocked());
    }

    @Test
    void blocklistListsEntries() throws Exception {
        type(alex, "/blockcmd tp");
        type(alex, "/blockcmd gamemode");
        assertEquals(List.of("§4Geblockte Commands:", "§6/tp", "§6/gamemode"), type(alex, "/blocklist"));
    }

    @Test
    void filterStopsBlockedCommandOnlyForPlainPlayers() throws Exception {
        type(alex, "/blockcmd day");
        steve.permissions.add("kcommands.day");
        assertEquals(List.of(NO_RIGHTS), type(steve, "/day"));
        // Time stays at the field's starting 0, showing that the blocked /day never ran.
        assertEquals(0, steve.getWorld().time);

        type(alex, "/day");
        assertEquals(1000, alex.getWorld().time);

        // Both players share one world, so the time is reset before checking Steve's run.
        alex.getWorld().time = 0;
        steve.permissions.add("kcommands.useblockedcmds");
        type(steve, "/day");
        assertEquals(1000, steve.getWorld().time);
    }

    @Test
    void withoutPermissionEveryCommandIsRefused() throws Exception {
        for (String line : List.of("/heal", "/day", "/blockcmd tp", "/unblockcmd tp", "/blocklist")) {
            // The line is passed as the assertion message, so a failure names the command.
            assertEquals(NO_RIGHTS, type(steve, line).get(0), line);
        }
        assertEquals(0, steve.getWorld().time);
        assertEquals(List.of(), blocked());
    }

    @Test
    void wrongNumberOfArgumentsGetsTheUsageLine() throws Exception {
        assertEquals("§cBitte benutze §6</heal>§c!", type(alex, "/heal x").get(0));
        assertEquals("§cBitte benutze §6</day>§c!", type(alex, "/day x").get(0));
        assertEquals("§cBitte benutze §6</blockcmd> §6<Command (ohne /)>§c!", type(alex, "/blockcmd a b").get(0));
        assertEquals("§cBitte benutze §6</unblockcmd> §6<Command (ohne /)>§c!", type(alex, "/unblockcmd").get(0));
        assertEquals("§cBitte benutze §6</blocklist> §c!", type(alex, "/blocklist x").get(0));
        assertEquals(0, alex.getWorld().time);
        assertEquals(List.of(), blocked());
    }

    @Test
    void sameCommandInAnyCaseIsOneEntry() throws Exception {
        type(alex, "/blockcmd TP");
        assertEquals("§4Der Command ist schon geblockt!", type(alex, "/blockcmd tp").get(0));
        assertEquals(List.of("/tp"), blocked());
        // A single reply with no unknown-command text shows that the filter cancelled /TP before
        // lookup, matching in any case and ignoring the argument.
        assertEquals(List.of(NO_RIGHTS), type(steve, "/TP Alex"));
        type(alex, "/unblockcmd Tp");
        assertEquals(List.of(), blocked());
    }
}
