// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.entity;

import org.bukkit.Location;

public class CaveSpider extends Creature
{
	public CaveSpider(Location location)
	{
		super(EntityType.CAVE_SPIDER, location);
	}
}
