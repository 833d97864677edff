// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    private Server server;
    private File dataFolder;
    private Map<String, PluginCommand> commands;

    public final void init(Server server, File dataFolder, Map<String, PluginCommand> commands) {
        this.server = server;
        this.dataFolder = dataFolder;
        this.commands = commands;
    }

    public Server getServer() { return server; }
    /**
     * Derives the name from the data folder, whereas Bukkit reads it from plugin.yml.
     */
    public String getName() { return dataFolder.getName(); }
    public File getDataFolder() { return dataFolder; }
    public PluginCommand getCommand(String name) { return commands.get(name); }
    public void onEnable() {}
    public void onDisable() {}
}
