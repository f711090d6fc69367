// Stand-in: WorldEdit plugin.
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.bukkit.selections.CuboidSelection;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldEditPlugin extends JavaPlugin {
	public Map<Player, CuboidSelection> selections = new HashMap<>();

	/**
	 * Just stores it, whereas WorldEdit sets the player's session selection.
	 */
	public void setSelection(Player player, CuboidSelection selection) { selections.put(player, selection); }
}
