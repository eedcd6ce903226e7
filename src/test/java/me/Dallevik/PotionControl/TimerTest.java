/*
 * Checks that the regeneration and poison modifiers change health by a set amount at a set tick
 * interval while the effect lasts. It checks that the level-two numbers apply once the amplifier
 * is 1. It also checks that nothing happens while the player is offline or in a disabled world.
 */
package me.Dallevik.PotionControl;

import static org.junit.Assert.assertEquals;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class TimerTest extends ServerTestBase
{
	/**
	 * With a tick interval of 10 and an amount of 2, health goes from 2 to 4 by tick 10 and to 10
	 * by tick 40. After that there is no further change, so the base time of 2 gives four heals
	 * over 40 ticks.
	 */
	private static final String[] REGENERATION = { "Regeneration.Modifier.Enable: true", "Regeneration.Drink.Time.Base: 2",
			"Regeneration.Modifier.HealthTickLevelOne: 10", "Regeneration.Modifier.HealthAmountLevelOne: 2",
			"Regeneration.Modifier.HealthTickLevelTwo: 5", "Regeneration.Modifier.HealthAmountLevelTwo: 3", "DisabledWorlds: [nether]" };

	/**
	 * Poison mirrors regeneration: from 20 health, one hit of 2 by tick 10 gives 18, and four hits
	 * by tick 40 give 12.
	 */
	private static final String[] POISON = { "Poison.Modifier.Enable: true", "Poison.Drink.Time.Base: 2",
			"Poison.Modifier.DamageTickLevelOne: 10", "Poison.Modifier.DamageAmountLevelOne: 2",
			"Poison.Modifier.DamageTickLevelTwo: 5", "Poison.Modifier.DamageAmountLevelTwo: 3" };

	@Test
	public void regenerationHealsEveryHealthTickWhileItLasts() throws Exception
	{
		load(REGENERATION);
		Player player = join("Steve");
		player.setHealth(2);
		server.consume(player, refreshed(player, 8193));
		server.tick(10);
		assertEquals(4, player.getHealth(), 0);
		server.tick(30);
		assertEquals(10, player.getHealth(), 0);
		server.tick(40);
		assertEquals(10, player.getHealth(), 0);
	}

	@Test
	public void poisonHurtsEveryDamageTickWhileItLasts() throws Exception
	{
		load(POISON);
		Player player = join("Steve");
		server.consume(player, refreshed(player, 8196));
		server.tick(10);
		assertEquals(18, player.getHealth(), 0);
		server.tick(30);
		assertEquals(12, player.getHealth(), 0);
		server.tick(40);
		assertEquals(12, player.getHealth(), 0);
	}

	@Test
	public void timersFollowTheLevelAndStopOnQuitOrInADisabledWorld() throws Exception
	{
		load(POISON);
		Player player = join("Steve");
		server.consume(player, refreshed(player, 8196));
		server.tick(10);
		// The effect is swapped for one with amplifier 1, so the level-two numbers should now be
		// used.
		player.removePotionEffect(PotionEffectType.POISON);
		player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 1000, 1));
		server.tick(15);
		// A single hit of 3 within these 15 ticks takes health from 18 to 15.
		assertEquals(15, player.getHealth(), 0);
		player.setHealth(1);
		server.tick(5);
		// The next hit takes the 1 that is left down to 0, not below it.
		assertEquals(0, player.getHealth(), 0);

		load(REGENERATION);
		player = join("Steve");
		player.setHealth(2);
		server.consume(player, refreshed(player, 8193));
		server.quit(player);
		// No heal is expected while the player is offline. The only heal expected is during the 10
		// ticks after rejoining, which takes health from 2 to 4.
		server.tick(10);
		server.join(player);
		server.tick(10);
		assertEquals(4, player.getHealth(), 0);
		// "nether" is listed under DisabledWorlds, so health is expected to stay at 4 there.
		player.teleport(new Location(nether, 0, 64, 0));
		server.tick(10);
		assertEquals(4, player.getHealth(), 0);
	}
}
