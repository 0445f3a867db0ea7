/*
 * Cancels any block placement whose player is not contained in Build.allowed, so building requires
 * membership there.
 */
package de.dradaren.listener;

import de.dradaren.commands.Build;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlace implements Listener {
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if(!Build.allowed.contains(e.getPlayer())){
			e.setCancelled(true);
		}
	}
}
