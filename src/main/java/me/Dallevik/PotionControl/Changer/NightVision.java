/*
 * Creates night vision potion items, drinkable or splash, at base or extended length. Each method
 * builds a new POTION stack with its own durability value. It adds one NIGHT_VISION custom effect
 * at amplifier 0, lasting the configured length times 20 ticks, and puts the meta back on the
 * stack. The four methods are independent of one another and keep no state between calls.
 */
package me.Dallevik.PotionControl.Changer;

import me.Dallevik.PotionControl.Options;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class NightVision
{
	public static ItemStack getDrinkBase()
	{
		ItemStack nightvisionpot = new ItemStack(Material.POTION);
		// Only this durability value and the Options getter below set the drink base apart from
		// the other three forms.
		nightvisionpot.setDurability((short) 8198);
		@SuppressWarnings("deprecation")
		PotionMeta nightvisionmeta = (PotionMeta)nightvisionpot.getItemMeta();
		PotionEffect nightvisioneffect = new PotionEffect(PotionEffectType.NIGHT_VISION, Options.getNightVisionDrinkBase() * 20, 0);
		nightvisionmeta.addCustomEffect(nightvisioneffect, true);
		nightvisionpot.setItemMeta(nightvisionmeta);
		return nightvisionpot;
	}
	
	public static ItemStack getDrinkExtended()
	{
		ItemStack nightvisionpot = new ItemStack(Material.POTION);
		nightvisionpot.setDurability((short) 8262);
		@SuppressWarnings("deprecation")
		PotionMeta nightvisionmeta = (PotionMeta)nightvisionpot.getItemMeta();
		PotionEffect nightvisioneffect = new PotionEffect(PotionEffectType.NIGHT_VISION, Options.getNightVisionDrinkExtended() * 20, 0);
		nightvisionmeta.addCustomEffect(nightvisioneffect, true);
		nightvisionpot.setItemMeta(nightvisionmeta);
		return nightvisionpot;
	}
	
	public static ItemStack getSplashBase()
	{
		ItemStack nightvisionpot = new ItemStack(Material.POTION);
		nightvisionpot.setDurability((short) 16390);
		@SuppressWarnings("deprecation")
		PotionMeta nightvisionmeta = (PotionMeta)nightvisionpot.getItemMeta();
		// A configured night vision splash length of 90 gives an effect of 90 * 20 = 1800 ticks.
		PotionEffect nightvisioneffect = new PotionEffect(PotionEffectType.NIGHT_VISION, Options.getNightVisionSplashBase() * 20, 0);
		nightvisionmeta.addCustomEffect(nightvisioneffect, true);
		nightvisionpot.setItemMeta(nightvisionmeta);
		return nightvisionpot;
	}
	
	public static ItemStack getSplashExtended()
	{
		ItemStack nightvisionpot = new ItemStack(Material.POTION);
		nightvisionpot.setDurability((short) 16454);
		@SuppressWarnings("deprecation")
		PotionMeta nightvisionmeta = (PotionMeta)nightvisionpot.getItemMeta();
		PotionEffect nightvisioneffect = new PotionEffect(PotionEffectType.NIGHT_VISION, Options.getNightVisionSplashExtended() * 20, 0);
		nightvisionmeta.addCustomEffect(nightvisioneffect, true);
		nightvisionpot.setItemMeta(nightvisionmeta);
		return nightvisionpot;
	}
}
