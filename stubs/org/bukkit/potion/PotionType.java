// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.potion;

public enum PotionType
{
	WATER(0, null), REGEN(1, PotionEffectType.REGENERATION), SPEED(2, PotionEffectType.SPEED),
	FIRE_RESISTANCE(3, PotionEffectType.FIRE_RESISTANCE), POISON(4, PotionEffectType.POISON),
	INSTANT_HEAL(5, PotionEffectType.HEAL), NIGHT_VISION(6, PotionEffectType.NIGHT_VISION),
	WEAKNESS(8, PotionEffectType.WEAKNESS), STRENGTH(9, PotionEffectType.INCREASE_DAMAGE),
	SLOWNESS(10, PotionEffectType.SLOW), INSTANT_DAMAGE(12, PotionEffectType.HARM),
	WATER_BREATHING(13, PotionEffectType.WATER_BREATHING), INVISIBILITY(14, PotionEffectType.INVISIBILITY);

	private final int damagevalue;
	private final PotionEffectType effecttype;

	PotionType(int damagevalue, PotionEffectType effecttype)
	{
		this.damagevalue = damagevalue;
		this.effecttype = effecttype;
	}

	public PotionEffectType getEffectType()
	{
		return effecttype;
	}

	public static PotionType getByDamageValue(int damagevalue)
	{
		for (PotionType type : values())
		{
			if (type.damagevalue == damagevalue)
				return type;
		}
		return null;
	}
}
