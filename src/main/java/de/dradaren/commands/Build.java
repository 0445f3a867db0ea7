/*
 * Toggles whether the sending player is in a shared static list of players allowed to build, only
 * if they hold the "Build.self" permission. Each outcome sends a prefixed chat message and plays a
 * sound.
 */
package de.dradaren.commands;

import de.dradaren.main.Main;

import java.util.ArrayList;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Build implements CommandExecutor {
	
	/**
	 * Each successful command use adds the player if absent, else removes them, so a player is
	 * listed after an odd number of uses.
	 */
	public static ArrayList<Player> allowed = new ArrayList<Player>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("Build.self")){
			if(allowed.contains(p)){
				
				allowed.remove(p);
				
				p.sendMessage(Main.Prefix + "§cDu kannst nun §c§lnicht §cmehr Bauen!");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
			}else {
				allowed.add(p);
				
				p.sendMessage(Main.Prefix + "§aDu kannst nun Bauen!");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 3);
			}
		}else {
			p.sendMessage(Main.Prefix + "§cKeine Rechte!");
			p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 3, 3);
		}
		return false;
	}

	
}
