// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class ThrownPotion extends Entity
{
	private final ItemStack item;

	public ThrownPotion(Location location, ItemStack item)
	{
		super(EntityType.SPLASH_POTION, location);
		this.item = item.clone();
	}

	public ItemStack getItem()
	{
		return item.clone();
	}
}
