// Stand-in for the Bukkit API: only what RegenMines calls.
package org.bukkit.command;

public interface CommandSender
{
	void sendMessage(String message);
}
