// Stand-in for the Bukkit API: only what RegenMines calls.
package org.bukkit;

public final class Bukkit
{
	private static Server server;

	public static Server getServer()
	{
		return server;
	}
	/**
	 * Unlike Bukkit, which refuses a second server, this replaces it.
	 */
	static void setServer(Server s)
	{
		server = s;
	}
}
