// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.entity;

import org.bukkit.Location;

public class Creature extends LivingEntity
{
	private LivingEntity target;

	public Creature(EntityType type, Location location)
	{
		super(type, location);
	}

	public LivingEntity getTarget()
	{
		return target;
	}

	public void setTarget(LivingEntity target)
	{
		this.target = target;
	}
}
