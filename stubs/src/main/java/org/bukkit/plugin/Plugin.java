// Stand-in: server plugin.
package org.bukkit.plugin;

public interface Plugin { void onDisable(); }
