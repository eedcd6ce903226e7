// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.potion.PotionEffect;

public class PotionMeta extends ItemMeta
{
	private List<PotionEffect> effects = new ArrayList<PotionEffect>();

	public boolean addCustomEffect(PotionEffect effect, boolean overwrite)
	{
		for (int i = 0; i < effects.size(); i++)
		{
			if (effects.get(i).getType() == effect.getType())
			{
				if (!overwrite)
					return false;
				effects.set(i, effect);
				return true;
			}
		}
		return effects.add(effect);
	}

	public List<PotionEffect> getCustomEffects()
	{
		// A mutable copy in this stub, whereas Bukkit returns an immutable list.
		return new ArrayList<PotionEffect>(effects);
	}

	@Override
	public PotionMeta clone()
	{
		PotionMeta copy = (PotionMeta) super.clone();
		copy.effects = new ArrayList<PotionEffect>(effects);
		return copy;
	}
}
