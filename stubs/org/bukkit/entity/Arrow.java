// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.entity;

import org.bukkit.Location;

public class Arrow extends Projectile
{
	public Arrow(Location location, LivingEntity shooter)
	{
		super(EntityType.ARROW, location, shooter);
	}
}
