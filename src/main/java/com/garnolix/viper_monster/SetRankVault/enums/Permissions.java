/*
 * Maps each permission constant to a node string and checks a command sender against that node
 * through hasPermission.
 */
package com.garnolix.viper_monster.SetRankVault.enums;

import org.bukkit.command.CommandSender;

public enum Permissions {

    SET_RANK_VAULT("setrankvault.use")

    ;

    private String node;

    Permissions(String node) {
        this.node = node;
    }

    public boolean isAllowed(CommandSender sender) {
        return sender.hasPermission(this.node);
    }

}
