/*
 * Handles the setrankvault command, which replaces every group of an online player with the groups
 * listed after the player name. It checks the sender's permission and then that a Vault permission
 * provider was found. Next it resolves the player and, in each loaded world, removes every current
 * group before adding each new one. Replies come from Lang, with %player_name replaced by the name
 * as typed.
 */
package com.garnolix.viper_monster.SetRankVault.commands;

import com.garnolix.viper_monster.SetRankVault.Main;
import com.garnolix.viper_monster.SetRankVault.enums.Lang;
import com.garnolix.viper_monster.SetRankVault.enums.Permissions;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetRankVault implements CommandExecutor {

    private Main instance;

    public SetRankVault(Main plugin) {
        this.instance = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {

        if(!Permissions.SET_RANK_VAULT.isAllowed(sender)) {
            Lang.NO_PERMISSION.send(sender);
            return true;
        }

        // getVault() is null when Vault was not enabled at startup. isVaultEnabled() is false when
        // no Permission provider was registered.
        if(this.instance.getVault() == null || !this.instance.getVault().isVaultEnabled()) {
            Lang.NO_VAULT.send(sender);
            return true;
        }

        // Needs a player name plus at least one group, e.g. "/setrankvault Steve vip mod" gives
        // args [Steve, vip, mod].
        if(args.length >= 2) {

            Player player = this.instance.getServer().getPlayer(args[0]);

            if(player == null) {
                String pstr = Lang.PLAYER_NOT_FOUND.toString();
                pstr = pstr.replace("%player_name", args[0]);
                sender.sendMessage(pstr);
                return true;
            }

            // The set drops duplicates, so "vip vip" adds vip only once, and the order of adding
            // is not kept.
            Set<String> newGroups = new HashSet<>();
            // subList(1, length) skips the player name; for the example this yields {vip, mod}.
            newGroups.addAll(Arrays.asList(args).subList(1, args.length));

            // Replace the player's groups in every world
            for(World w : this.instance.getServer().getWorlds()) {

                // Groups are handled per world name, so the replacement is repeated for every
                // world the server has loaded.
                for(String oldGroup : this.instance.getVault().getPermission().getPlayerGroups(w.getName(), player)) {
                    this.instance.getVault().getPermission().playerRemoveGroup(w.getName(), player, oldGroup);
                }

                // Adding after all removals makes the final groups exactly newGroups, even when a
                // new group was also an old one.
                for(String newGroup : newGroups) {
                    this.instance.getVault().getPermission().playerAddGroup(w.getName(), player, newGroup);
                }

            }

            String pstr = Lang.GROUPS_CHANGED.toString();
            // Uses args[0] as typed, not the resolved player's own name.
            pstr = pstr.replace("%player_name", args[0]);
            sender.sendMessage(pstr);

        } else {
            // Swaps the "<command>" placeholder in the command's usage text for the label the
            // sender actually typed.
            sender.sendMessage(ChatColor.DARK_RED + "Usage: " + ChatColor.RED + command.getUsage().replaceAll("<command>", commandLabel));
        }

        return true;
    }

}
