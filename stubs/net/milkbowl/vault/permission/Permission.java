// Stand-in for Vault's Permission.
package net.milkbowl.vault.permission;

import org.bukkit.OfflinePlayer;

public abstract class Permission {
    public abstract String[] getPlayerGroups(String world, OfflinePlayer player);
    public abstract boolean playerAddGroup(String world, OfflinePlayer player, String group);
    public abstract boolean playerRemoveGroup(String world, OfflinePlayer player, String group);
}
