// Stand-in: server player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name;
	World world;
	public Set<String> permissions = new HashSet<>();
	public List<String> messages = new ArrayList<>();

	public Player(String name, World world) { this.name = name; this.world = world; }
	public String getName() { return name; }
	public World getWorld() { return world; }
	/**
	 * Only listed strings grant, unlike Bukkit, where permission defaults also apply.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { messages.add(message); }
}
