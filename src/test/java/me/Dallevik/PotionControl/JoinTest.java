/*
 * Checks that joining and changing world start the plug-in's timers and walk speed from effects
 * the player already has.
 */
package me.Dallevik.PotionControl;

import static org.junit.Assert.assertEquals;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class JoinTest extends ServerTestBase
{
	@Test
	public void joiningAndChangingWorldRestartTimersAndWalkSpeed() throws Exception
	{
		load("Regeneration.Modifier: {Enable: true, HealthTickLevelOne: 10, HealthAmountLevelOne: 2}",
				"Poison.Modifier: {Enable: true, DamageTickLevelTwo: 10, DamageAmountLevelTwo: 3}",
				"Swiftness.Modifier: {Enable: true, LevelOne: 20, LevelTwo: 68}");
		Player player = new Player("Steve", at(0));
		player.setHealth(10);
		// The effects are set before server.join, so only the join can have picked them up.
		player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1000, 0));
		player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000, 1));
		server.join(player);
		assertEquals(0.24F, player.getWalkSpeed(), 0.0001F);
		server.tick(10);
		// HealthTickLevelOne 10 and HealthAmountLevelOne 2: health 10 becomes 12 after 10 ticks.
		assertEquals(12, player.getHealth(), 0);

		Player alex = join("Alex");
		alex.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 1000, 1));
		server.tick(10);
		// Poison added by hand after join does nothing in 10 ticks; only the world change starts
		// its timer, and DamageAmountLevelTwo's 3 then takes 20 to 17.
		assertEquals(20, alex.getHealth(), 0);
		alex.teleport(new Location(nether, 0, 64, 0));
		server.tick(10);
		assertEquals(17, alex.getHealth(), 0);
	}
}
