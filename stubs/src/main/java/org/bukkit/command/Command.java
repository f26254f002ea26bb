// Stand-in for the Bukkit API: only what RegenMines calls.
package org.bukkit.command;

import java.util.List;

/**
 * This class is concrete here, while Bukkit's Command is abstract with an execute method.
 */
public class Command
{
	private final String name;
	private final String usage;
	private final List<String> aliases;

	public Command(String name, String usage, List<String> aliases)
	{
		this.name = name;
		this.usage = usage;
		this.aliases = aliases;
	}
	public String getName()
	{
		return name;
	}
	public String getUsage()
	{
		return usage;
	}
	public List<String> getAliases()
	{
		return aliases;
	}
}
