// Stand-in: server block.
package org.bukkit.block;

import org.bukkit.*;

/**
 * Unlike Bukkit's Block interface, this is a class.
 */
public class Block {
	Location location;

	public Block(World world, int x, int y, int z) { location = new Location(world, x, y, z); }
	public Location getLocation() { return location; }
}
