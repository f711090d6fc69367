// Stand-in: server chat colours.
package org.bukkit;

public enum ChatColor {
	RED, LIGHT_PURPLE;

	@Override
	public String toString() { return "\u00a7" + (this == RED ? 'c' : 'd'); }
}
