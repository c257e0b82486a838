// Server API stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin{
	private Server server;
	private FileConfiguration config;

	public void init(Server server, Path dataFolder) throws IOException{
		this.server = server;
		config = new FileConfiguration(dataFolder.resolve("config.yml"));
	}

	public Server getServer(){
		return server;
	}

	public FileConfiguration getConfig(){
		return config;
	}

	public void saveConfig(){
		try{
			config.save();
		}catch (IOException e){
			// Bukkit logs a failed save instead of throwing.
			throw new UncheckedIOException(e);
		}
	}
}
