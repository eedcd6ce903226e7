/*
 * Produces invisibility potion items, drinkable and splash, each in a base and an extended form.
 * Every method creates a new POTION stack and sets a durability value for that form. It then adds
 * a single level-one INVISIBILITY custom effect lasting the matching Options value times 20 ticks,
 * and stores the edited meta back on the stack. The methods share no state and need no call order.
 */
package me.Dallevik.PotionControl.Changer;

import me.Dallevik.PotionControl.Options;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Invisibility
{
	public static ItemStack getDrinkBase()
	{
		ItemStack invisibilitypot = new ItemStack(Material.POTION);
		invisibilitypot.setDurability((short) 8206);
		@SuppressWarnings("deprecation")
		PotionMeta invisibilitymeta = (PotionMeta)invisibilitypot.getItemMeta();
		PotionEffect invisibilityeffect = new PotionEffect(PotionEffectType.INVISIBILITY, Options.getInvisibilityDrinkBase() * 20, 0);
		invisibilitymeta.addCustomEffect(invisibilityeffect, true);
		invisibilitypot.setItemMeta(invisibilitymeta);
		return invisibilitypot;
	}
	
	public static ItemStack getDrinkExtended()
	{
		ItemStack invisibilitypot = new ItemStack(Material.POTION);
		// The extended drink differs from the base one only in durability, 8270 against 8206, and
		// in reading the extended length from Options.
		invisibilitypot.setDurability((short) 8270);
		@SuppressWarnings("deprecation")
		PotionMeta invisibilitymeta = (PotionMeta)invisibilitypot.getItemMeta();
		PotionEffect invisibilityeffect = new PotionEffect(PotionEffectType.INVISIBILITY, Options.getInvisibilityDrinkExtended() * 20, 0);
		invisibilitymeta.addCustomEffect(invisibilityeffect, true);
		invisibilitypot.setItemMeta(invisibilitymeta);
		return invisibilitypot;
	}
	
	public static ItemStack getSplashBase()
	{
		ItemStack invisibilitypot = new ItemStack(Material.POTION);
		invisibilitypot.setDurability((short) 16398);
		@SuppressWarnings("deprecation")
		PotionMeta invisibilitymeta = (PotionMeta)invisibilitypot.getItemMeta();
		PotionEffect invisibilityeffect = new PotionEffect(PotionEffectType.INVISIBILITY, Options.getInvisibilitySplashBase() * 20, 0);
		invisibilitymeta.addCustomEffect(invisibilityeffect, true);
		invisibilitypot.setItemMeta(invisibilitymeta);
		return invisibilitypot;
	}
	
	public static ItemStack getSplashExtended()
	{
		ItemStack invisibilitypot = new ItemStack(Material.POTION);
		// The splash forms repeat the drink steps with their own durability values and Options
		// getters, so changing one form never affects another.
		invisibilitypot.setDurability((short) 16462);
		@SuppressWarnings("deprecation")
		PotionMeta invisibilitymeta = (PotionMeta)invisibilitypot.getItemMeta();
		PotionEffect invisibilityeffect = new PotionEffect(PotionEffectType.INVISIBILITY, Options.getInvisibilitySplashExtended() * 20, 0);
		invisibilitymeta.addCustomEffect(invisibilityeffect, true);
		invisibilitypot.setItemMeta(invisibilitymeta);
		return invisibilitypot;
	}
}
