// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.entity;

import org.bukkit.Location;

public class Snowball extends Projectile
{
	public Snowball(Location location, LivingEntity shooter)
	{
		super(EntityType.SNOWBALL, location, shooter);
	}
}
