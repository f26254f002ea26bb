// Stand-in for the Bukkit API: only what RegenMines calls.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack
{
	private final Material type;

	public ItemStack(Material type)
	{
		this.type = type;
	}
	public Material getType()
	{
		return type;
	}
	/**
	 * Bukkit prints ItemStack{TYPE x amount}; this prints the type name only.
	 */
	public String toString()
	{
		return type.name();
	}
}
