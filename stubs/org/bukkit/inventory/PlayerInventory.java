// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class PlayerInventory extends Inventory
{
	// Helmet, chest plate, leggings and boots
	private final ItemStack[] armour = new ItemStack[4];

	public PlayerInventory()
	{
		super(InventoryType.PLAYER);
	}

	public ItemStack getItemInHand()
	{
		return getItem(0);
	}

	public void setItemInHand(ItemStack item)
	{
		setItem(0, item);
	}

	public ItemStack getHelmet()
	{
		return armour[0];
	}

	public ItemStack getChestplate()
	{
		return armour[1];
	}

	public ItemStack getLeggings()
	{
		return armour[2];
	}

	public ItemStack getBoots()
	{
		return armour[3];
	}

	public void setArmorContents(ItemStack[] items)
	{
		for (int i = 0; i < armour.length; i++)
			armour[i] = items[i] == null ? null : items[i].clone();
	}
}
