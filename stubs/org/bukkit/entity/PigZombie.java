// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.entity;

import org.bukkit.Location;

public class PigZombie extends Creature
{
	public PigZombie(Location location)
	{
		super(EntityType.PIG_ZOMBIE, location);
	}
}
