/*
 * Binds a YAML configuration to a name.yml file in the plugin's data folder: createConfig sets the
 * file and loads it if present, and save and reload write or read it, printing any exception
 * instead of throwing.
 */
package com.garnolix.viper_monster.SetRankVault.utilities;

import com.garnolix.viper_monster.SetRankVault.Main;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config extends YamlConfiguration {

    private File file;

    public static Config createConfig(Main plugin, String name) {
        Config config = new Config();
        config.file = new File(plugin.getDataFolder(), name + ".yml");
        // A missing file is not read, so the config starts empty until something is set and saved.
        if(config.file.exists()) {
            config.reload();
        }
        return config;
    }

    public void save() {
        try {
            this.save(this.file);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void reload() {
        try {
            this.load(this.file);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

}
