// Stand-in: server plugin base class, config.yml held in memory.
package org.bukkit.plugin.java;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	public Server server;
	Config config = new Config();

	public Server getServer() { return server; }
	public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
	public Config getConfig() { return config; }
	/**
	 * Saves no file, unlike Bukkit; it only merges missing defaults if copyDefaults is set.
	 */
	public void saveConfig() { if (config.copyDefaults) config.defaults.forEach(config::putIfAbsent); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }

	public static class Config extends LinkedHashMap<String, Object> {
		Map<String, Object> defaults = new LinkedHashMap<>();
		boolean copyDefaults;

		public Set<String> getKeys(boolean deep) { return keySet(); }
		/**
		 * Non-Integer values throw, unlike Bukkit, which returns def.
		 */
		public int getInt(String path, int def) { return (Integer) getOrDefault(path, def); }
		public void addDefault(String path, Object value) { defaults.put(path, value); }
		public Config options() { return this; }
		public void copyDefaults(boolean copy) { copyDefaults = copy; }
	}
}
