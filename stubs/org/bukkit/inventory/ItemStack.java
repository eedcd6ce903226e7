// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;

public class ItemStack implements Cloneable
{
	private final Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type)
	{
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability)
	{
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	public Material getType()
	{
		return type;
	}

	public int getAmount()
	{
		return amount;
	}

	public void setAmount(int amount)
	{
		this.amount = amount;
	}

	public short getDurability()
	{
		return durability;
	}

	public void setDurability(short durability)
	{
		this.durability = durability;
	}

	// A copy: changes reach the item only through setItemMeta
	public ItemMeta getItemMeta()
	{
		if (meta != null)
			return meta.clone();
		return type == Material.POTION ? new PotionMeta() : new ItemMeta();
	}

	public boolean setItemMeta(ItemMeta meta)
	{
		this.meta = meta == null ? null : meta.clone();
		// Always true in this stub, unlike Bukkit, which returns false for meta that does not suit
		// the item's type.
		return true;
	}

	@Override
	public ItemStack clone()
	{
		ItemStack copy = new ItemStack(type, amount, durability);
		copy.setItemMeta(meta);
		return copy;
	}
}
