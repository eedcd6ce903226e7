// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.entity;

import org.bukkit.Location;

public class Creeper extends Creature
{
	public Creeper(Location location)
	{
		super(EntityType.CREEPER, location);
	}
}
