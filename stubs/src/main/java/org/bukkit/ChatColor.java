// Stand-in for the Bukkit API: only what RegenMines calls.
package org.bukkit;

public enum ChatColor
{
	DARK_RED('4'), RED('c'), AQUA('b'), GOLD('6');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}
	public String toString()
	{
		return "\u00a7" + code;
	}
}
