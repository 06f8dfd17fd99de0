// Stand-in for Bukkit's ChatColor, with only what Main uses.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	AQUA('b'), RED('c'), WHITE('f'), STRIKETHROUGH('m');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}

	// Turns altColorChar into the section sign wherever a colour or format code letter follows it.
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
	}
}
