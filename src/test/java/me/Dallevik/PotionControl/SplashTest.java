/*
 * Checks splash potions: splash fires one PotionSplashEvent over entities with their intensities,
 * and the tests read the effects and health each entity ends with. Times in seconds become ticks
 * at 20 per second and are scaled by intensity. The Divide, MaxAffected, MobSplash and MobExtra
 * settings decide who is reached and for how long.
 */
package me.Dallevik.PotionControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class SplashTest extends ServerTestBase
{
	@Test
	public void aSplashGivesTheConfiguredTimeTimesIntensity() throws Exception
	{
		load("Swiftness.Splash.Time.Base: 30", "Swiftness.Splash.Time.LevelTwo: 10");
		Player steve = join("Steve");
		Player alex = join("Alex");
		// The event comes back cancelled, yet the players still get the effect; 30 seconds is 600
		// ticks at intensity 1.0 and 300 at 0.5.
		assertTrue(splash(16386, steve, 1.0, alex, 0.5).isCancelled());
		assertEquals(600, effect(steve, PotionEffectType.SPEED).getDuration());
		assertEquals(300, effect(alex, PotionEffectType.SPEED).getDuration());
		assertEquals(0, effect(alex, PotionEffectType.SPEED).getAmplifier());

		splash(16418, steve, 1.0);
		// 16418 takes LevelTwo's 10 seconds, which is 200 ticks, with amplifier 1.
		assertEquals(200, effect(steve, PotionEffectType.SPEED).getDuration());
		assertEquals(1, effect(steve, PotionEffectType.SPEED).getAmplifier());
	}

	@Test
	public void divideSharesTheTimeOverPlayersOrOverAll() throws Exception
	{
		load("Poison.Splash.Time.Base: 30", "Poison.Splash.Extra.Divide.Allow: true", "Poison.Splash.Extra.Divide.Multiplier: 1.5");
		Player steve = join("Steve");
		Zombie zombie = new Zombie(at(1));
		splash(16388, steve, 1.0, join("Alex"), 1.0, zombie, 1.0);
		// 30 seconds times 1.5 is 900 ticks; shared over the 2 players that is 450 each, and the
		// zombie gets the same 450 without being counted.
		assertEquals(450, effect(steve, PotionEffectType.POISON).getDuration());
		assertEquals(450, effect(zombie, PotionEffectType.POISON).getDuration());

		load("Poison.Splash.Time.Base: 30", "Poison.Splash.Extra.Divide.Allow: true", "Poison.Splash.Extra.Divide.Multiplier: 1.5", "MobDivide: true");
		steve = join("Steve");
		splash(16388, steve, 1.0, join("Alex"), 1.0, new Zombie(at(1)), 1.0);
		// With MobDivide the zombie counts too, so 900 over 3 is 300.
		assertEquals(300, effect(steve, PotionEffectType.POISON).getDuration());
	}

	@Test
	public void maxAffectedMobSplashAndMobExtraLimitWhoIsReached() throws Exception
	{
		load("Weakness.Splash.Extra.MaxAffected: 1", "MobSplash: false");
		Zombie zombie = new Zombie(at(1));
		Player steve = join("Steve");
		Player alex = join("Alex");
		// The zombie comes first, yet with MobSplash false it gets nothing and doesn't use up the
		// one place; Steve takes that place and Alex is left out.
		splash(16392, zombie, 1.0, steve, 1.0, alex, 1.0);
		assertNull(effect(zombie, PotionEffectType.WEAKNESS));
		assertTrue(effect(steve, PotionEffectType.WEAKNESS) != null);
		assertNull(effect(alex, PotionEffectType.WEAKNESS));
		Zombie other = new Zombie(at(1));
		splash(16394, other, 1.0);
		// MobSplash false also keeps the 16394 splash off a mob that is hit alone.
		assertNull(effect(other, PotionEffectType.SLOW));

		load("Weakness.Splash.Extra.MaxAffected: 1", "MobExtra: true");
		zombie = new Zombie(at(1));
		steve = join("Steve");
		splash(16392, zombie, 1.0, steve, 1.0);
		// With MobExtra the zombie, first in line, takes the only place, so Steve gets nothing.
		assertTrue(effect(zombie, PotionEffectType.WEAKNESS) != null);
		assertNull(effect(steve, PotionEffectType.WEAKNESS));
	}

	@Test
	public void instantHealthHealsPlayersAndHurtsTheUndead() throws Exception
	{
		load("InstantHealth.Modifier.Enable: true", "InstantHealth.Modifier.LevelOne: 6");
		Player steve = join("Steve");
		steve.setHealth(10);
		Zombie zombie = new Zombie(at(1));
		LivingEntity cow = new LivingEntity(EntityType.COW, at(2));
		cow.setHealth(10);
		splash(16389, steve, 0.5, zombie, 1.0, cow, 1.0);
		// LevelOne 6 at intensity 0.5 heals Steve by 3, from 10 to 13; the zombie at 1.0 loses 6,
		// from 20 to 14, and the cow gains 6, from 10 to 16.
		assertEquals(13, steve.getHealth(), 0);
		assertEquals(14, zombie.getHealth(), 0);
		assertEquals(16, cow.getHealth(), 0);

		splash(16396, zombie, 1.0, steve, 1.0);
		// The harming splash works the other way round: the zombie is healed from 14 to 20, and
		// Steve loses 6, from 13 to 7.
		assertEquals(20, zombie.getHealth(), 0);
		assertEquals(7, steve.getHealth(), 0);
	}
}
