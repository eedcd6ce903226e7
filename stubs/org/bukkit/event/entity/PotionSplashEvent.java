// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.event.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.Event;

public class PotionSplashEvent extends Event
{
	private final ThrownPotion potion;
	private final Map<LivingEntity, Double> intensities;

	// Each entity the splash reaches, with its intensity from 0 to 1
	public PotionSplashEvent(ThrownPotion potion, Map<LivingEntity, Double> intensities)
	{
		this.potion = potion;
		this.intensities = intensities;
	}

	public ThrownPotion getEntity()
	{
		return potion;
	}

	public ThrownPotion getPotion()
	{
		return potion;
	}

	public Collection<LivingEntity> getAffectedEntities()
	{
		return new ArrayList<LivingEntity>(intensities.keySet());
	}

	public double getIntensity(LivingEntity entity)
	{
		Double intensity = intensities.get(entity);
		return intensity == null ? 0 : intensity;
	}
}
