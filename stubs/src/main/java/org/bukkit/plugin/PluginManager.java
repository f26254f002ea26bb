// Stand-in for the Bukkit API: only what RegenMines calls.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager
{
	private final List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * Ignores the plugin; Bukkit throws when that plugin is not enabled.
	 */
	public void registerEvents(Listener listener, Plugin plugin)
	{
		listeners.add(listener);
	}
	/** Calls each registered @EventHandler method whose parameter takes the event. */
	public void callEvent(Object event) throws ReflectiveOperationException
	{
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event))
					m.invoke(l, event);
	}
}
