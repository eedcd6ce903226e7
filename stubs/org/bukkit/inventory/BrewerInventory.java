// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

// Slots 0 to 2 hold the potions, slot 3 the ingredient
public class BrewerInventory extends Inventory
{
	public BrewerInventory()
	{
		super(InventoryType.BREWING);
	}

	public ItemStack getIngredient()
	{
		return getItem(3);
	}

	public void setIngredient(ItemStack ingredient)
	{
		setItem(3, ingredient);
	}
}
