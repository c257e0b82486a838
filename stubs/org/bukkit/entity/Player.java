// Server API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity implements CommandSender{
	public final List<String> messages = new ArrayList<>();
	private final List<Material> items = new ArrayList<>();
	private ItemStack[] armor = new ItemStack[4];
	private final String name;
	private final List<String> permissions;

	public Player(String name, Location location, String... permissions){
		super(location);
		this.name = name;
		this.permissions = List.of(permissions);
	}

	public String getDisplayName(){
		return name;
	}

	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}

	public void sendMessage(String message){
		messages.add(message);
	}

	/**
	 * Bukkit returns a separate PlayerInventory, but here the player is its own inventory.
	 */
	public Player getInventory(){
		return this;
	}

	public void setArmor(Material... worn){
		armor = List.of(worn).stream().map(ItemStack::new).toArray(ItemStack[]::new);
	}

	public void addItem(Material... added){
		Collections.addAll(items, added);
	}

	/**
	 * Counts one per added entry, whereas Bukkit sums stack amounts.
	 */
	public boolean contains(Material type, int amount){
		return Collections.frequency(items, type) >= amount;
	}

	public ItemStack getBoots(){
		return armor[0];
	}

	public ItemStack getChestplate(){
		return armor[1];
	}

	public ItemStack getLeggings(){
		return armor[2];
	}

	public ItemStack getHelmet(){
		return armor[3];
	}
}
