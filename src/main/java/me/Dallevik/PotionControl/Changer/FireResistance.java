/*
 * Builds fire resistance potion items in four forms: drinkable or splash, each at base or extended
 * length. Each method makes a fresh POTION stack and gives it a durability value of its own. It
 * then adds one FIRE_RESISTANCE custom effect, with its length from the matching Options getter,
 * and writes the meta back. No state is shared, so the methods can be called in any order, and
 * every call returns a new stack.
 */
package me.Dallevik.PotionControl.Changer;

import me.Dallevik.PotionControl.Options;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class FireResistance
{
	public static ItemStack getDrinkBase()
	{
		ItemStack fireresistancepot = new ItemStack(Material.POTION);
		fireresistancepot.setDurability((short) 8195);
		@SuppressWarnings("deprecation")
		PotionMeta fireresistancemeta = (PotionMeta)fireresistancepot.getItemMeta();
		// The effect takes ticks, 20 to the second, so a configured 180 becomes 3600 ticks;
		// amplifier 0 is level one.
		PotionEffect fireresistanceeffect = new PotionEffect(PotionEffectType.FIRE_RESISTANCE, Options.getFireResistanceDrinkBase() * 20, 0);
		// Passing true lets this effect overwrite any custom FIRE_RESISTANCE effect the meta
		// already holds, rather than keeping the old one.
		fireresistancemeta.addCustomEffect(fireresistanceeffect, true);
		// getItemMeta hands back a copy, so without setItemMeta the added effect would never reach
		// the stack.
		fireresistancepot.setItemMeta(fireresistancemeta);
		return fireresistancepot;
	}
	
	public static ItemStack getDrinkExtended()
	{
		ItemStack fireresistancepot = new ItemStack(Material.POTION);
		fireresistancepot.setDurability((short) 8259);
		@SuppressWarnings("deprecation")
		PotionMeta fireresistancemeta = (PotionMeta)fireresistancepot.getItemMeta();
		PotionEffect fireresistanceeffect = new PotionEffect(PotionEffectType.FIRE_RESISTANCE, Options.getFireResistanceDrinkExtended() * 20, 0);
		fireresistancemeta.addCustomEffect(fireresistanceeffect, true);
		fireresistancepot.setItemMeta(fireresistancemeta);
		return fireresistancepot;
	}
	
	public static ItemStack getSplashBase()
	{
		ItemStack fireresistancepot = new ItemStack(Material.POTION);
		fireresistancepot.setDurability((short) 16387);
		@SuppressWarnings("deprecation")
		PotionMeta fireresistancemeta = (PotionMeta)fireresistancepot.getItemMeta();
		PotionEffect fireresistanceeffect = new PotionEffect(PotionEffectType.FIRE_RESISTANCE, Options.getFireResistanceSplashBase() * 20, 0);
		fireresistancemeta.addCustomEffect(fireresistanceeffect, true);
		fireresistancepot.setItemMeta(fireresistancemeta);
		return fireresistancepot;
	}
	
	public static ItemStack getSplashExtended()
	{
		ItemStack fireresistancepot = new ItemStack(Material.POTION);
		fireresistancepot.setDurability((short) 16451);
		@SuppressWarnings("deprecation")
		PotionMeta fireresistancemeta = (PotionMeta)fireresistancepot.getItemMeta();
		PotionEffect fireresistanceeffect = new PotionEffect(PotionEffectType.FIRE_RESISTANCE, Options.getFireResistanceSplashExtended() * 20, 0);
		fireresistancemeta.addCustomEffect(fireresistanceeffect, true);
		fireresistancepot.setItemMeta(fireresistancemeta);
		return fireresistancepot;
	}
}
