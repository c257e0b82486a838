// Server API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's event, this has no hand and no cancellation.
 */
public record PlayerInteractEntityEvent(Player getPlayer, Entity getRightClicked){
}
