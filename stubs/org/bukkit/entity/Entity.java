// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity
{
	private final EntityType type;
	private Location location;

	// An entity stands in the world of its location from the start
	public Entity(EntityType type, Location location)
	{
		this.type = type;
		this.location = location;
		location.getWorld().getEntities().add(this);
	}

	public EntityType getType()
	{
		return type;
	}

	public Location getLocation()
	{
		return location;
	}

	public World getWorld()
	{
		return location.getWorld();
	}

	protected void setLocation(Location to)
	{
		location.getWorld().getEntities().remove(this);
		location = to;
		to.getWorld().getEntities().add(this);
	}

	public List<Entity> getNearbyEntities(double x, double y, double z)
	{
		List<Entity> nearby = new ArrayList<Entity>();
		for (Entity e : getWorld().getEntities())
		{
			Location l = e.getLocation();
			if (e != this && Math.abs(l.getX() - location.getX()) <= x && Math.abs(l.getY() - location.getY()) <= y
					&& Math.abs(l.getZ() - location.getZ()) <= z)
				nearby.add(e);
		}
		return nearby;
	}
}
