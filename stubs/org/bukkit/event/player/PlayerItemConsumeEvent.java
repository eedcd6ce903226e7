// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerItemConsumeEvent extends PlayerEvent
{
	private final ItemStack item;

	public PlayerItemConsumeEvent(Player player, ItemStack item)
	{
		super(player);
		this.item = item;
	}

	public ItemStack getItem()
	{
		return item.clone();
	}
}
