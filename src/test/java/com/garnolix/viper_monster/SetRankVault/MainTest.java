/*
 * Runs the plugin inside StandInServer and checks the messages each sender receives and the
 * lang.yml file on disk. The tests cover a custom language entry surviving enable, group changes
 * reaching every world, and refusals for bad usage, unknown players and a missing Vault or
 * permission plugin.
 */
package com.garnolix.viper_monster.SetRankVault;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import com.garnolix.viper_monster.SetRankVault.enums.Lang;
import java.nio.file.*;
import java.util.List;
import org.bukkit.World;
import org.junit.jupiter.api.*;
import server.StandInServer;

class MainTest {

    static final Path LANG = Paths.get("target/plugins/SetRankVault/lang.yml");
    static final String TITLE = "§4[§6SRVault§4]§r ";

    /**
     * Runs once, before any server starts, so every plugin start finds lang.yml holding one custom
     * key that must be kept.
     */
    @BeforeAll
    static void editLang() throws Exception {
        Files.createDirectories(LANG.getParent());
        Files.write(LANG, "no-permission: '&cNo &lway.'\n".getBytes());
    }

    /**
     * Each line is a sender, a command label, then arguments, and Alice and Bob are the only
     * players.
     */
    static StandInServer run(boolean vault, boolean permissionPlugin, String... lines) throws Exception {
        StandInServer server = new StandInServer("target/plugins", vault, permissionPlugin, "Alice", "Bob");
        asList(lines).forEach(server::run);
        return server;
    }

    @Test
    void enable() throws Exception {
        StandInServer server = run(true, true, "Bob setrankvault Alice vip");
        List<String> lines = Files.readAllLines(LANG);
        assertEquals(6, lines.size());
        assertTrue(lines.contains("no-permission: '&cNo &lway.'"));
        assertEquals(asList("[Bob] " + TITLE + "§cNo §lway."), server.messages);
    }

    @Test
    void setsGroups() throws Exception {
        // The repeated vip is stored once and default is removed, leaving mod and vip, sorted, in
        // both worlds.
        StandInServer server = run(true, true, "console setrankvault Alice vip mod vip");
        assertEquals(asList("[console] " + TITLE + "§aYou have changed §7Alice§a's group(s)."), server.messages);
        for (World world : server.getWorlds()) {
            assertEquals(asList("mod", "vip"), asList(server.getPlayerGroups(world.getName(), server.getPlayer("Alice"))));
        }
    }

    @Test
    void refusals() throws Exception {
        assertEquals(asList("[console] §4Usage: §c/SetRankVault <player> <group> [group...]", "[console] " + TITLE + "§cPlayer '§7No$body§c' not found."),
                run(true, true, "console SetRankVault Alice", "console setrankvault No$body vip").messages);
        List<String> messages = run(false, false, "console setrankvault Alice vip").messages;
        assertTrue(messages.get(0).contains("Vault not found"));
        assertEquals("[console] " + Lang.NO_VAULT, messages.get(1));
        assertEquals(asList("[console] " + Lang.NO_VAULT), run(true, false, "console setrankvault Alice vip").messages);
    }

}
