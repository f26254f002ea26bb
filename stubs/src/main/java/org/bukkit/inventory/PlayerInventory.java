// Stand-in for the Bukkit API: only what RegenMines calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory
{
	private final List<ItemStack> items = new ArrayList<ItemStack>();

	/**
	 * Unlike Bukkit, nothing merges or runs out of room; each stack is appended.
	 */
	public void addItem(ItemStack... add)
	{
		items.addAll(Arrays.asList(add));
	}
	public String toString()
	{
		return items.toString();
	}
}
