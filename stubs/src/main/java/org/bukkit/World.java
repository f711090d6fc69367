// Stand-in: server world.
package org.bukkit;

/**
 * Unlike Bukkit's World interface, this is a class.
 */
public class World {
	String name;

	public World(String name) { this.name = name; }
	public String getName() { return name; }
}
