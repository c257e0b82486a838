// Server API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material getType){
}
