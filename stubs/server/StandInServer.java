// Stand-in for a server with Vault and a permission plugin (this class is all three).
package server;

import java.io.File;
import java.util.*;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer extends Permission implements Server, PluginManager, ServicesManager {
    public final List<String> messages = new ArrayList<>();
    private final Sender console = new Sender("console");
    private final Map<String, Sender> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, PluginCommand> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, Set<String>> groups = new HashMap<>();
    private final boolean vault, permissionPlugin;
    private JavaPlugin plugin;

    public StandInServer(String plugins, boolean vault, boolean permissionPlugin, String... players) throws Exception {
        for (String name : players) {
            this.players.put(name, new Sender(name));
        }
        this.vault = vault;
        this.permissionPlugin = permissionPlugin;
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((label, keys) -> commands.put(label, new PluginCommand(keys.get("usage"))));
        new File(plugins).mkdirs();
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(plugins, (String) yml.get("name")), commands);
        plugin.onEnable();
    }

    public void run(String line) {
        // A line is a sender name or console, then a command label, then arguments.
        String[] words = line.trim().split(" +");
        Sender sender = words[0].equals("console") ? console : players.get(words[0]);
        PluginCommand command = commands.get(words.length > 1 ? words[1] : "");
        if (sender == null || command == null) {
            System.out.println("Unknown sender or command: " + line);
        } else {
            command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        List<String> names = new ArrayList<>(Arrays.asList(args));
        boolean vault = !names.remove("--no-vault");
        StandInServer server = new StandInServer("plugins", vault, vault, names.toArray(new String[0]));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            server.run(in.nextLine());
        }
        server.plugin.onDisable();
    }

    public PluginManager getPluginManager() { return this; }
    public ServicesManager getServicesManager() { return this; }
    public ConsoleCommandSender getConsoleSender() { return console; }
    /**
     * Matches whole names regardless of case, unlike Bukkit, which also matches name prefixes.
     */
    public Player getPlayer(String name) { return players.get(name); }
    public List<World> getWorlds() { return Arrays.asList(() -> "world", () -> "world_nether"); }
    /**
     * Reports only Vault as enabled, and only when vault is set.
     */
    public boolean isPluginEnabled(String name) { return vault && name.equals("Vault"); }
    public String[] getPlayerGroups(String world, OfflinePlayer player) { return groups(world, player).toArray(new String[0]); }

    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        // Permission is registered only when permissionPlugin is set, and any other service gives
        // null.
        return service == Permission.class && permissionPlugin ? new RegisteredServiceProvider<>(service.cast(this)) : null;
    }

    private Set<String> groups(String world, OfflinePlayer player) {
        // Each world and player pair starts in group default, and its groups are kept sorted.
        return groups.computeIfAbsent(world + " " + player.getName(), key -> new TreeSet<>(Arrays.asList("default")));
    }

    public boolean playerAddGroup(String world, OfflinePlayer player, String group) {
        System.out.println(world + ": " + player.getName() + " +" + group);
        return groups(world, player).add(group);
    }

    public boolean playerRemoveGroup(String world, OfflinePlayer player, String group) {
        System.out.println(world + ": " + player.getName() + " -" + group);
        return groups(world, player).remove(group);
    }

    private class Sender implements Player, ConsoleCommandSender {
        private final String name;

        Sender(String name) { this.name = name; }
        public String getName() { return name; }

        public void sendMessage(String message) {
            messages.add("[" + name + "] " + message);
            System.out.println(messages.get(messages.size() - 1));
        }

        /**
         * Only the console holds permissions and players hold none, unlike Bukkit's per-node
         * checks.
         */
        public boolean hasPermission(String name) { return this == console; }
    }
}
