/*
 * Fetches Vault's Permission service from the Bukkit services manager and holds it for the
 * command. setup must run after construction. Until it finds a registered provider, getPermission
 * returns null and isVaultEnabled returns false.
 */
package com.garnolix.viper_monster.SetRankVault.utilities;

import com.garnolix.viper_monster.SetRankVault.Main;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.plugin.RegisteredServiceProvider;

public class IVault {

    private Permission permission = null;
    private Main instance;

    public IVault(Main plugin) {
        this.instance = plugin;
    }

    public void setup() {
        if(this.instance.getServer().getPluginManager().isPluginEnabled("Vault")) {
            RegisteredServiceProvider<Permission> provider = this.instance.getServer().getServicesManager().getRegistration(Permission.class);
            // Null when no plugin has registered a Permission implementation, leaving permission
            // null.
            if(provider != null) {
                permission = provider.getProvider();
            }
        }
    }

    public Permission getPermission() {
        return permission;
    }

    public boolean isVaultEnabled() {
        return permission != null;
    }

}
