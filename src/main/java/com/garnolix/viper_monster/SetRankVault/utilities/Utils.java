/*
 * Turns ampersand color codes into section-sign codes, for example &c into §c.
 */
package com.garnolix.viper_monster.SetRankVault.utilities;

import org.bukkit.ChatColor;

public class Utils {

    public static String colorize(String string) {
        return ChatColor.translateAlternateColorCodes('&', string);
    }

}
