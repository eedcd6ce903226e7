// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.entity;

import org.bukkit.Location;

public class Skeleton extends Creature
{
	public Skeleton(Location location)
	{
		super(EntityType.SKELETON, location);
	}
}
