// Stand-in for the Bukkit API: only what RegenMines calls.
package org.bukkit.event;

public interface Listener
{
}
