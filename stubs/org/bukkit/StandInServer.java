// A plain stand-in for a Minecraft server: it runs the plug-in that plugin.yml names with the
// commands typed on standard input, a player's where the line starts with "/", else the console's.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	// The current folder is the server's; messages are printed in UTF-8.
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, StandardCharsets.UTF_8));
		run(new File("."), new InputStreamReader(System.in, StandardCharsets.UTF_8));
	}

	public static void run(File serverFolder, Reader input) throws Exception {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(serverFolder, "plugins/" + description.get("name")));
		plugin.onEnable();
		CommandSender console = System.out::println;
		Player player = System.out::println;
		BufferedReader lines = new BufferedReader(input);
		for (String line; (line = lines.readLine()) != null;) {
			boolean typedByPlayer = line.startsWith("/");
			String[] words = line.substring(typedByPlayer ? 1 : 0).trim().split("\\s+");
			if (words[0].isEmpty())
				continue;
			if (commands.containsKey(words[0]))
				plugin.onCommand(typedByPlayer ? player : console, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			else
				System.out.println("Unknown command");
		}
		plugin.onDisable();
	}
}
