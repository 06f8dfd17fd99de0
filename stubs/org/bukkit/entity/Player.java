// Stand-in for Bukkit's Player, with only what Main uses.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
}
