/*
 * Checks that lore reaches the player in the client language: a German-locale player holds 8194, a
 * PlayerInteractEvent has the plug-in refresh it, and the lore is compared line for line.
 */
package me.Dallevik.PotionControl;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Test;

public class LanguageTest extends ServerTestBase
{
	private Player germanHoldingSwiftness()
	{
		Player player = join("Steve");
		player.setLocale("de_DE");
		player.setItemInHand(potion(8194));
		server.getPluginManager().callEvent(new PlayerInteractEvent(player));
		return player;
	}

	@Test
	public void loreReachesThePlayerInTheClientLanguage() throws Exception
	{
		load("Swiftness.Modifier.Enable: true", "Swiftness.Modifier.LevelOne: 20");
		// LoreLanguage.Translate swaps Speed for the German word when MultiLanguageSupport is on,
		// as it is here by default.
		assertEquals(Arrays.asList("\u00a79+20% Geschwindigkeit"), germanHoldingSwiftness().getItemInHand().getItemMeta().getLore());

		load("Swiftness.Modifier.Enable: true", "Swiftness.Modifier.LevelOne: 20", "MultiLanguageSupport: ~");
		// With the key set to ~ the lore is still German, so an unset value counts as on; only
		// false keeps the word Speed.
		assertEquals(Arrays.asList("\u00a79+20% Geschwindigkeit"), germanHoldingSwiftness().getItemInHand().getItemMeta().getLore());

		load("Swiftness.Modifier.Enable: true", "Swiftness.Modifier.LevelOne: 20", "MultiLanguageSupport: false");
		assertEquals(Arrays.asList("\u00a79+20% Speed"), germanHoldingSwiftness().getItemInHand().getItemMeta().getLore());
	}
}
