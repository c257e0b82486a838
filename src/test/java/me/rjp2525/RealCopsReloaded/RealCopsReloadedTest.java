/*
 * Drives the plugin through the stub server. Each test writes config.yml, initialises and enables
 * the plugin, puts a cop and a thief online, then fires right-clicks from the cop or runs /rcr.
 * Results are read from the recorded messages, the player positions and the rewritten file. JUnit
 * builds a fresh instance per test, so only the file carries over, and each enable overwrites it.
 */
package me.rjp2525.RealCopsReloaded;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.junit.Test;

public class RealCopsReloadedTest{
	private final Path config = Path.of("target/test-classes/config.yml");
	private final Server server = new Server();
	private final RealCopsReloaded plugin = new RealCopsReloaded();
	private final Location street = new Location(new World(), 5, 5, 5);
	/**
	 * Both players stand on street, so any later change in the thief's position comes from an
	 * arrest.
	 */
	private final Player cop = new Player("Cop", street, "realcopsreloaded.cop");
	private final Player thief = new Player("Thief", street, "realcopsreloaded.criminal");

	private void enable(String saved) throws Exception{
		Files.writeString(config, saved);
		plugin.init(server, config.getParent());
		plugin.onEnable();
		server.getOnlinePlayers().addAll(List.of(cop, thief));
	}

	private void click(Player target) throws Exception{
		server.getPluginManager().callEvent(new PlayerInteractEntityEvent(cop, target));
	}

	@Test
	public void savedConfigAndChainmail() throws Exception{
		enable("Uniform: chainmail\nJail.X: 10\n");
		click(thief);
		// The plugin has saved by this point: the saved values stay, the Jail.Y and Jail.Z
		// defaults of 0 are added, and the keys come out sorted.
		assertEquals("# Uniform is Iron as default but you can make it chainmail.\nJail.X: 10\nJail.Y: 0\nJail.Z: 0\nUniform: chainmail\n", Files.readString(config));
		cop.setArmor(Material.CHAINMAIL_BOOTS, Material.CHAINMAIL_CHESTPLATE, Material.CHAINMAIL_LEGGINGS, Material.CHAINMAIL_HELMET);
		cop.addItem(Material.BOW, Material.BLAZE_ROD);
		click(thief);
		// The earlier click without armour got no reply, and a chainmail arrest uses a longer
		// wording than an iron one.
		assertEquals(List.of(ChatColor.GREEN + "You caught Thief in the acto of a crime!"), cop.messages);
		assertEquals(new Location(street.world(), 10, 0, 0), thief.getLocation());
	}

	@Test
	public void ironArrestAndRefusals() throws Exception{
		enable("");
		click(thief);
		// Each click adds one requirement, so each refusal appears once, in the order asserted
		// below.
		cop.setArmor(Material.IRON_BOOTS, Material.IRON_CHESTPLATE, Material.IRON_LEGGINGS, Material.IRON_HELMET);
		click(thief);
		cop.addItem(Material.BOW);
		click(thief);
		cop.addItem(Material.BLAZE_ROD);
		// The cop lacks the criminal permission, so this click is refused and moves nobody.
		click(cop);
		assertEquals(street, cop.getLocation());
		click(thief);
		assertEquals(List.of(ChatColor.RED + "Without your gun, you can't make an arrest.", ChatColor.RED + "Without your baton, you can't arrest people.", ChatColor.RED + "This person has not commited any acts of crime.", ChatColor.GREEN + "You caught Thief"), cop.messages);
		assertEquals(List.of(ChatColor.GOLD + "You were arrested. You better hope that you get set free."), thief.messages);
		assertEquals(new Location(street.world(), 0, 0, 0), thief.getLocation());
	}

	@Test
	public void commands() throws Exception{
		enable("");
		// Runs two subcommands, then no argument and an unknown one, and both of those last two
		// get the usage line.
		for (String[] args : new String[][]{{"cops"}, {"criminals"}, {}, {"thieves"}}){
			plugin.onCommand(cop, new Command("rcr"), "rcr", args);
		}
		String usage = ChatColor.RED + "/RCR <Cops | Criminals>";
		assertEquals(List.of(ChatColor.LIGHT_PURPLE + "COPS", ChatColor.AQUA + "- Cop", ChatColor.LIGHT_PURPLE + "CRIMINALS", ChatColor.AQUA + "- Thief", usage, usage), cop.messages);
		StringBuilder console = new StringBuilder();
		// CommandSender has one method, so a StringBuilder can act as a non-player sender, which
		// is refused with false.
		assertEquals(false, plugin.onCommand(console::append, new Command("rcr"), "rcr", new String[0]));
		assertEquals("This is for player use only.", console.toString());
	}
}
