// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity
{
	private double health = 20;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();

	public LivingEntity(EntityType type, Location location)
	{
		super(type, location);
	}

	public double getHealth()
	{
		return health;
	}

	public double getMaxHealth()
	{
		return 20;
	}

	public void setHealth(double health)
	{
		if (health < 0 || health > getMaxHealth())
			throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth());
		this.health = health;
	}

	public void damage(double amount)
	{
		health = Math.max(0, health - amount);
	}

	public boolean isDead()
	{
		return health <= 0;
	}

	// An effect of a type the entity already has is not replaced
	public boolean addPotionEffect(PotionEffect effect)
	{
		if (effects.containsKey(effect.getType()))
			return false;
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type)
	{
		effects.remove(type);
	}

	public boolean hasPotionEffect(PotionEffectType type)
	{
		return effects.containsKey(type);
	}

	public Collection<PotionEffect> getActivePotionEffects()
	{
		return new ArrayList<PotionEffect>(effects.values());
	}

	// One tick of the server: every effect runs down, and those that have run out are taken off
	public void tickEffects()
	{
		for (PotionEffect e : getActivePotionEffects())
		{
			if (e.getDuration() <= 1)
				effects.remove(e.getType());
			else
				effects.put(e.getType(), new PotionEffect(e.getType(), e.getDuration() - 1, e.getAmplifier(), e.isAmbient()));
		}
	}
}
