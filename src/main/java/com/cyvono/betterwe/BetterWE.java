/*
 * A Bukkit plugin that lets a player run the bsel command, then turns that player's next two block
 * placements or breaks into selection corners instead of changes to the world. Per-player progress
 * lives in the selections map, keyed by player name: an entry is created by the command, gets its
 * first corner, and is removed when the second arrives. The two corners become a WorldEdit cuboid
 * selection only if its block count fits the largest rank limit the player holds permission for.
 * When WorldGuard is present, marks are refused where the player cannot build.
 */
package com.cyvono.betterwe;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.bukkit.selections.CuboidSelection;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class BetterWE extends JavaPlugin implements Listener {

	WorldEditPlugin worldEditPlugin = null;
	WorldGuardPlugin worldGuardPlugin = null;
	/**
	 * An entry exists from the bsel command until the second mark, so its presence is what makes
	 * the listeners intercept a player's blocks.
	 */
	HashMap<String, BSelection> selections = new HashMap<String, BSelection>();
	/**
	 * Rank name mapped to the maximum block count, filled once from the top-level config keys in
	 * onEnable.
	 */
	HashMap<String, Integer> rankLimits = new HashMap<String, Integer>();
	boolean hasWg = false;
	
	public void setupWE() {
		worldEditPlugin = (WorldEditPlugin) this.getServer().getPluginManager().getPlugin("WorldEdit");
		if (worldEditPlugin == null) {
			getLogger().severe("Cannot load WorldEdit! Disabling...");
			this.getServer().getPluginManager().disablePlugin(this);
		}
	}
	
	public void setupWG() {
		Plugin gplugin = this.getServer().getPluginManager().getPlugin("WorldGuard");
		if ((gplugin != null) && gplugin instanceof WorldGuardPlugin) {
			hasWg = true;
			worldGuardPlugin = (WorldGuardPlugin) gplugin;
		} else {
			getLogger().severe("WorldGuard is not found. No WorldGuard grief protection will be enabled!");
			hasWg = false;
		}
	}
	
	@Override
	public void onEnable() {
		setupWE();
		setupWG();
		getServer().getPluginManager().registerEvents(this, this);
		for (String key : this.getConfig().getKeys(false)) {
			// A key whose value is not an int falls back to 10.
			int limit = this.getConfig().getInt(key,10);
			rankLimits.put(key, limit);
			getLogger().info("Found Rank limit: "+key+" - "+limit);
		}
		// The default is added after the keys are read, so a new Builder rank only takes effect
		// after onDisable saves it and the plugin is enabled again.
		this.getConfig().addDefault("Builder", 100);
	}
	
	@Override
	public void onDisable() {
		this.getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("bsel")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED+"Only for in-game players!");
				return false;
			}
			Player p = (Player) sender;
			if (selections.get(p.getName()) == null) {
				p.sendMessage(ChatColor.LIGHT_PURPLE+"BetterSelection: Place or break 2 blocks to mark the edges.");
				selections.put(p.getName(), new BSelection());
			} else {
				p.sendMessage(ChatColor.RED+"You are already selecting the area!");
			}
		}
		// Any other label also returns true, so Bukkit shows no usage text; only the non-player
		// case returns false.
		return true;
	}
	
	public void handleMark(Player pl, Block b) {
		if (hasWg) {
			if (!worldGuardPlugin.canBuild(pl, b.getLocation())) {
				pl.sendMessage(ChatColor.RED+"You can't place mark in this area!");
				return;
			}
		}
		// Callers only reach here when the player has an entry; a null l1 means this block is the
		// first mark.
		if (selections.get(pl.getName()).l1 != null) {
			// l2 marked
			BSelection s = selections.get(pl.getName());
			s.l2 = b.getLocation();
			// The entry is removed before the checks below, so any rejection ends the selection
			// and the player must run bsel again.
			selections.remove(pl.getName());
			
			if (!(s.l1.getWorld().getName().equalsIgnoreCase(s.l2.getWorld().getName()))) {
				pl.sendMessage(ChatColor.RED+"Marks must be placed in the same world!");
				return;
			}
			
			CuboidSelection csel = new CuboidSelection(pl.getWorld(), s.l1, s.l2);
			int blocks = csel.getArea();
			int limit = 0;
			
			//Limit bypass
			if (pl.hasPermission("betterwe.limit.unlimited")) {
				worldEditPlugin.setSelection(pl, csel);
				pl.sendMessage(ChatColor.LIGHT_PURPLE+"Selection created ("+blocks+")");
				return;
			}
			
			// The loop raises limit to the highest value among held ranks and stops once it covers
			// the block count. For example, with A=50 and B=200 both held and 120 blocks, A gives
			// 50, then B gives 200 and the loop breaks. A player holding no rank keeps a limit of
			// 0.
			for (Map.Entry<String, Integer> entry : rankLimits.entrySet()) {
				String key = entry.getKey() ;
				int value = entry.getValue();
				
				if (pl.hasPermission("betterwe.limit."+key)) {
					if (value > limit) limit = value;
				} else continue;
				if (blocks <= limit) break;
			}
			
			if (blocks > limit) {
				pl.sendMessage(ChatColor.RED+"Too many blocks are selected ("+blocks+"). You can select only "+limit+" blocks");
				return;
			}
			worldEditPlugin.setSelection(pl, csel);
			pl.sendMessage(ChatColor.LIGHT_PURPLE+"Selection created ("+blocks+")");
			return;
		} else {
			pl.sendMessage(ChatColor.LIGHT_PURPLE+"Mark #1 placed. Place mark #2");
			BSelection s = selections.get(pl.getName());
			s.l1 = b.getLocation();
			selections.put(pl.getName(), s);
		}
	}
	
	/**
	 * LOWEST priority runs this before other listeners, and events that are already cancelled
	 * produce no mark.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onPlace(BlockPlaceEvent e) {
		if (e.isCancelled()) return;
		if (selections.get(e.getPlayer().getName()) != null) {
			handleMark(e.getPlayer(),e.getBlockPlaced());
			// Cancelling keeps the marking block out of the world, even when WorldGuard refused
			// the mark.
			e.setCancelled(true);
		}
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public void onBreak(BlockBreakEvent e) {
		if (e.isCancelled()) return;
		if (selections.get(e.getPlayer().getName()) != null) {
			handleMark(e.getPlayer(),e.getBlock());
			e.setCancelled(true);
		}
	}
}
