// Server API stand-in.
package org.bukkit;

/**
 * Bukkit's ChatColor has many more constants than these five.
 */
public enum ChatColor{
	AQUA, GREEN, RED, LIGHT_PURPLE, GOLD;

	public String toString(){
		return "\u00a7" + "bacd6".charAt(ordinal());
	}
}
