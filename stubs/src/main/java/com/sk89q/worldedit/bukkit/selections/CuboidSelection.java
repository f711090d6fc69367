// Stand-in: WorldEdit box selection.
package com.sk89q.worldedit.bukkit.selections;

import org.bukkit.*;

public class CuboidSelection {
	int area;

	/**
	 * Ignores the world, unlike WorldEdit's selection, which keeps it.
	 */
	public CuboidSelection(World world, Location a, Location b) {
		area = (Math.abs(a.x - b.x) + 1) * (Math.abs(a.y - b.y) + 1) * (Math.abs(a.z - b.z) + 1);
	}
	public int getArea() { return area; }
}
