// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile extends Entity
{
	private final LivingEntity shooter;

	public Projectile(EntityType type, Location location, LivingEntity shooter)
	{
		super(type, location);
		this.shooter = shooter;
	}

	public LivingEntity getShooter()
	{
		return shooter;
	}
}
