// Stand-in for the Bukkit API: only what RegenMines calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender
{
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private ItemStack itemInHand;

	public Player(String name)
	{
		this.name = name;
	}
	public void sendMessage(String message)
	{
		// Prints "[name] message" to standard output instead of sending it to a client.
		System.out.println("[" + name + "] " + message);
	}
	public ItemStack getItemInHand()
	{
		return itemInHand;
	}
	public void setItemInHand(ItemStack item)
	{
		itemInHand = item;
	}
	public PlayerInventory getInventory()
	{
		return inventory;
	}
}
