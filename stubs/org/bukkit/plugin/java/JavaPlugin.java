// Stand-in for Bukkit's JavaPlugin, with only what Main and StandInServer use.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private FileConfiguration config;

	// Called by the server before onEnable with the plug-in's folder: config.yml there, with the
	// jar's bundled config.yml as its defaults.
	public void init(File dataFolder) {
		config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		getConfig().save();
	}
}
