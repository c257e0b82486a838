// Plays the game server's part.
import java.nio.file.Path;
import java.util.List;
import me.rjp2525.RealCopsReloaded.RealCopsReloaded;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class Example{
	public static void main(String[] args) throws Exception{
		var server = new Server();
		var plugin = new RealCopsReloaded();
		// init has to run before onEnable. It binds the server and opens target/config.yml, and
		// getServer and getConfig return null until it has run.
		plugin.init(server, Path.of("target"));
		plugin.onEnable();
		var cop = new Player("Officer", new Location(new World(), 20, 64, 20), "realcopsreloaded.cop");
		var thief = new Player("Thief", cop.getLocation(), "realcopsreloaded.criminal");
		// Without armour a click gets no reply, and without the bow or blaze rod it is refused, so
		// all of them are given before the click.
		cop.setArmor(Material.IRON_BOOTS, Material.IRON_CHESTPLATE, Material.IRON_LEGGINGS, Material.IRON_HELMET);
		cop.addItem(Material.BOW, Material.BLAZE_ROD);
		server.getOnlinePlayers().addAll(List.of(cop, thief));
		// The plugin manager only reaches listeners that have been registered, so this click
		// depends on onEnable having registered the plugin's handler.
		server.getPluginManager().callEvent(new PlayerInteractEntityEvent(cop, thief));
		plugin.onCommand(cop, new Command("rcr"), "rcr", new String[]{"criminals"});
		// Prints the thief's position after the click, then each player's messages in the order
		// they were sent.
		System.out.println(thief.getLocation() + "\n" + cop.messages + "\n" + thief.messages);
	}
}
