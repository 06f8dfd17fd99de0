/*
 * Shows server operators' custom text lines, read from the config keys sms1 to sms20, to players
 * in pages of five. On enable, the plugin fills in default config values and writes the config to
 * disk. Each command call reads the keys afresh and picks a page from its single argument. A page
 * lists its keys in order and stops at the first missing key, so a gap hides every later line on
 * that page.
 */
package me.brararix.testplugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		System.out.println("HelpCustomMessage is enabled,thanks from Rowan!");

		// With copyDefaults on, keys missing from the disk file are taken from the bundled
		// defaults, and saveConfig then writes the merged result, so a new server gets a
		// config.yml to edit.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	// Fired when plugin is disabled
	@Override
	public void onDisable() {
	System.out.println("HelpCustomMessage is disabled,thanks from Rowan!");
	}

	/**
	 * Console senders fall through to the final return and get no output; argument matching is
	 * exact, so only "2", "3" and "4" select later pages, and any other argument prints nothing.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			if (cmd.getName().equalsIgnoreCase("about")) {

				// sms1 is the gate for the whole command: if it is absent, no page is shown, even
				// when higher keys exist.
				if(getConfig().getString("sms1") == null) {
					sender.sendMessage(ChatColor.RED + "Nothing to show yet, please edit the config.yml file!");
					return true;
				}
				else
					if(args.length == 0) {
						// No argument means page 1, which shows sms1 to sms5; with sms1 to sms7
						// set, this prints the header, five lines and then the footer, because
						// sms6 exists.
						sender.sendMessage(ChatColor.AQUA + "Page 1" + ChatColor.STRIKETHROUGH + "---------------------------------------");


						sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms1"));


						if(getConfig().getString("sms2") == null)
							return true;
						sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms2"));



						if(getConfig().getString("sms3") == null)
							return true;
						sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms3"));



						if(getConfig().getString("sms4") == null)
							return true;
						sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms4"));



						if(getConfig().getString("sms5") == null)
							return true;
						sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms5"));





						// The footer line is only shown when a next page exists
						if(getConfig().getString("sms6") == null)
							return true;

						else
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&m---------------------------------------------"));




					}
				// Page 2 shows sms6 to sms10 and reports an empty page in red when sms6 is
				// missing; with only sms1 to sms7 set, it prints the header, sms6 and sms7, then
				// returns at sms8 with no footer.
				if(args.length == 1 && args[0].equals("2")) {








					if(getConfig().getString("sms6") == null) {
						sender.sendMessage(ChatColor.RED + "There are no more sms to show");
						return true;
					}

					else {
						sender.sendMessage(ChatColor.AQUA + "Page 2" + ChatColor.STRIKETHROUGH + "---------------------------------------");



						sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms6"));


						if(getConfig().getString("sms7") == null)
							return true;
						sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms7"));



						if(getConfig().getString("sms8") == null)
							return true;
						sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms8"));



						if(getConfig().getString("sms9") == null)
							return true;
						sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms9"));



						if(getConfig().getString("sms10") == null)
							return true;
						sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms10"));




						// The footer appears only when sms11 exists, which marks that a page 3 is
						// available.
						if(getConfig().getString("sms11") == null)
							return true;
						else
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&m---------------------------------------------"));

					}

				}
				// Page 3 covers sms11 to sms15 and follows the same stop-at-first-missing rule.
				if(args.length == 1 && args[0].equals("3")) {


					if(getConfig().getString("sms11") == null) {
						sender.sendMessage(ChatColor.RED + "There are no more sms to show");
						return true;
					}

					else {

						sender.sendMessage(ChatColor.AQUA + "Page 3" + ChatColor.STRIKETHROUGH + "---------------------------------------");

						sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms11"));


						if(getConfig().getString("sms12") == null)
							return true;
						sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms12"));



						if(getConfig().getString("sms13") == null)
							return true;
						sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms13"));



						if(getConfig().getString("sms14") == null)
							return true;
						sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms14"));



						if(getConfig().getString("sms15") == null)
							return true;
						sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms15"));


						// Unlike pages 1 and 2, this footer is printed after sms15 without
						// checking for sms16.
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&m---------------------------------------------"));


					}

				}

			}
			// This test runs after the block that checks for the about command has closed, so it
			// is reached for any command a player sends with the argument "4".
			if(args.length == 1 && args[0].equals("4")) {
				if(getConfig().getString("sms16") == null) {
					sender.sendMessage(ChatColor.RED + "There are no more sms to show");
					return true;
				}
				else {
					sender.sendMessage(ChatColor.AQUA + "Page 4" + ChatColor.STRIKETHROUGH + "---------------------------------------");

					sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms16"));

					if(getConfig().getString("sms17") == null)
						return true;
					sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms17"));

					if(getConfig().getString("sms18") == null)
						return true;
					sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms18"));

					if(getConfig().getString("sms19") == null)
						return true;
					sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms19"));

					if(getConfig().getString("sms20") == null)
						return true;
					sender.sendMessage(ChatColor.WHITE + getConfig().getString("sms20"));





					// Page 4 ends with an End line instead of a plain footer, since sms20 is the
					// last key read.
					sender.sendMessage(ChatColor.AQUA + "End   " + ChatColor.STRIKETHROUGH + "---------------------------------------");

				}
			}

			// Returning true in every path means Bukkit never prints the command's usage text.
			return true;
		}
		return true;
	}
}
