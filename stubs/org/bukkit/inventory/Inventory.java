// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory
{
	private final InventoryType type;
	private final ItemStack[] items;

	public Inventory(InventoryType type)
	{
		this.type = type;
		this.items = new ItemStack[type.getDefaultSize()];
	}

	public InventoryType getType()
	{
		return type;
	}

	public int getSize()
	{
		return items.length;
	}

	// The stored stack itself: a change to it changes the slot
	public ItemStack getItem(int index)
	{
		return items[index];
	}

	// The slot keeps its own copy of the stack
	public void setItem(int index, ItemStack item)
	{
		items[index] = item == null ? null : item.clone();
	}
}
