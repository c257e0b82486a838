// Server API stand-in.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.TreeMap;

public class FileConfiguration{
	private final Path file;
	private final Properties defaults = new Properties();
	private final Properties values = new Properties(defaults);
	private String header;
	private boolean copyDefaults;

	public FileConfiguration(Path file) throws IOException{
		this.file = file;
		if (Files.exists(file)){
			try (var reader = Files.newBufferedReader(file)){
				values.load(reader);
			}
		}
	}

	public FileConfiguration options(){
		return this;
	}

	public void header(String header){
		this.header = header;
	}

	public void copyDefaults(boolean copyDefaults){
		this.copyDefaults = copyDefaults;
	}

	public void addDefault(String path, Object value){
		defaults.put(path, value.toString());
	}

	public String getString(String path){
		return values.getProperty(path);
	}

	/**
	 * Bukkit returns 0 for a missing or non-numeric value, but this throws.
	 */
	public int getInt(String path){
		return Integer.parseInt(getString(path));
	}

	public void save() throws IOException{
		if (copyDefaults){
			defaults.forEach(values::putIfAbsent);
		}
		StringBuilder text = new StringBuilder("# " + header + "\n");
		// Writes flat, sorted keys such as Jail.X: 10, where Bukkit nests them as YAML.
		new TreeMap<>(values).forEach((path, value) -> text.append(path + ": " + value + "\n"));
		Files.writeString(file, text);
	}
}
