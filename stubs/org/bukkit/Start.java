// Stand-in for a Bukkit server's start, written for PotionControl: not Bukkit's code.
package org.bukkit;

import java.io.File;
import java.nio.file.Files;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.BrewEvent;
import org.bukkit.inventory.BrewerInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;

// Starts the stand-in server with PotionControl, brews a swiftness potion, has a player drink it and lets time pass
public class Start
{
	public static void main(String[] args) throws Exception
	{
		File datafolder = new File("target/server/plugins/PotionControl");
		datafolder.mkdirs();
		// The plug-in's own config.yml, with the update check pointed at the stand-in feed
		String config = new Scanner(Start.class.getResourceAsStream("/config.yml"), "UTF-8").useDelimiter("\\A").next();
		Files.write(new File(datafolder, "config.yml").toPath(), config.replace("UpdateFeed: ''", "UpdateFeed: 'file:stubs/feed.rss'").getBytes("UTF-8"));

		Server server = new Server();
		World world = server.createWorld("world");
		server.loadPlugin(datafolder);
		Player player = new Player("Steve", new Location(world, 0, 64, 0));
		player.setOp(true);
		server.join(player);
		System.out.println("[Server] Steve joined; told: " + player.getMessages());

		BrewerInventory stand = new BrewerInventory();
		stand.setItem(0, new ItemStack(Material.POTION, 1, (short) 16));
		stand.setIngredient(new ItemStack(Material.SUGAR));
		server.getPluginManager().callEvent(new BrewEvent(new Block(new Location(world, 1, 64, 0), Material.BREWING_STAND, (byte) 0), stand));
		ItemStack potion = stand.getItem(0);
		System.out.println("[Server] Brewed potion " + potion.getDurability() + ": " + ((PotionMeta) potion.getItemMeta()).getCustomEffects());

		server.consume(player, potion);
		System.out.println("[Server] Steve drank it: " + player.getActivePotionEffects());
		server.tick(100);
		System.out.println("[Server] 100 ticks later: " + player.getActivePotionEffects() + ", walk speed " + player.getWalkSpeed());
	}
}
