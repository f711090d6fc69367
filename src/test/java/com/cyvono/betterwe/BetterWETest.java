/*
 * Drives BetterWE through the Example harness and checks the chat lines Steve receives. The tests
 * cover the size limit picked from his ranks, and refusals for a protected area, mixed worlds, a
 * repeated command and the console. They also check the Builder default after a re-enable, and
 * that BetterWE leaves the server once WorldEdit is gone.
 */
package com.cyvono.betterwe;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.event.block.*;
import org.junit.Test;

public class BetterWETest extends Example {
	@Test
	public void selectsWithinLargestRankLimit() {
		// Steve holds Builder from Example plus Mod, but never Admin, so his limit is the larger
		// of 8 and 27.
		plugin.getConfig().put("Builder", 8);
		plugin.getConfig().put("Mod", 27);
		plugin.getConfig().put("Admin", 64);
		steve.permissions.add("betterwe.limit.Mod");
		start();
		// The default marks span 4 by 4 by 4, which is 64 blocks and exceeds 27.
		assertEquals(RED + "Too many blocks are selected (64). You can select only 27 blocks", bsel());
		// Now the box is 3 by 3 by 3 = 27, equal to the limit, which still passes.
		second = new Block(world, 2, 66, 2);
		assertEquals(LIGHT_PURPLE + "Selection created (27)", bsel());
		assertEquals(27, worldEdit.selections.get(steve).getArea());
		steve.permissions.clear();
		steve.permissions.add("betterwe.limit.unlimited");
		assertEquals(LIGHT_PURPLE + "Selection created (27)", bsel());
	}

	@Test
	public void refusals() {
		start();
		BlockPlaceEvent place = new BlockPlaceEvent(steve, first);
		plugin.onPlace(place);
		assertFalse(place.isCancelled());
		assertTrue(plugin.onCommand(steve, null, "bsel", null));
		worldGuard.protectedWorlds.add(world);
		plugin.onPlace(place);
		assertTrue(place.isCancelled());
		assertEquals(RED + "You can't place mark in this area!", last());
		worldGuard.protectedWorlds.clear();
		plugin.onPlace(place);
		second = new Block(new World("nether"), 0, 0, 0);
		assertEquals(RED + "Marks must be placed in the same world!", bsel());
		// Index 2 is the reply to the second bsel command, sent while the earlier selection was
		// still running.
		assertEquals(RED + "You are already selecting the area!", steve.messages.get(2));
		StringBuilder console = new StringBuilder();
		plugin.onCommand(console::append, null, "bsel", null);
		assertEquals(RED + "Only for in-game players!", console.toString());
	}

	@Test
	public void savesBuilderDefaultAndNeedsWorldEdit() {
		run();
		assertEquals(LIGHT_PURPLE + "Selection created (64)", last());
		server.disablePlugin(worldEdit);
		enable();
		// onEnable, finding no WorldEdit, must take BetterWE back off the server.
		assertNull(server.getPlugin("BetterWE"));
	}
}
