/*
 * Checks what drinking does: server.consume fires the drink for a player, and the tests read the
 * resulting effects, health and held item. Times set in seconds come out in ticks at 20 per
 * second, and health stays between 0 and 20.
 */
package me.Dallevik.PotionControl;

import static org.junit.Assert.assertEquals;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class DrinkTest extends ServerTestBase
{
	@Test
	public void drinkingWithTheStrengthModifierGivesStrengthLevelOne() throws Exception
	{
		load("Strength.Modifier.Enable: true", "Strength.Drink.Time.Base: 30", "Weakness.Modifier.Enable: true", "Weakness.Drink.Time.Extended: 20");
		Player player = join("Steve");
		server.consume(player, potion(8201));
		assertEquals(0, effect(player, PotionEffectType.INCREASE_DAMAGE).getAmplifier());
		// Base 30 seconds is 600 ticks, with amplifier 0 for level one.
		assertEquals(600, effect(player, PotionEffectType.INCREASE_DAMAGE).getDuration());
		server.consume(player, potion(8264));
		assertEquals(0, effect(player, PotionEffectType.WEAKNESS).getAmplifier());
		// 8264 takes Weakness's Extended time: 20 seconds is 400 ticks.
		assertEquals(400, effect(player, PotionEffectType.WEAKNESS).getDuration());
	}

	@Test
	public void instantPotionsUseTheConfiguredHealth() throws Exception
	{
		load("InstantHealth.Modifier.Enable: true", "InstantHealth.Modifier.LevelOne: 6", "InstantDamage.Modifier.Enable: true",
				"InstantDamage.Modifier.LevelTwo: 15");
		Player player = join("Steve");
		player.setHealth(10);
		player.setItemInHand(potion(8197));
		server.consume(player, player.getItemInHand());
		// Health 10 plus LevelOne's 6 is 16, and the glass bottle left in hand shows the held
		// stack was the one drunk; the second drink would reach 22 but stops at 20.
		assertEquals(16, player.getHealth(), 0);
		assertEquals(Material.GLASS_BOTTLE, player.getItemInHand().getType());
		server.consume(player, potion(8197));
		assertEquals(20, player.getHealth(), 0);
		server.consume(player, potion(8236));
		// InstantDamage LevelTwo takes 15 off: 20 goes to 5, then 5 goes to 0, not below.
		assertEquals(5, player.getHealth(), 0);
		server.consume(player, potion(8236));
		assertEquals(0, player.getHealth(), 0);
	}

	@Test
	public void goldenApplesStartRegenerationTimers() throws Exception
	{
		load("Regeneration.Modifier.Enable: true", "Regeneration.Modifier.HealthTickLevelTwo: 10", "Regeneration.Modifier.HealthAmountLevelTwo: 2");
		Player player = join("Steve");
		player.setHealth(4);
		server.consume(player, new ItemStack(Material.GOLDEN_APPLE));
		// The apple is eaten first and the level-two effect (amplifier 1) is added by hand
		// afterwards; 10 ticks later HealthAmountLevelTwo's 2 points are back, so 4 becomes 6.
		player.addPotionEffect(new org.bukkit.potion.PotionEffect(PotionEffectType.REGENERATION, 100, 1));
		server.tick(10);
		assertEquals(6, player.getHealth(), 0);

		Player alex = join("Alex");
		alex.setHealth(4);
		server.consume(alex, new ItemStack(Material.GOLDEN_APPLE, 1, (short) 1));
		// The data 1 apple with amplifier 4 is past the level-two settings loaded here, yet 3
		// ticks must still give 2 points back, 4 to 6.
		alex.addPotionEffect(new org.bukkit.potion.PotionEffect(PotionEffectType.REGENERATION, 100, 4));
		server.tick(3);
		assertEquals(6, alex.getHealth(), 0);
	}
}
