// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.event.inventory;

public enum InventoryType
{
	BREWING(4), CHEST(27), DISPENSER(9), DROPPER(9), ENDER_CHEST(27), FURNACE(3), HOPPER(5), PLAYER(36);

	private final int size;

	InventoryType(int size)
	{
		this.size = size;
	}

	public int getDefaultSize()
	{
		return size;
	}
}
