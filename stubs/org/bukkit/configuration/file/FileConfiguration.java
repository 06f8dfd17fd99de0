// Stand-in for Bukkit's FileConfiguration, with only what Main and JavaPlugin use: a YAML file
// with defaults behind it.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream bundled) {
		this.file = file;
		try (bundled; InputStream saved = file.exists() ? new FileInputStream(file) : null) {
			values = load(saved);
			defaults = load(bundled);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Map<String, Object> load(InputStream in) {
		Map<String, Object> map = in == null ? null : new Yaml().load(in);
		return map == null ? new LinkedHashMap<>() : map;
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	// The file's value as text, else the default's, else null.
	public String getString(String path) {
		Object value = values.get(path) != null ? values.get(path) : defaults.get(path);
		return value == null ? null : value.toString();
	}

	// Writes the file's values and, with copyDefaults on, every default the file lacks.
	public void save() {
		Map<String, Object> saved = new LinkedHashMap<>(values);
		if (copyDefaults)
			defaults.forEach(saved::putIfAbsent);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			Files.createDirectories(file.toPath().getParent());
			Files.writeString(file.toPath(), saved.isEmpty() ? "" : new Yaml(options).dump(saved));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
