/*
 * Checks how the plug-in changes melee damage. Each test loads settings, joins a player and gives
 * the effect, by drinking or by hand. It then fires one attack on a zombie through hit and reads
 * the damage the listeners leave. Each load builds a new server, so a player is joined again after
 * each one.
 */
package me.Dallevik.PotionControl;

import static org.junit.Assert.assertEquals;

import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class AttackTest extends ServerTestBase
{
	// The damage that a hit of 4 comes to
	private double hit(Player player)
	{
		// The player is the damager and the zombie the target; the base of 4 is where every
		// expectation below starts.
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(player, new Zombie(at(1)), DamageCause.ENTITY_ATTACK, 4);
		server.getPluginManager().callEvent(event);
		return event.getDamage();
	}

	@Test
	public void strengthAddsItsPercentToThePlayersHits() throws Exception
	{
		load("Strength.Modifier: {Enable: true, LevelOne: 50, LevelTwo: 100}");
		Player player = join("Steve");
		server.consume(player, potion(8201));
		// LevelOne 50 makes the hit 4 plus 50 percent, which is 6; the second potion's 8 is 4 plus
		// LevelTwo's 100 percent.
		assertEquals(6, hit(player), 0.0001);
		Player alex = join("Alex");
		server.consume(alex, potion(8233));
		assertEquals(8, hit(alex), 0.0001);
	}

	@Test
	public void weaknessTakesItsPointsOffDownToNothingAndTheSwitchesHold() throws Exception
	{
		load("Weakness.Modifier: {Enable: true, LevelOne: 1.5}");
		Player player = join("Steve");
		server.consume(player, potion(8200));
		// Weakness takes LevelOne's points off: 4 minus 1.5 is 2.5, and with 5 the result of minus
		// 1 stays at 0.
		assertEquals(2.5, hit(player), 0.0001);
		load("Weakness.Modifier: {Enable: true, LevelOne: 5}");
		player = join("Steve");
		server.consume(player, potion(8200));
		assertEquals(0, hit(player), 0.0001);

		load("Strength.Modifier: {Enable: false, LevelOne: 50, LevelTwo: 100}");
		player = join("Steve");
		server.consume(player, potion(8201));
		// With the modifier off the hit stays 4, and below, with Strength itself off, it stays 4
		// even with the effect added by hand.
		assertEquals(4, hit(player), 0.0001);
		load("Strength.Modifier: {Enable: true, LevelOne: 50, LevelTwo: 100}", "Strength.Enable: false");
		player = join("Steve");
		player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100, 0));
		assertEquals(4, hit(player), 0.0001);
	}
}
