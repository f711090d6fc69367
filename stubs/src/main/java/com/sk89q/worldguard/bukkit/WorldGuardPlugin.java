// Stand-in: WorldGuard plugin, protecting the worlds it is told to.
package com.sk89q.worldguard.bukkit;

import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
	public Set<World> protectedWorlds = new HashSet<>();

	public boolean canBuild(Player player, Location location) { return !protectedWorlds.contains(location.getWorld()); }
}
