/*
 * Starts the plugin. It keeps a static reference to itself and loads the "lang" config. If Vault
 * is enabled, it looks up Vault's permission service. It then writes default text for any message
 * key the config lacks and registers the setrankvault command. The static instance and the lang
 * config must exist before Lang is first referenced, because each Lang constant reads its text
 * from that config when the enum initializes.
 */
package com.garnolix.viper_monster.SetRankVault;

import com.garnolix.viper_monster.SetRankVault.commands.SetRankVault;
import com.garnolix.viper_monster.SetRankVault.enums.Lang;
import com.garnolix.viper_monster.SetRankVault.utilities.Config;
import com.garnolix.viper_monster.SetRankVault.utilities.IVault;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Main instance;
    private Config langConfig;
    private IVault iVault;

    @Override
    public void onEnable() {
        // Set first because Lang's constructors call Main.getInstance().
        instance = this;

        if(!this.getDataFolder().exists()) {
            this.getDataFolder().mkdir();
        }

        // Must be loaded before Lang is touched at the loop below, or enum initialization fails.
        this.langConfig = Config.createConfig(this, "lang");

        if(this.getServer().getPluginManager().isPluginEnabled("Vault")) {
            this.iVault = new IVault(this);
            this.iVault.setup();
        } else {
            this.getServer().getConsoleSender().sendMessage("[" + this.getName() + "] " + ChatColor.RED + "Vault not found, there is not use of this plugin if Vault is not installed.");
        }

        // This first use of Lang initializes it, so each constant already holds its config text or
        // its default. Only keys absent from the file get written.
        for(Lang lang : Lang.values()) {
            if(!this.getLangConfig().contains(lang.getPath())) {
                this.getLangConfig().set(lang.getPath(), lang.getMessage());
            }
        }

        // Saving persists the added defaults. The Lang constants keep the values they read at
        // initialization.
        this.getLangConfig().save();
        this.getLangConfig().reload();

        this.registerCommands();
    }

    @Override
    public void onDisable() {
        instance = null;
    }

    public static Main getInstance() {
        return instance;
    }

    public Config getLangConfig() {
        return langConfig;
    }

    public IVault getVault() {
        return iVault;
    }

    private void registerCommands() {
        this.getCommand("SetRankVault".toLowerCase()).setExecutor(new SetRankVault(this));
    }

}
