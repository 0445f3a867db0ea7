/*
 * Loads the packaged plugin jar into a mocked server that has a real plugin manager and command
 * map, checks the console messages on enable and disable, and checks that dispatching Build
 * toggles whether a player's block placements are cancelled, after a permission check.
 */
package de.dradaren;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.*;

public class LobbyTest {

	Server server = mock(Server.class);
	ConsoleCommandSender console = mock(ConsoleCommandSender.class);
	SimpleCommandMap commands = new SimpleCommandMap(server);
	SimplePluginManager manager = new SimplePluginManager(server, commands);

	@Test
	public void loadBuildAndUnload() throws Exception {
		// Prefix that every asserted plugin message starts with.
		String P = "§7[§cLobby§7]";
		when(server.getLogger()).thenReturn(Logger.getGlobal());
		when(server.getConsoleSender()).thenReturn(console);
		when(server.getPluginManager()).thenReturn(manager);
		// Looks up plugin commands in the real command map, so dispatch reaches the plugin's
		// registered command.
		when(server.getPluginCommand(any())).thenAnswer(i -> commands.getCommand(i.getArgument(0)));
		// Set before loading so plugin code using Bukkit's static accessors sees this mock.
		Bukkit.setServer(server);
		manager.registerInterface(JavaPluginLoader.class);
		Plugin plugin = manager.loadPlugin(new File("target/Lobby-1.0.jar"));
		manager.enablePlugin(plugin);
		verify(console).sendMessage(P + "§fDas Plugin wurde §ageladen§7!");

		Player p = mock(Player.class);
		commands.dispatch(p, "Build");
		verify(p).sendMessage(P + "§cKeine Rechte!");
		// Without Build.self the dispatch only denies, so placement stays cancelled.
		assertTrue(cancelled(p));
		when(p.hasPermission("Build.self")).thenReturn(true);
		commands.dispatch(p, "Build");
		verify(p).sendMessage(P + "§aDu kannst nun Bauen!");
		assertFalse(cancelled(p));
		commands.dispatch(p, "Build");
		verify(p).sendMessage(P + "§cDu kannst nun §c§lnicht §cmehr Bauen!");
		assertTrue(cancelled(p));

		plugin.getPluginLoader().disablePlugin(plugin);
		verify(console).sendMessage(P + "§fDas Plugin wurde §centladen§7!");
	}

	boolean cancelled(Player p) {
		// BlockPlace reads only the player, so the other arguments are left null.
		BlockPlaceEvent e = new BlockPlaceEvent(null, null, null, null, p, true);
		manager.callEvent(e);
		return e.isCancelled();
	}
}
