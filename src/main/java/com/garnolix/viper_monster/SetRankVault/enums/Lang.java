/*
 * Defines the plugin's chat messages, each with a config key and a default text written with &
 * color codes. Each constant reads its text once from the lang config during enum initialization,
 * falling back to the default. toString puts the TITLE text in front of every other message and
 * passes the result to Utils.colorize, and send delivers that string to a sender.
 */
package com.garnolix.viper_monster.SetRankVault.enums;

import com.garnolix.viper_monster.SetRankVault.Main;
import com.garnolix.viper_monster.SetRankVault.utilities.Utils;

import org.bukkit.command.CommandSender;

public enum Lang {

    TITLE("title", "&4[&6SRVault&4]&r "),

    GROUPS_CHANGED("groups-changed", "&aYou have changed &7%player_name&a's group(s)."),
    NO_GROUPS_SPECIFIED("no-groups-specified", "&cYou need to specify atleast one group."),
    NO_PERMISSION("no-permission", "&cYou don't have permission to perform this action."),
    NO_VAULT("no-vault", "&cThere is not use of this plugin if Vault is not installed."),
    PLAYER_NOT_FOUND("player-not-found", "&cPlayer '&7%player_name&c' not found.")

    ;

    private String path, message;

    Lang(String path, String message) {

        this.path = path;
        // Requires Main.getInstance() and its lang config to be non-null when the enum first
        // loads.
        this.message = Main.getInstance().getLangConfig().getString(path, message);

    }

    public String getPath() {
        return path;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        // TITLE is not prefixed with itself; e.g. NO_PERMISSION becomes "&4[&6SRVault&4]&r &cYou
        // don't have permission..." before colorizing.
        return equals(TITLE) ? Utils.colorize(this.getMessage()) : Utils.colorize(TITLE.getMessage() + this.getMessage());
    }

    public void send(CommandSender sender) {
        sender.sendMessage(this.toString());
    }

}
