/*
 * Starts the plugin: on enable it logs a colored prefix message and registers the shared
 * BlockListener held in the static BL field, and on disable it logs again. BL is created when the
 * class loads, so it exists before onEnable hands it to the plugin manager. Players using any of
 * four command labels get a fixed four-line reply; all other senders and labels are declined.
 */
package me.Altevik.RM;

import java.util.logging.Logger;

import me.Altevik.RM.blockslistener.BlockListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class MAIN extends JavaPlugin
{
	//Loggers
	Logger logger = Logger.getLogger("Logger");
	
	//String's
	String prefix = ChatColor.DARK_RED + "[" + ChatColor.RED + "RegenMines" + ChatColor.DARK_RED + "]";
	
	//Booleans
	public boolean enabled;
	
	//public Plugins
	public static MAIN pl;
	
	//Listners
	public static BlockListener BL = new BlockListener();
	
	public void onEnable()
	{
		logger.info(prefix + "Plugin got enabled!");
		
		//Loading Listners
		Bukkit.getServer().getPluginManager().registerEvents(BL, this);
		
	}
	public void onDisable()
	{
		logger.info(prefix + " Plugin got disabled!");
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender instanceof Player)
		{
			Player p = (Player)sender;
			// Compares the label the player typed, not cmd.getName(), so only these four
			// spellings, in any letter case, produce the reply.
			if (label.equalsIgnoreCase("RM") || label.equalsIgnoreCase("RegenM") || label.equalsIgnoreCase("RegenMine") || label.equalsIgnoreCase("Mine"))
			{
				p.sendMessage(ChatColor.RED + "--------------------");
				p.sendMessage(ChatColor.RED + "-- Plugin Made By --");
				p.sendMessage(ChatColor.RED + "---   Oreforge   ---");
				p.sendMessage(ChatColor.RED + "--------------------");
				return true;
			}
			// Returning false makes Bukkit show the command's usage text to the sender.
			return false;
		}
		else
			return false;
	}
	/**
	 * Registers each listener in the array against plugin p, in array order; an empty array
	 * registers nothing.
	 */
	public static void registerEvents(Plugin p, Listener[] listeners)
    {
	  for (Listener l : listeners)
        Bukkit.getServer().getPluginManager().registerEvents(l, p);
    }
}
