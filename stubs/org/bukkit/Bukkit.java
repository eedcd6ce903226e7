// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit
{
	private static Server server;

	/**
	 * This replaces any earlier server; Bukkit refuses a second.
	 */
	static void setServer(Server newserver)
	{
		server = newserver;
	}

	public static Server getServer()
	{
		return server;
	}

	public static BukkitScheduler getScheduler()
	{
		return server.getScheduler();
	}

	public static Player getPlayerExact(String name)
	{
		return server.getPlayerExact(name);
	}

	public static Player[] getOnlinePlayers()
	{
		return server.getOnlinePlayers();
	}
}
