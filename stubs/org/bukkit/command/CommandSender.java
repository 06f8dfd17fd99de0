// Stand-in for Bukkit's CommandSender, with only what Main uses.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
