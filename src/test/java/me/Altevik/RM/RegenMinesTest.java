/*
 * Drives the plugin end to end. Before each test, standard output is swapped for an in-memory
 * buffer. A Server is then built on target/classes, which reads plugin.yml there, creates the main
 * class and enables it. Each test feeds console lines through run and compares the exact text
 * printed by the server, by Steve and by the plugin. After each test the real standard output is
 * put back.
 */
package me.Altevik.RM;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Runs the plugin as the stand-in server loads it from plugin.yml in target/classes. */
public class RegenMinesTest
{
	/**
	 * Captured when the class loads, before any test replaces System.out, so restore always has
	 * the original stream to put back.
	 */
	static final PrintStream STDOUT = System.out;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@Before
	public void start() throws Exception
	{
		// Autoflush makes each println reach the buffer at once. UTF-8 matches the decoding in
		// run, so the section-sign colour codes compare correctly.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(new File("target/classes"));
	}
	@After
	public void restore()
	{
		System.setOut(STDOUT);
	}
	String run(String line) throws Exception
	{
		// Without the reset, output from earlier lines in the same test would end up in this
		// result.
		out.reset();
		server.run(line);
		return out.toString("UTF-8");
	}
	/**
	 * Gives the two lines Server prints after a cancelled break; for example, stays("COAL_ORE",
	 * "[COAL]") expects the block to stay and COAL in the inventory.
	 */
	static String stays(String block, String inventory)
	{
		return "Cancelled: the " + block + " stays\nSteve's inventory: " + inventory + "\n";
	}

	@Test
	public void enablingRegistersTheListener() throws Exception
	{
		// Only a listener registered during onEnable can cancel this break and add COAL, so this
		// output proves the registration happened.
		assertEquals(stays("COAL_ORE", "[COAL]"), run("break COAL_ORE STONE_PICKAXE"));
	}
	@Test
	public void infoCommandIsForPlayersOnly() throws Exception
	{
		assertEquals("[Steve] \u00a7c--------------------\n[Steve] \u00a7c-- Plugin Made By --\n"
			+ "[Steve] \u00a7c---   Oreforge   ---\n[Steve] \u00a7c--------------------\n", run("/mine"));
		// The console is not a Player, so the expected text is the plugin.yml usage with <command>
		// replaced by rm, which Server sends when onCommand returns false.
		assertEquals("/rm (players only)\n", run("rm"));
	}
	public static class Counter implements Listener
	{
		int events;

		@EventHandler
		public void onBreak(BlockBreakEvent e)
		{
			events++;
		}
	}
	@Test
	public void registerEventsRegistersEachListener() throws Exception
	{
		Counter a = new Counter(), b = new Counter();
		// The plugin's own listener is registered too, but it leaves STONE alone, so each counter
		// should see the single event exactly once.
		MAIN.registerEvents(server.plugin, new Listener[] { a, b });
		run("break STONE");
		assertEquals(1, a.events);
		assertEquals(1, b.events);
	}
	@Test
	public void weakPickaxesAreRefused() throws Exception
	{
		assertEquals("[Steve] \u00a7bYou can't mine this with a Stone Pickaxe!\n" + stays("EMERALD_ORE", "[]"), run("break EMERALD_ORE STONE_PICKAXE"));
		assertEquals("[Steve] \u00a7bYou can't mine this with a Iron Pickaxe!\n" + stays("LAPIS_ORE", "[]"), run("break LAPIS_ORE IRON_PICKAXE"));
		assertEquals("[Steve] \u00a7bYou can't mine this with a Wooden Pickaxe!\n" + stays("IRON_ORE", "[]"), run("break IRON_ORE WOOD_PICKAXE"));
	}
	@Test
	public void goodPickaxesGiveTheDrop() throws Exception
	{
		assertEquals(stays("LAPIS_ORE", "[LAPIS_BLOCK]"), run("break LAPIS_ORE DIAMOND_PICKAXE"));
		// Steve's inventory is kept between lines in one test, so drops accumulate: after the
		// third break it holds LAPIS_BLOCK, REDSTONE, REDSTONE.
		assertEquals(stays("REDSTONE_ORE", "[LAPIS_BLOCK, REDSTONE]"), run("break REDSTONE_ORE IRON_PICKAXE"));
		assertEquals(stays("GLOWING_REDSTONE_ORE", "[LAPIS_BLOCK, REDSTONE, REDSTONE]"), run("break GLOWING_REDSTONE_ORE IRON_PICKAXE"));
	}
	@Test
	public void handsAndOtherToolsAreRefused() throws Exception
	{
		// With no item named, Server puts AIR in Steve's hand.
		assertEquals("[Steve] \u00a76You can't mine this with you'r hands!\n" + stays("QUARTZ_ORE", "[]"), run("break QUARTZ_ORE"));
		assertEquals("[Steve] \u00a74YOU CAN'T MINE THIS WITH SOMETHING ELSE THAN A PICKAXE!\n" + stays("GOLD_ORE", "[]"), run("break GOLD_ORE WOOD_SPADE"));
	}
	@Test
	public void unlistedBlocksBreak() throws Exception
	{
		assertEquals("The STONE breaks\nSteve's inventory: []\n", run("break STONE DIAMOND_PICKAXE"));
	}
}
