// Server API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity{
	private Location location;

	public Entity(Location location){
		this.location = location;
	}

	public Location getLocation(){
		return location;
	}

	public World getWorld(){
		return location.world();
	}

	/**
	 * Bukkit's teleport returns a boolean, but this always moves and returns nothing.
	 */
	public void teleport(Location location){
		this.location = location;
	}
}
