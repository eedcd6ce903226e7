// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin
{
	private Server server;
	private File datafolder;
	private PluginDescriptionFile description;
	private FileConfiguration config;

	// Called by the server that loads the plug-in, before onEnable
	public final void init(Server server, File datafolder, PluginDescriptionFile description)
	{
		this.server = server;
		this.datafolder = datafolder;
		this.description = description;
	}

	public void onEnable()
	{
	}

	public Server getServer()
	{
		return server;
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			try
			{
				config = new FileConfiguration(new File(datafolder, "config.yml"));
			}
			catch (IOException e)
			{
				throw new IllegalStateException("Cannot read config.yml", e);
			}
		}
		return config;
	}

	// Copies the config.yml that the plug-in ships into its data folder, unless one is there
	public void saveDefaultConfig()
	{
		File file = new File(datafolder, "config.yml");
		if (file.exists())
			return;
		datafolder.mkdirs();
		try
		{
			InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml");
			Files.copy(in, file.toPath());
			in.close();
		}
		catch (IOException e)
		{
			throw new IllegalStateException("Cannot save config.yml", e);
		}
	}
}
