/*
 * Plugin entry point: on enable it logs to the console, then binds the Build command to a Build
 * executor and registers the BlockPlace listener.
 */
package de.dradaren.main;

import de.dradaren.commands.Build;
import de.dradaren.listener.BlockPlace;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	
	/**
	 * Prepended to every chat and console message in these files.
	 */
	public static String Prefix = "§7[§cLobby§7]";
	
	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(Prefix + "§fDas Plugin wurde §ageladen§7!");
		register();
	}
	
	private void register() {
		this.getCommand("Build").setExecutor(new Build());
		
		getServer().getPluginManager().registerEvents(new BlockPlace(),this); 
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(Prefix + "§fDas Plugin wurde §centladen§7!");
	}
}
