/*
 * Checks walk speed under Swiftness and Slowness: drinking changes it, and it goes back to 0.2
 * when the effect ends, the player quits or the player enters a disabled world.
 */
package me.Dallevik.PotionControl;

import static org.junit.Assert.assertEquals;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MovementTest extends ServerTestBase
{
	/**
	 * Swiftness lasts 2 seconds, which is 40 ticks, so it ends within the 60 ticks the first test
	 * runs; Slowness lasts 100 seconds, so something else must end it.
	 */
	private static final String[] SPEED = { "Swiftness.Modifier.Enable: true", "Swiftness.Modifier.LevelOne: 50", "Swiftness.Drink.Time.Base: 2",
			"Slowness.Modifier.Enable: true", "Slowness.Modifier.LevelOne: 32", "Slowness.Drink.Time.Base: 100", "DisabledWorlds: [nether]" };

	@Test
	public void swiftnessRaisesWalkSpeedUntilItEnds() throws Exception
	{
		load(SPEED);
		Player player = join("Steve");
		server.consume(player, potion(8194));
		server.tick(5);
		assertEquals(0.25F, player.getWalkSpeed(), 0.0001F);
		server.tick(55);
		assertEquals(0.2F, player.getWalkSpeed(), 0.0001F);
	}

	@Test
	public void slownessLowersWalkSpeedUntilQuitOrADisabledWorld() throws Exception
	{
		load(SPEED);
		Player player = join("Steve");
		server.consume(player, potion(8202));
		server.tick(5);
		assertEquals(0.16F, player.getWalkSpeed(), 0.0001F);
		// Quitting puts walk speed back to 0.2 at once, with no ticks run.
		server.quit(player);
		assertEquals(0.2F, player.getWalkSpeed(), 0.0001F);

		player = join("Alex");
		server.consume(player, potion(8202));
		server.tick(5);
		// The nether is in DisabledWorlds, so 20 ticks after the teleport speed is back to 0.2
		// while Slowness still runs.
		player.teleport(new Location(nether, 0, 64, 0));
		server.tick(20);
		assertEquals(0.2F, player.getWalkSpeed(), 0.0001F);
	}
}
