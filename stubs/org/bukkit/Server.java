// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionType;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

// The host: holds worlds and players, loads the plug-in, hands it events and runs its ticks
public class Server
{
	private final List<World> worlds = new ArrayList<World>();
	private final List<Player> players = new ArrayList<Player>();
	private final PluginManager pluginmanager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, String> permissiondefaults = new HashMap<String, String>();

	public Server()
	{
		Bukkit.setServer(this);
	}

	public World createWorld(String name)
	{
		World world = new World(name);
		worlds.add(world);
		return world;
	}

	public PluginManager getPluginManager()
	{
		return pluginmanager;
	}

	public BukkitScheduler getScheduler()
	{
		return scheduler;
	}

	public Player getPlayerExact(String name)
	{
		for (Player player : players)
		{
			if (player.getName().equals(name))
				return player;
		}
		return null;
	}

	public Player[] getOnlinePlayers()
	{
		return players.toArray(new Player[players.size()]);
	}

	public String getPermissionDefault(String permission)
	{
		return permissiondefaults.get(permission);
	}

	public void join(Player player)
	{
		players.add(player);
		player.setOnline(true);
		pluginmanager.callEvent(new PlayerJoinEvent(player));
	}

	public void quit(Player player)
	{
		pluginmanager.callEvent(new PlayerQuitEvent(player));
		players.remove(player);
		player.setOnline(false);
	}

	// A drink: unless a listener cancels it, the player gets the custom effects of the potion's meta; a potion with none
	// heals or harms by its durability when that names instant health (4) or instant damage (6), doubled at level two
	public boolean consume(Player player, ItemStack item)
	{
		PlayerItemConsumeEvent event = new PlayerItemConsumeEvent(player, item);
		pluginmanager.callEvent(event);
		if (event.isCancelled())
			return false;
		ItemMeta meta = item.getItemMeta();
		if (meta instanceof PotionMeta)
		{
			for (PotionEffect effect : ((PotionMeta) meta).getCustomEffects())
				player.addPotionEffect(effect);
			if (((PotionMeta) meta).getCustomEffects().isEmpty())
			{
				PotionType type = Potion.fromItemStack(item).getType();
				int level = (item.getDurability() & 32) == 0 ? 1 : 2;
				if (type == PotionType.INSTANT_HEAL)
					player.setHealth(Math.min(player.getMaxHealth(), player.getHealth() + 4 * level));
				if (type == PotionType.INSTANT_DAMAGE)
					player.damage(6 * level);
			}
		}
		return true;
	}

	// Each tick runs the due tasks, then runs down the effects of every living entity online
	public void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			scheduler.tick();
			for (World world : worlds)
			{
				for (Entity entity : new ArrayList<Entity>(world.getEntities()))
				{
					// A player who quits stays in its world here, unlike Bukkit, so it is skipped
					// and its effects wait unspent until it rejoins.
					if (entity instanceof LivingEntity && !(entity instanceof Player && !((Player) entity).isOnline()))
						((LivingEntity) entity).tickEffects();
				}
			}
		}
	}

	// Reads plugin.yml, creates its main class in a class loader of its own, and enables it
	public JavaPlugin loadPlugin(File datafolder) throws Exception
	{
		ClassLoader parent = Server.class.getClassLoader();
		// Unlike Bukkit, plugin.yml comes from the class path, not from a jar in the plugins
		// folder.
		Map<?, ?> yml = (Map<?, ?>) new Yaml().load(parent.getResourceAsStream("plugin.yml"));
		String main = (String) yml.get("main");
		PluginDescriptionFile description = new PluginDescriptionFile((String) yml.get("name"), String.valueOf(yml.get("version")));
		Map<?, ?> permissions = (Map<?, ?>) yml.get("permissions");
		if (permissions != null)
		{
			for (Map.Entry<?, ?> permission : permissions.entrySet())
				permissiondefaults.put((String) permission.getKey(), String.valueOf(((Map<?, ?>) permission.getValue()).get("default")));
		}
		ClassLoader loader = new PluginClassLoader(main.substring(0, main.lastIndexOf('.') + 1), parent);
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
		plugin.init(this, datafolder, description);
		System.out.println("[Server] Enabling " + description.getName() + " v" + description.getVersion());
		plugin.onEnable();
		return plugin;
	}

	// Loads the plug-in's own package anew, as a server's loader for each plug-in jar does; the rest comes from the server
	private static class PluginClassLoader extends ClassLoader
	{
		private final String pluginpackage;

		PluginClassLoader(String pluginpackage, ClassLoader parent)
		{
			super(parent);
			this.pluginpackage = pluginpackage;
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
		{
			synchronized (getClassLoadingLock(name))
			{
				if (!name.startsWith(pluginpackage))
					return super.loadClass(name, resolve);
				Class<?> loaded = findLoadedClass(name);
				if (loaded != null)
					return loaded;
				InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class");
				if (in == null)
					throw new ClassNotFoundException(name);
				try
				{
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					for (int n; (n = in.read(buffer)) > 0;)
						bytes.write(buffer, 0, n);
					in.close();
					return defineClass(name, bytes.toByteArray(), 0, bytes.size());
				}
				catch (IOException e)
				{
					throw new ClassNotFoundException(name, e);
				}
			}
		}
	}
}
