// Stand-in for the Bukkit API: only what RegenMines calls.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

/**
 * No loader check here; Bukkit's JavaPlugin throws when not loaded by its plugin class loader.
 */
public abstract class JavaPlugin implements Plugin
{
	public void onEnable()
	{
	}
	public void onDisable()
	{
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
}
