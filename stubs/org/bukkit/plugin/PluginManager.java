// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Method> handlers = new ArrayList<Method>();

	// Every public method marked @EventHandler that takes one event
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		for (Method method : listener.getClass().getMethods())
		{
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0]))
			{
				listeners.add(listener);
				handlers.add(method);
			}
		}
	}

	// Hands the event to every handler whose parameter type accepts it; a handler's failure is logged, as a server does
	public void callEvent(Event event)
	{
		for (int i = 0; i < handlers.size(); i++)
		{
			Method handler = handlers.get(i);
			if (!handler.getParameterTypes()[0].isInstance(event))
				continue;
			try
			{
				handler.invoke(listeners.get(i), event);
			}
			catch (InvocationTargetException e)
			{
				System.out.println("[Server] Could not pass " + event.getClass().getSimpleName() + " to "
						+ handler.getDeclaringClass().getName() + ": " + e.getCause());
				e.getCause().printStackTrace(System.out);
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		}
	}
}
