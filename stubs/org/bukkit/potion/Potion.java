// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.potion;

import org.bukkit.inventory.ItemStack;

public class Potion
{
	private final PotionType type;

	public Potion(PotionType type)
	{
		this.type = type;
	}

	public PotionType getType()
	{
		return type;
	}

	// The potion's type sits in the low four bits of the item's durability
	public static Potion fromItemStack(ItemStack item)
	{
		// Bukkit throws for a non-potion item; this stub never checks.
		return new Potion(PotionType.getByDamageValue(item.getDurability() & 15));
	}
}
