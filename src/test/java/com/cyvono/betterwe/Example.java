/*
 * Builds a server holding WorldEdit, WorldGuard and BetterWE, plus Steve with the Builder rank. It
 * then feeds BetterWE one bsel command, a block place at first and a break at second, and reads
 * back Steve's last chat line. run goes through this twice, around a disable and a re-enable.
 */
package com.cyvono.betterwe;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;

// Does the server's part: runs BetterWE and hands it a player's command and blocks.
public class Example {
	Server server = new Server();
	WorldEditPlugin worldEdit = new WorldEditPlugin();
	WorldGuardPlugin worldGuard = new WorldGuardPlugin();
	BetterWE plugin = new BetterWE();
	World world = new World("world");
	Player steve = new Player("Steve", world);
	{ steve.permissions.add("betterwe.limit.Builder"); }
	/**
	 * These defaults span 4 by 4 by 4 blocks, 64 in all.
	 */
	Block first = new Block(world, 0, 64, 0), second = new Block(world, 3, 67, 3);

	void start() {
		server.addPlugin("WorldEdit", worldEdit);
		server.addPlugin("WorldGuard", worldGuard);
		enable();
	}

	void enable() {
		// addPlugin sets the plugin's server, which onEnable needs, so it must come first.
		server.addPlugin("BetterWE", plugin);
		plugin.onEnable();
	}

	String bsel() {
		plugin.onCommand(steve, null, "bsel", null);
		plugin.onPlace(new BlockPlaceEvent(steve, first));
		plugin.onBreak(new BlockBreakEvent(steve, second));
		return last();
	}

	String last() { return steve.messages.get(steve.messages.size() - 1); }

	public static void main(String[] args) {
		new Example().run();
	}

	void run() {
		start();
		bsel();
		server.disablePlugin(plugin);
		enable();
		bsel();
		steve.messages.forEach(System.out::println);
	}
}
