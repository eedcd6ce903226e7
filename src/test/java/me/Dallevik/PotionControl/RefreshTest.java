/*
 * Checks that potions are rewritten with the configured times at four moments: interacting with
 * one in hand, logging in, opening a storage named in Check, and changing world. Each test reads
 * the first custom effect through effectOf; null means the potion was left as it was.
 */
package me.Dallevik.PotionControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class RefreshTest extends ServerTestBase
{
	@Test
	public void thePotionInHandIsRefreshedOnInteract() throws Exception
	{
		load("Swiftness.Drink.Time.Base: 60");
		Player player = join("Steve");
		player.setItemInHand(potion(8194, 2));
		server.getPluginManager().callEvent(new PlayerInteractEvent(player));
		ItemStack held = player.getItemInHand();
		// 60 seconds is 1200 ticks, and the stack of 2 keeps its amount.
		assertEquals(1200, effectOf(held).getDuration());
		assertEquals(2, held.getAmount());
	}

	@Test
	public void loginRefreshesTheInventoryOnlyWhenSet() throws Exception
	{
		load("Poison.Drink.Time.Extended: 100");
		Player player = new Player("Steve", at(0));
		player.getInventory().setItem(5, potion(8260));
		server.join(player);
		// Extended 100 seconds is 2000 ticks on 8260, which sat in slot 5 before the join.
		assertEquals(2000, effectOf(player.getInventory().getItem(5)).getDuration());

		load("Login: false");
		player = new Player("Alex", at(0));
		player.getInventory().setItem(5, potion(8260));
		server.join(player);
		// With Login false, the same join leaves the potion without a custom effect.
		assertNull(effectOf(player.getInventory().getItem(5)));
	}

	@Test
	public void storagesNamedInCheckAreRefreshedWhenOpened() throws Exception
	{
		load("Check: [Chest]", "RemoveStacksInStorage: true", "FireResistance.Drink.Time.Base: 10");
		Player player = join("Steve");
		Inventory chest = new Inventory(InventoryType.CHEST);
		chest.setItem(20, potion(8227, 4));
		server.getPluginManager().callEvent(new InventoryOpenEvent(player, chest));
		// Opening the chest rewrites 8227 as 8195 with 10 seconds, which is 200 ticks, and
		// RemoveStacksInStorage cuts the 4 to 1.
		assertEquals(8195, chest.getItem(20).getDurability());
		assertEquals(200, effectOf(chest.getItem(20)).getDuration());
		assertEquals(1, chest.getItem(20).getAmount());

		Inventory hopper = new Inventory(InventoryType.HOPPER);
		hopper.setItem(0, potion(8227, 4));
		server.getPluginManager().callEvent(new InventoryOpenEvent(player, hopper));
		// Hopper is not in Check, so its potion is left alone.
		assertNull(effectOf(hopper.getItem(0)));
	}

	@Test
	public void changingWorldRefreshesTheInventory() throws Exception
	{
		load("NightVision.Drink.Time.Base: 10");
		Player player = join("Steve");
		player.getInventory().setItem(3, potion(8198));
		player.teleport(at(100));
		// A teleport within the same world refreshes nothing; moving to the nether does, with 10
		// seconds giving 200 ticks.
		assertNull(effectOf(player.getInventory().getItem(3)));
		player.teleport(new Location(nether, 0, 64, 0));
		assertEquals(200, effectOf(player.getInventory().getItem(3)).getDuration());

		load("NightVision.Drink.Time.Base: 10", "DisabledWorlds: [nether]");
		player = join("Alex");
		player.getInventory().setItem(3, potion(8198));
		player.teleport(new Location(nether, 0, 64, 0));
		// With the nether disabled, the world change leaves the potion alone.
		assertNull(effectOf(player.getInventory().getItem(3)));
	}
}
