// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

// Runs the plug-in's tasks on the server's ticks
public class BukkitScheduler
{
	private static class Task
	{
		final Runnable runnable;
		final long period;
		long due;

		Task(Runnable runnable, long due, long period)
		{
			this.runnable = runnable;
			this.due = due;
			this.period = period;
		}
	}

	private final List<Task> tasks = new ArrayList<Task>();
	private long currenttick;
	private int lastid;

	/**
	 * The plugin is ignored; Bukkit rejects a null or disabled plugin.
	 */
	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay)
	{
		return schedule(task, delay, 0);
	}

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period)
	{
		return schedule(task, delay, period);
	}

	private int schedule(Runnable runnable, long delay, long period)
	{
		tasks.add(new Task(runnable, currenttick + Math.max(1, delay), period));
		return ++lastid;
	}

	// One tick: runs the tasks due by now; a task scheduled while they run waits for a later tick
	public void tick()
	{
		currenttick++;
		for (Task task : new ArrayList<Task>(tasks))
		{
			if (task.due > currenttick)
				continue;
			if (task.period > 0)
				task.due += task.period;
			else
				tasks.remove(task);
			try
			{
				task.runnable.run();
			}
			catch (RuntimeException e)
			{
				System.out.println("[Server] A task threw " + e);
				e.printStackTrace(System.out);
			}
		}
	}
}
