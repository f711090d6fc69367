// Stand-in: block position in a server world.
package org.bukkit;

public class Location {
	World world;
	public int x, y, z;

	public Location(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
}
