// Stand-in: server block event.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * In Bukkit, the player and the cancel flag live on subclasses.
 */
public class BlockEvent {
	Player player;
	Block block;
	boolean cancelled;

	BlockEvent(Player player, Block block) { this.player = player; this.block = block; }
	public Player getPlayer() { return player; }
	public Block getBlock() { return block; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
