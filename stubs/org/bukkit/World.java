// Server API stand-in.
package org.bukkit;

/**
 * This record has no state, so every World equals every other, unlike Bukkit.
 */
public record World(){
	public Block getBlockAt(int x, int y, int z){
		return new Block(new Location(this, x, y, z));
	}

	public record Block(Location getLocation){
	}
}
