/*
 * Gives every test a fresh server with the plug-in loaded from an edited copy of its config.yml.
 * It also offers helpers to join players, place locations and blocks in the main world, make
 * potions and read effects. load must come first in each test: it creates server, world and
 * nether, and calling it again replaces all three, so earlier players belong to the old server.
 * System.out is captured into log from load on and put back after each test.
 */
package me.Dallevik.PotionControl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.entity.PotionSplashEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

// The stand-in server with PotionControl loaded from plugin.yml, as a server joins it
public abstract class ServerTestBase
{
	/**
	 * A fresh temporary directory per test; each load takes a new folder in it as the plug-in's
	 * data folder.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected Server server;
	protected World world;
	protected World nether;
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();
	/**
	 * Saved before any redirect, so restoreOut can put it back.
	 */
	private final PrintStream out = System.out;

	// Loads the plug-in with its own config.yml changed by settings such as "Swiftness.Modifier.Enable: true"; "~" removes a key
	@SuppressWarnings("unchecked")
	protected void load(String... settings) throws Exception
	{
		Yaml yaml = new Yaml();
		Map<String, Object> root = (Map<String, Object>) yaml.load(getClass().getResourceAsStream("/config.yml"));
		for (String setting : settings)
		{
			// The setting is split at the first ': '; the left side is a dotted path and the right
			// side is read as YAML, so '[nether]' is a list, '{...}' replaces a whole section and
			// '~' is null.
			int colon = setting.indexOf(": ");
			String[] path = setting.substring(0, colon).split("\\.");
			Map<String, Object> node = root;
			// Every key before the last must already be a map in config.yml; a missing one gives
			// null, and the next get then fails.
			for (int i = 0; i < path.length - 1; i++)
				node = (Map<String, Object>) node.get(path[i]);
			node.put(path[path.length - 1], yaml.load(setting.substring(colon + 2)));
		}
		File datafolder = folder.newFolder();
		Files.write(new File(datafolder, "config.yml").toPath(), yaml.dump(root).getBytes("UTF-8"));
		// Redirected before the server starts, so the plug-in's start-up output lands in log; log
		// is not cleared between loads within one test.
		System.setOut(new PrintStream(log, true, "UTF-8"));
		server = new Server();
		// Both worlds exist before loadPlugin runs; tests use nether as the world they name in
		// DisabledWorlds.
		world = server.createWorld("world");
		nether = server.createWorld("nether");
		server.loadPlugin(datafolder);
	}

	@After
	public void restoreOut()
	{
		System.setOut(out);
	}

	protected String log() throws Exception
	{
		return log.toString("UTF-8");
	}

	protected Player join(String name)
	{
		Player player = new Player(name, new Location(world, 0, 64, 0));
		server.join(player);
		return player;
	}

	protected Location at(double x)
	{
		return new Location(world, x, 64, 0);
	}

	protected Block block(Material type, int data)
	{
		// Every block stands at x 1 in the main world; only the type and data differ.
		return new Block(at(1), type, (byte) data);
	}

	protected static ItemStack potion(int durability)
	{
		return potion(durability, 1);
	}

	protected static ItemStack potion(int durability, int amount)
	{
		return new ItemStack(Material.POTION, amount, (short) durability);
	}

	// The potion as the plug-in hands it out: refreshed in the player's hand
	protected ItemStack refreshed(Player player, int durability)
	{
		player.setItemInHand(potion(durability));
		server.getPluginManager().callEvent(new PlayerInteractEvent(player));
		return player.getItemInHand();
	}

	// The potion's custom effect, or null when it has none
	protected static PotionEffect effectOf(ItemStack item)
	{
		PotionMeta meta = (PotionMeta) item.getItemMeta();
		// Casts to PotionMeta, so the item must be a potion; only the first custom effect is
		// returned.
		return meta.getCustomEffects().isEmpty() ? null : meta.getCustomEffects().get(0);
	}

	protected static PotionEffect effect(LivingEntity entity, PotionEffectType type)
	{
		for (PotionEffect effect : entity.getActivePotionEffects())
		{
			// Types are compared with ==; the first matching effect is returned, or null if there
			// is none.
			if (effect.getType() == type)
				return effect;
		}
		return null;
	}

	// Splashes a potion over entities and intensities given in turn
	protected PotionSplashEvent splash(int durability, Object... reached)
	{
		// LinkedHashMap keeps the order given, so a test can put a mob before the players.
		Map<LivingEntity, Double> intensities = new LinkedHashMap<LivingEntity, Double>();
		// reached alternates entity and intensity; intensities must be Double, such as 1.0, since
		// 1 fails the cast, and an odd count runs past the end.
		for (int i = 0; i < reached.length; i += 2)
			intensities.put((LivingEntity) reached[i], (Double) reached[i + 1]);
		// The potion is thrown from x 0 in the main world; the event is returned so a test can
		// check whether it was cancelled.
		PotionSplashEvent event = new PotionSplashEvent(new ThrownPotion(at(0), potion(durability)), intensities);
		server.getPluginManager().callEvent(event);
		return event;
	}
}
