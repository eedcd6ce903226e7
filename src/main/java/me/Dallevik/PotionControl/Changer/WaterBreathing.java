/*
 * Builds fresh water breathing potion item stacks in four variants: drinkable and splash, each
 * with a base and an extended duration. Every method creates a new POTION stack and stamps a fixed
 * durability value on it. It then reads the matching duration in seconds from Options and attaches
 * one water breathing effect at amplifier 0 as a custom effect before returning the stack. Because
 * each call reads Options again, changed settings show up on the next stack built.
 */
package me.Dallevik.PotionControl.Changer;

import me.Dallevik.PotionControl.Options;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class WaterBreathing
{
	public static ItemStack getDrinkBase()
	{
		ItemStack waterbreathingpot = new ItemStack(Material.POTION);
		waterbreathingpot.setDurability((short) 8205);
		@SuppressWarnings("deprecation")
		PotionMeta waterbreathingmeta = (PotionMeta)waterbreathingpot.getItemMeta();
		// Example: if Options.getWaterBreathingDrinkBase() returns 180, the effect lasts 180 × 20
		// = 3600 ticks, since Bukkit durations count 20 ticks per second; amplifier 0 is level I.
		PotionEffect waterbreathingeffect = new PotionEffect(PotionEffectType.WATER_BREATHING, Options.getWaterBreathingDrinkBase() * 20, 0);
		// Passing true replaces any custom water breathing effect already on the meta instead of
		// keeping both.
		waterbreathingmeta.addCustomEffect(waterbreathingeffect, true);
		// Edits made to the meta reach the stack only once it is written back here.
		waterbreathingpot.setItemMeta(waterbreathingmeta);
		return waterbreathingpot;
	}
	
	public static ItemStack getDrinkExtended()
	{
		ItemStack waterbreathingpot = new ItemStack(Material.POTION);
		waterbreathingpot.setDurability((short) 8269);
		@SuppressWarnings("deprecation")
		PotionMeta waterbreathingmeta = (PotionMeta)waterbreathingpot.getItemMeta();
		PotionEffect waterbreathingeffect = new PotionEffect(PotionEffectType.WATER_BREATHING, Options.getWaterBreathingDrinkExtended() * 20, 0);
		waterbreathingmeta.addCustomEffect(waterbreathingeffect, true);
		waterbreathingpot.setItemMeta(waterbreathingmeta);
		return waterbreathingpot;
	}
	
	public static ItemStack getSplashBase()
	{
		ItemStack waterbreathingpot = new ItemStack(Material.POTION);
		waterbreathingpot.setDurability((short) 16397);
		@SuppressWarnings("deprecation")
		PotionMeta waterbreathingmeta = (PotionMeta)waterbreathingpot.getItemMeta();
		PotionEffect waterbreathingeffect = new PotionEffect(PotionEffectType.WATER_BREATHING, Options.getWaterBreathingSplashBase() * 20, 0);
		waterbreathingmeta.addCustomEffect(waterbreathingeffect, true);
		waterbreathingpot.setItemMeta(waterbreathingmeta);
		return waterbreathingpot;
	}
	
	public static ItemStack getSplashExtended()
	{
		ItemStack waterbreathingpot = new ItemStack(Material.POTION);
		waterbreathingpot.setDurability((short) 16461);
		@SuppressWarnings("deprecation")
		PotionMeta waterbreathingmeta = (PotionMeta)waterbreathingpot.getItemMeta();
		PotionEffect waterbreathingeffect = new PotionEffect(PotionEffectType.WATER_BREATHING, Options.getWaterBreathingSplashExtended() * 20, 0);
		waterbreathingmeta.addCustomEffect(waterbreathingeffect, true);
		waterbreathingpot.setItemMeta(waterbreathingmeta);
		return waterbreathingpot;
	}
}
