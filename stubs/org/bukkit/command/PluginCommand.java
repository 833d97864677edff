// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;

public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String usage) { super(usage); }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    /**
     * Unlike Bukkit, a false result sends no usage message.
     */
    public boolean execute(CommandSender sender, String commandLabel, String[] args) { return executor.onCommand(sender, this, commandLabel, args); }
}
