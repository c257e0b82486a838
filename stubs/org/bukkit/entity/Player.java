// Server API stand-in: a player, its inventory, what it is told.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender{
	public final List<String> messages = new ArrayList<>();
	private final List<Material> items = new ArrayList<>();
	private Material[] armor = {Material.AIR, Material.AIR, Material.AIR, Material.AIR};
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

	public Player getInventory(){
		return this;
	}

	public void setArmor(Material... worn){
		armor = worn;
	}

	public void addItem(Material... added){
		Collections.addAll(items, added);
	}

	public boolean contains(Material type, int amount){
		return Collections.frequency(items, type) >= amount;
	}

	public Item getBoots(){
		return new Item(armor[0]);
	}

	public Item getChestplate(){
		return new Item(armor[1]);
	}

	public Item getLeggings(){
		return new Item(armor[2]);
	}

	public Item getHelmet(){
		return new Item(armor[3]);
	}

	public record Item(Material getType){
	}
}
