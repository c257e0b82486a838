/*
 * Lets players holding the cop permission arrest players holding the criminal permission by
 * right-clicking them, which teleports the target to a jail block set in the config. onEnable
 * registers the class as its own listener and writes defaults for the uniform type and the jail
 * coordinates. The interaction handler reads those values again on every click. It checks that the
 * cop wears a full armour set matching the configured uniform and carries a bow and a blaze rod.
 * The command handler lists the online players who hold either permission.
 */
package me.rjp2525.RealCopsReloaded;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class RealCopsReloaded extends JavaPlugin implements Listener{

	public void onDisable(){

	}

	public void onEnable(){
		final PluginManager pm = this.getServer().getPluginManager();

		// Registering this instance is what makes onPlayerInteractEntity receive events.
		pm.registerEvents(this, this);

		FileConfiguration config = this.getConfig();
		config.options().header("Uniform is Iron as default but you can make it chainmail.");
		config.addDefault("Uniform", "Iron");
		config.addDefault("Jail.X",0);
		config.addDefault("Jail.Y",0);
		config.addDefault("Jail.Z",0);
		// With copyDefaults set, saveConfig writes any missing keys into the file and keeps values
		// that are already there, so a fresh install gets Uniform Iron and jail 0,0,0.
		config.options().copyDefaults(true);
		this.saveConfig();
	}



	/**
	 * An empty armour slot yields null here, so the equality checks fail instead of throwing.
	 */
	private static Material typeOf(ItemStack item){
		return item == null ? null : item.getType();
	}

	@EventHandler
	public void onPlayerInteractEntity(PlayerInteractEntityEvent event){

		Entity plr = event.getPlayer();
		Entity target = event.getRightClicked();
		// Built from the clicker's world on every interaction, even when the clicker is not a cop,
		// using the block's integer coordinates.
		Location jail = plr.getWorld().getBlockAt(this.getConfig().getInt("Jail.X"), this.getConfig().getInt("Jail.Y"), this.getConfig().getInt("Jail.Z")).getLocation();

		if (plr instanceof Player && ((Player) plr).hasPermission("realcopsreloaded.cop")){
			// Any Uniform value other than chainmail, in any case, selects the iron set; for
			// example "Gold" is checked as iron.
			if (!this.getConfig().getString("Uniform").equalsIgnoreCase("chainmail")){
				if (typeOf(((Player) plr).getInventory().getBoots()) == Material.IRON_BOOTS
						&& typeOf(((Player) plr).getInventory().getChestplate()) == Material.IRON_CHESTPLATE
						&& typeOf(((Player) plr).getInventory().getLeggings()) == Material.IRON_LEGGINGS
						&& typeOf(((Player) plr).getInventory().getHelmet()) == Material.IRON_HELMET){
					// contains with amount 1 passes when at least one bow sits anywhere in the
					// inventory.
					if (((Player) plr).getInventory().contains(Material.BOW, 1)){
						if (((Player) plr).getInventory().contains(Material.BLAZE_ROD, 1)){
							// Clicks on non-player entities end here with no message.
							if (target instanceof Player){
								String name = ((Player) target).getDisplayName();
								if (((Player) target).hasPermission("realcopsreloaded.criminal")){
									target.teleport(jail);
									((Player) target).sendMessage(ChatColor.GOLD + "You were arrested. You better hope that you get set free.");
									((Player) plr).sendMessage(ChatColor.GREEN + "You caught " + name);
								}else{
									((Player) plr).sendMessage(ChatColor.RED + "This person has not commited any acts of crime.");
								}
							}
						}else{
							((Player) plr).sendMessage(ChatColor.RED + "Without your baton, you can't arrest people.");
						}
					}else{
						((Player) plr).sendMessage(ChatColor.RED + "Without your gun, you can't make an arrest.");
					}
				}
			}else if (this.getConfig().getString("Uniform").equalsIgnoreCase("chainmail")){
				// Mirrors the iron branch with chainmail pieces and different wording.
				if (typeOf(((Player) plr).getInventory().getBoots()) == Material.CHAINMAIL_BOOTS
						&& typeOf(((Player) plr).getInventory().getChestplate()) == Material.CHAINMAIL_CHESTPLATE
						&& typeOf(((Player) plr).getInventory().getLeggings()) == Material.CHAINMAIL_LEGGINGS
						&& typeOf(((Player) plr).getInventory().getHelmet()) == Material.CHAINMAIL_HELMET){
					if (((Player) plr).getInventory().contains(Material.BOW, 1)){
						if (((Player) plr).getInventory().contains(Material.BLAZE_ROD, 1)){
							if (target instanceof Player){
								String name = ((Player) target).getDisplayName();
								if (((Player) target).hasPermission("realcopsreloaded.criminal")){
									target.teleport(jail);
									((Player) target).sendMessage(ChatColor.GOLD + "You have been arrested. You may appeal your case to the arresting officer.");
									((Player) plr).sendMessage(ChatColor.GREEN + "You caught " + name + " in the acto of a crime!");
								}else{
									((Player) plr).sendMessage(ChatColor.RED + "This person has not committed any criminal acts.");
								}
							}
						}else{
							((Player) plr).sendMessage(ChatColor.RED + "Without your baton, you can't make an arrest.");
						}
					}else{
						((Player) plr).sendMessage(ChatColor.RED + "Without your gun, you can't make an arrest.");
					}
				}
			}
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args) {
		// Console and other non-player senders get a notice and false, which makes Bukkit also
		// print the command's usage.
		if (sender instanceof Player){
			if (cmd.getName().equalsIgnoreCase("RCR")){
				// Exactly one argument is accepted; "/rcr cops" lists cops, while "/rcr cops x"
				// prints the usage line.
				if (args.length == 1){
					if (args[0].equalsIgnoreCase("cops")){
						sender.sendMessage(ChatColor.LIGHT_PURPLE + "COPS");
						for (Player players : this.getServer().getOnlinePlayers()){
							if (players.hasPermission("realcopsreloaded.cop")){
								sender.sendMessage(ChatColor.AQUA + "- " + players.getDisplayName());
							}
						}
					}else if (args[0].equalsIgnoreCase("criminals")){
						sender.sendMessage(ChatColor.LIGHT_PURPLE + "CRIMINALS");
						for (Player players : this.getServer().getOnlinePlayers()){
							if (players.hasPermission("realcopsreloaded.criminal")){
								sender.sendMessage(ChatColor.AQUA + "- " + players.getDisplayName());
							}
						}
					}else{
						sender.sendMessage(ChatColor.RED + "/RCR <Cops | Criminals>");
					}
				}else{
					sender.sendMessage(ChatColor.RED + "/RCR <Cops | Criminals>");
				}
			}	
		}else{
			sender.sendMessage("This is for player use only.");
			return false;
		}
		// Players always get true, even for an unrecognised subcommand, so Bukkit adds no usage
		// text after the custom message.
		return true;
	}
}
