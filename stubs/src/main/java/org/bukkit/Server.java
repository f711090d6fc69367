// Stand-in: game server and its plugin manager.
package org.bukkit;

import java.util.*;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	Map<String, Plugin> plugins = new HashMap<>();

	public Server getPluginManager() { return this; }
	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void disablePlugin(Plugin plugin) { plugins.values().remove(plugin); plugin.onDisable(); }
	/**
	 * Does nothing, unlike Bukkit, which wires up the listener's handlers.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {}
	public void addPlugin(String name, JavaPlugin plugin) { plugin.server = this; plugins.put(name, plugin); }
}
