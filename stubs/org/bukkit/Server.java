// Game server stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * Bukkit's Server is an interface, and here it is a record holding an editable player list.
 */
public record Server(PluginManager getPluginManager, List<Player> getOnlinePlayers){
	public Server(){
		this(new PluginManager(), new ArrayList<>());
	}
}
