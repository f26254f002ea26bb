/*
 * Turns ore blocks into endless sources: every break of one of nine ore materials is cancelled, so
 * the block stays in the world and drops nothing of its own, and the outcome depends on the held
 * item. A pickaxe strong enough for that ore puts one matching item straight into the player's
 * inventory. A weaker pickaxe, an empty hand or any other item only sends a message. Breaks of
 * every other block are left alone. The whole table of ore, tool and reward lives in onBlockBreak
 * as one if block per ore.
 */
package me.Altevik.RM.blockslistener;

import me.Altevik.RM.MAIN;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class BlockListener implements Listener
{
	/**
	 * Static, so the plugin passed to Instance is shared by every BlockListener object.
	 */
	public static MAIN pl;
	/**
	 * Sent for any held item that is neither one of the four checked pickaxes nor an empty hand,
	 * for example a sword or a golden pickaxe.
	 */
	String ElseMsg = ChatColor.DARK_RED + "YOU CAN'T MINE THIS WITH SOMETHING ELSE THAN A PICKAXE!";
	String NoWoodPick = ChatColor.AQUA + "You can't mine this with a Wooden Pickaxe!";
	String NoStonePick = ChatColor.AQUA + "You can't mine this with a Stone Pickaxe!";
	String NoIronPick = ChatColor.AQUA + "You can't mine this with a Iron Pickaxe!";
	String Hand = ChatColor.GOLD + "You can't mine this with you'r hands!";
	
	public void Instance(MAIN instance)
	{
		pl = instance;
	}
	
	/**
	 * The annotation is what lets registerEvents find this method; without it Bukkit never calls
	 * it.
	 */
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e)
	{
		// At most one of the nine ore checks below can match this material, so the separate if
		// blocks behave like a single chain.
		Material blokje = e.getBlock().getType();
		Player p = e.getPlayer();
		// An empty hand reports as AIR, which is how the AIR branches detect bare hands.
		Material hand = e.getPlayer().getItemInHand().getType();
		
		//Items who will be added:
        ItemStack coal = new ItemStack(Material.COAL);
        // Each stack, like coal above, holds one item and is built fresh on every break, even when
        // no ore matches; changing an amount here changes the reward for every pickaxe that earns
        // it.
        ItemStack diamond = new ItemStack(Material.DIAMOND);
        ItemStack emerald = new ItemStack(Material.EMERALD);
        ItemStack gold = new ItemStack(Material.GOLD_INGOT);
        ItemStack iron = new ItemStack(Material.IRON_INGOT);
        ItemStack lapis = new ItemStack(Material.LAPIS_BLOCK);
        ItemStack quartz = new ItemStack(Material.QUARTZ);
        ItemStack redstone = new ItemStack(Material.REDSTONE);
		
		// Coal accepts stone, iron and diamond pickaxes; only wood is refused.
		if(blokje == Material.COAL_ORE)
		{
			if(hand == Material.WOOD_PICKAXE)
			{
				p.sendMessage(NoWoodPick);
				e.setCancelled(true);
				
			}
			else if(hand == Material.STONE_PICKAXE)
			{
				// addItem returns whatever did not fit; that result is not used, so with a full
				// inventory the player receives nothing while the block still stays.
				p.getInventory().addItem(coal);
				// Cancelling on success too keeps the ore in place for the next swing and stops
				// the normal drop, so the inventory item is the only reward.
				e.setCancelled(true);
			}
			else if(hand == Material.IRON_PICKAXE)
			{
				p.getInventory().addItem(coal);
				e.setCancelled(true);
			}
			else if(hand == Material.DIAMOND_PICKAXE)
			{
				p.getInventory().addItem(coal);
				e.setCancelled(true);
			}
			else if(hand == Material.AIR)
			{
				// The order of these branches has no effect, since each tests one exact material.
				e.setCancelled(true);
				p.sendMessage(Hand);
			}
			else
			{
				// Reached by every other item, including a golden pickaxe, which no ore branch
				// lists.
				p.sendMessage(ElseMsg);
				e.setCancelled(true);
			}
		}
		// Diamond, like emerald, gold, quartz and both redstone states, needs an iron or diamond
		// pickaxe; wood and stone each get their own refusal.
		if(blokje == Material.DIAMOND_ORE)
		{
			if(hand == Material.WOOD_PICKAXE)
			{
				p.sendMessage(NoWoodPick);
				e.setCancelled(true);
				
			}
			else if(hand == Material.STONE_PICKAXE)
			{
				p.sendMessage(NoStonePick);
				e.setCancelled(true);
			}
			else if(hand == Material.IRON_PICKAXE)
			{
				p.getInventory().addItem(diamond);
				e.setCancelled(true);
			}
			else if(hand == Material.DIAMOND_PICKAXE)
			{
				p.getInventory().addItem(diamond);
				e.setCancelled(true);
			}
			else if(hand == Material.AIR)
			{
				e.setCancelled(true);
				p.sendMessage(Hand);
			}
			else
			{
				p.sendMessage(ElseMsg);
				e.setCancelled(true);
			}
		}
		if(blokje == Material.EMERALD_ORE)
		{
			if(hand == Material.WOOD_PICKAXE)
			{
				p.sendMessage(NoWoodPick);
				e.setCancelled(true);
				
			}
			else if(hand == Material.STONE_PICKAXE)
			{
				p.sendMessage(NoStonePick);
				e.setCancelled(true);
			}
			else if(hand == Material.IRON_PICKAXE)
			{
				p.getInventory().addItem(emerald);
				e.setCancelled(true);
			}
			else if(hand == Material.DIAMOND_PICKAXE)
			{
				p.getInventory().addItem(emerald);
				e.setCancelled(true);
			}
			else if(hand == Material.AIR)
			{
				e.setCancelled(true);
				p.sendMessage(Hand);
			}
			else
			{
				p.sendMessage(ElseMsg);
				e.setCancelled(true);
			}
		}
		// The lit state of redstone ore; handled exactly like REDSTONE_ORE below and gives the
		// same single redstone.
		if(blokje == Material.GLOWING_REDSTONE_ORE)
		{
			if(hand == Material.WOOD_PICKAXE)
			{
				p.sendMessage(NoWoodPick);
				e.setCancelled(true);
				
			}
			else if(hand == Material.STONE_PICKAXE)
			{
				p.sendMessage(NoStonePick);
				e.setCancelled(true);
			}
			else if(hand == Material.IRON_PICKAXE)
			{
				p.getInventory().addItem(redstone);
				e.setCancelled(true);
			}
			else if(hand == Material.DIAMOND_PICKAXE)
			{
				p.getInventory().addItem(redstone);
				e.setCancelled(true);
			}
			else if(hand == Material.AIR)
			{
				e.setCancelled(true);
				p.sendMessage(Hand);
			}
			else
			{
				p.sendMessage(ElseMsg);
				e.setCancelled(true);
			}
		}
		if(blokje == Material.GOLD_ORE)
		{
			if(hand == Material.WOOD_PICKAXE)
			{
				p.sendMessage(NoWoodPick);
				e.setCancelled(true);
				
			}
			else if(hand == Material.STONE_PICKAXE)
			{
				p.sendMessage(NoStonePick);
				e.setCancelled(true);
			}
			else if(hand == Material.IRON_PICKAXE)
			{
				p.getInventory().addItem(gold);
				e.setCancelled(true);
			}
			else if(hand == Material.DIAMOND_PICKAXE)
			{
				p.getInventory().addItem(gold);
				e.setCancelled(true);
			}
			else if(hand == Material.AIR)
			{
				e.setCancelled(true);
				p.sendMessage(Hand);
			}
			else
			{
				p.sendMessage(ElseMsg);
				e.setCancelled(true);
			}
		}
		// Iron, like coal, also accepts a stone pickaxe, and rewards an ingot rather than the ore
		// block.
		if(blokje == Material.IRON_ORE)
		{
			if(hand == Material.WOOD_PICKAXE)
			{
				p.sendMessage(NoWoodPick);
				e.setCancelled(true);
				
			}
			else if(hand == Material.STONE_PICKAXE)
			{
				p.getInventory().addItem(iron);
				e.setCancelled(true);
			}
			else if(hand == Material.IRON_PICKAXE)
			{
				p.getInventory().addItem(iron);
				e.setCancelled(true);
			}
			else if(hand == Material.DIAMOND_PICKAXE)
			{
				p.getInventory().addItem(iron);
				e.setCancelled(true);
			}
			else if(hand == Material.AIR)
			{
				e.setCancelled(true);
				p.sendMessage(Hand);
			}
			else
			{
				p.sendMessage(ElseMsg);
				e.setCancelled(true);
			}
		}
		// The strictest case: only a diamond pickaxe succeeds, iron gets NoIronPick, and the
		// reward is a whole lapis block.
		if(blokje == Material.LAPIS_ORE)
		{
			if(hand == Material.WOOD_PICKAXE)
			{
				p.sendMessage(NoWoodPick);
				e.setCancelled(true);
				
			}
			else if(hand == Material.STONE_PICKAXE)
			{
				p.sendMessage(NoStonePick);
				e.setCancelled(true);
			}
			else if(hand == Material.IRON_PICKAXE)
			{
				p.sendMessage(NoIronPick);
				e.setCancelled(true);
			}
			else if(hand == Material.DIAMOND_PICKAXE)
			{
				p.getInventory().addItem(lapis);
				e.setCancelled(true);
			}
			else if(hand == Material.AIR)
			{
				e.setCancelled(true);
				p.sendMessage(Hand);
			}
			else
			{
				p.sendMessage(ElseMsg);
				e.setCancelled(true);
			}
		}
		if(blokje == Material.QUARTZ_ORE)
		{
			if(hand == Material.WOOD_PICKAXE)
			{
				p.sendMessage(NoWoodPick);
				e.setCancelled(true);
				
			}
			else if(hand == Material.STONE_PICKAXE)
			{
				p.sendMessage(NoStonePick);
				e.setCancelled(true);
			}
			else if(hand == Material.IRON_PICKAXE)
			{
				p.getInventory().addItem(quartz);
				e.setCancelled(true);
			}
			else if(hand == Material.DIAMOND_PICKAXE)
			{
				p.getInventory().addItem(quartz);
				e.setCancelled(true);
			}
			else if(hand == Material.AIR)
			{
				e.setCancelled(true);
				p.sendMessage(Hand);
			}
			else
			{
				p.sendMessage(ElseMsg);
				e.setCancelled(true);
			}
		}
		// Unlit redstone ore; same tool rules and reward as the glowing branch above.
		if(blokje == Material.REDSTONE_ORE)
		{
			if(hand == Material.WOOD_PICKAXE)
			{
				p.sendMessage(NoWoodPick);
				e.setCancelled(true);
				
			}
			else if(hand == Material.STONE_PICKAXE)
			{
				p.sendMessage(NoStonePick);
				e.setCancelled(true);
			}
			else if(hand == Material.IRON_PICKAXE)
			{
				p.getInventory().addItem(redstone);
				e.setCancelled(true);
			}
			else if(hand == Material.DIAMOND_PICKAXE)
			{
				p.getInventory().addItem(redstone);
				e.setCancelled(true);
			}
			else if(hand == Material.AIR)
			{
				e.setCancelled(true);
				p.sendMessage(Hand);
			}
			else
			{
				p.sendMessage(ElseMsg);
				e.setCancelled(true);
			}
		}
	}
}
