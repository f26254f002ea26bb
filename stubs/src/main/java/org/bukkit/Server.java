// Stand-in for a Bukkit server: loads one plugin from its jar or classes folder, then runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	private final List<Command> commands = new ArrayList<Command>();
	private final Player steve = new Player("Steve");
	private final CommandSender console = message -> System.out.println(message);
	public final JavaPlugin plugin;

	/** Reads plugin.yml on the path, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public Server(File path) throws Exception
	{
		URLClassLoader loader = new URLClassLoader(new URL[] { path.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream())
		{
			yml = new Yaml().load(in);
		}
		for (Map.Entry<String, Map<String, Object>> c : ((Map<String, Map<String, Object>>) yml.get("commands")).entrySet())
			commands.add(new Command(c.getKey(), (String) c.getValue().get("usage"), (List<String>) c.getValue().get("aliases")));
		// Each new Server simply replaces the previous one here, which lets every test build its
		// own, whereas Bukkit's setServer refuses a second server.
		Bukkit.setServer(this);
		// Only onEnable is called here, while Bukkit calls onLoad on the plugin before enabling
		// it.
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.onEnable();
	}
	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
	/** One console line: "/label args" is Steve's command, "label args" the console's, "break BLOCK [ITEM]" Steve's break. */
	public void run(String line) throws ReflectiveOperationException
	{
		String[] words = line.trim().split(" +");
		boolean player = words[0].startsWith("/");
		String label = player ? words[0].substring(1) : words[0];
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (!player && label.equals("break"))
			breakBlock(args);
		else
		{
			Command cmd = find(label);
			CommandSender sender = player ? steve : console;
			if (cmd == null)
				System.out.println("Unknown command");
			else if (!plugin.onCommand(sender, cmd, label, args))
				sender.sendMessage(cmd.getUsage().replace("<command>", label));
		}
	}
	private Command find(String label)
	{
		for (Command cmd : commands)
		{
			if (cmd.getName().equalsIgnoreCase(label))
				return cmd;
			for (String alias : cmd.getAliases())
				if (alias.equalsIgnoreCase(label))
					return cmd;
		}
		return null;
	}
	private void breakBlock(String[] args) throws ReflectiveOperationException
	{
		Material block, hand;
		try
		{
			block = Material.valueOf(args[0]);
			hand = args.length > 1 ? Material.valueOf(args[1]) : Material.AIR;
		}
		catch (IllegalArgumentException e)
		{
			System.out.println(e.getMessage());
			return;
		}
		steve.setItemInHand(new ItemStack(hand));
		BlockBreakEvent event = new BlockBreakEvent(new Block(block), steve);
		pluginManager.callEvent(event);
		System.out.println(event.isCancelled() ? "Cancelled: the " + block + " stays" : "The " + block + " breaks");
		System.out.println("Steve's inventory: " + steve.getInventory());
	}
	/** Starts the server on the plugin jar (or classes folder) named first; "stop" or the end of input stops it. */
	public static void main(String[] args) throws Exception
	{
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		Server server = new Server(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
			server.run(line);
		server.plugin.onDisable();
	}
}
