// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block
{
	private final Location location;
	private final Material type;
	private final byte data;

	public Block(Location location, Material type, byte data)
	{
		this.location = location;
		this.type = type;
		this.data = data;
	}

	public World getWorld()
	{
		return location.getWorld();
	}

	public Material getType()
	{
		return type;
	}

	public int getTypeId()
	{
		return type.getId();
	}

	public byte getData()
	{
		return data;
	}
}
