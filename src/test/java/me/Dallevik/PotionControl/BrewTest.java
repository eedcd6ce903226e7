/*
 * Drives brewing through BrewEvent. brew puts one potion in slot 0 of a fresh brewing inventory
 * with an ingredient and fires the event with the given stand block and cancel flag. It returns
 * slot 0, so tests can read the new durability, effect and amount. The short form brews a stack of
 * 3 at a stand in the main world. Tests cover which ingredient leads where, bottles that must stay
 * as they are, and the settings that stop brewing.
 */
package me.Dallevik.PotionControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.inventory.BrewEvent;
import org.bukkit.inventory.BrewerInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class BrewTest extends ServerTestBase
{
	// Brews the potion with the ingredient, as the stand's block in the given world; returns what slot 0 then holds
	private ItemStack brew(ItemStack potion, ItemStack ingredient, Block stand, boolean cancelled)
	{
		BrewerInventory contents = new BrewerInventory();
		contents.setItem(0, potion);
		contents.setIngredient(ingredient);
		BrewEvent event = new BrewEvent(stand, contents);
		// Cancel is set before the call, so the listeners see an event that is already cancelled.
		event.setCancelled(cancelled);
		server.getPluginManager().callEvent(event);
		return contents.getItem(0);
	}

	private ItemStack brew(int durability, Material ingredient)
	{
		// The stack of 3 lets tests see whether RemoveStacksOnBrew cuts it down to 1.
		return brew(potion(durability, 3), new ItemStack(ingredient), block(Material.BREWING_STAND, 0), false);
	}

	@Test
	public void awkwardPotionAndSugarBrewTheConfiguredSwiftness() throws Exception
	{
		load("Swiftness.Drink.Time.Base: 60");
		ItemStack brewed = brew(16, Material.SUGAR);
		assertEquals(8194, brewed.getDurability());
		assertEquals(PotionEffectType.SPEED, effectOf(brewed).getType());
		// Base 60 is in seconds: 60 times 20 ticks is 1200.
		assertEquals(1200, effectOf(brewed).getDuration());
		assertEquals(3, brewed.getAmount());
	}

	@Test
	public void eachIngredientGivesItsPotion() throws Exception
	{
		load();
		assertEquals(8201, brew(16, Material.BLAZE_POWDER).getDurability());
		assertEquals(8193, brew(16, Material.GHAST_TEAR).getDurability());
		assertEquals(8196, brew(16, Material.SPIDER_EYE).getDurability());
		assertEquals(8195, brew(16, Material.MAGMA_CREAM).getDurability());
		assertEquals(8198, brew(16, Material.GOLDEN_CARROT).getDurability());
		ItemStack pufferfish = new ItemStack(Material.RAW_FISH, 1, (short) 3);
		// Raw fish is told apart by its data: data 3 brews to 8205, while data 1 leaves the potion
		// at 16.
		assertEquals(8205, brew(potion(16), pufferfish, block(Material.BREWING_STAND, 0), false).getDurability());
		ItemStack salmon = new ItemStack(Material.RAW_FISH, 1, (short) 1);
		assertEquals(16, brew(potion(16), salmon, block(Material.BREWING_STAND, 0), false).getDurability());

		assertEquals(8200, brew(16, Material.FERMENTED_SPIDER_EYE).getDurability());
		assertEquals(8206, brew(8198, Material.FERMENTED_SPIDER_EYE).getDurability());
		assertEquals(8264, brew(8257, Material.FERMENTED_SPIDER_EYE).getDurability());
		assertEquals(8202, brew(8194, Material.FERMENTED_SPIDER_EYE).getDurability());

		// Sulphur adds 8192 (8202 to 16394, 8196 to 16388) and redstone adds 64; glowstone takes
		// that 64 off again, or adds 32 to 8196.
		assertEquals(16394, brew(8202, Material.SULPHUR).getDurability());
		assertEquals(16388, brew(8196, Material.SULPHUR).getDurability());
		assertEquals(8266, brew(8202, Material.REDSTONE).getDurability());
		assertEquals(16452, brew(16388, Material.REDSTONE).getDurability());
		assertEquals(8202, brew(8266, Material.GLOWSTONE_DUST).getDurability());
		assertEquals(8228, brew(8196, Material.GLOWSTONE_DUST).getDurability());
		// After glowstone, the custom effect has amplifier 1 for each of these three inputs, the
		// splash one, 16386, included.
		assertEquals(1, effectOf(brew(8196, Material.GLOWSTONE_DUST)).getAmplifier());
		assertEquals(1, effectOf(brew(8194, Material.GLOWSTONE_DUST)).getAmplifier());
		assertEquals(1, effectOf(brew(16386, Material.GLOWSTONE_DUST)).getAmplifier());
	}

	@Test
	public void bottlesWithNoEffectAreLeftAndTheOtherSlotsStillBrew() throws Exception
	{
		load();
		Material[] ingredients = { Material.FERMENTED_SPIDER_EYE, Material.SULPHUR, Material.REDSTONE, Material.GLOWSTONE_DUST };
		// Expected durabilities per ingredient, index for index: slot 1 changes only under
		// fermented spider eye, while slot 2 changes under each ingredient.
		int[] awkward = { 8200, 16, 16, 16 };
		int[] swiftness = { 8202, 16386, 8258, 8226 };
		for (int i = 0; i < ingredients.length; i++)
		{
			BrewerInventory contents = new BrewerInventory();
			// Slot 0 holds durability 0, which every ingredient must leave at 0 while the other
			// slots brew.
			contents.setItem(0, potion(0));
			contents.setItem(1, potion(16));
			contents.setItem(2, potion(8194));
			contents.setIngredient(new ItemStack(ingredients[i]));
			server.getPluginManager().callEvent(new BrewEvent(block(Material.BREWING_STAND, 0), contents));
			assertEquals(0, contents.getItem(0).getDurability());
			assertEquals(awkward[i], contents.getItem(1).getDurability());
			assertEquals(swiftness[i], contents.getItem(2).getDurability());
		}
		// log holds everything printed since load redirected System.out, so this one check covers
		// all four brews.
		assertFalse(log().contains("Could not pass"));
	}

	@Test
	public void brewingLeavesAloneWhatItShould() throws Exception
	{
		// Each setting gets its own check below: Swiftness off, stacks cut on brew, and no brewing
		// in the nether.
		load("Swiftness.Enable: false", "RemoveStacksOnBrew: true", "DisabledWorlds: [nether]");
		assertEquals(16, brew(16, Material.SUGAR).getDurability());
		// Nether wart, no ingredient, a cancelled event and a stand in the disabled world each
		// leave the potion at 16.
		assertEquals(16, brew(16, Material.NETHER_WARTS).getDurability());
		assertEquals(16, brew(potion(16), null, block(Material.BREWING_STAND, 0), false).getDurability());
		assertEquals(16, brew(potion(16), new ItemStack(Material.GHAST_TEAR), block(Material.BREWING_STAND, 0), true).getDurability());
		Block netherstand = new Block(new org.bukkit.Location(nether, 0, 64, 0), Material.BREWING_STAND, (byte) 0);
		assertEquals(16, brew(potion(16), new ItemStack(Material.GHAST_TEAR), netherstand, false).getDurability());

		ItemStack single = brew(16, Material.GHAST_TEAR);
		assertEquals(8193, single.getDurability());
		// RemoveStacksOnBrew turns the stack of 3 into 1, and does so again for a brew from 8193
		// with redstone.
		assertEquals(1, single.getAmount());
		assertEquals(1, brew(8193, Material.REDSTONE).getAmount());
	}
}
