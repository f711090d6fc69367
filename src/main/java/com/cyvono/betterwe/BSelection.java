package com.cyvono.betterwe;

import org.bukkit.Location;

// A selection in progress: the player's two marks.
public class BSelection {
	Location l1, l2;
}
