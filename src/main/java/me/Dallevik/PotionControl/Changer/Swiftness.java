/*
 * Builds speed potion item stacks in six variants, drinkable and splash, each at base, extended
 * and second level. Every method follows the same path: create a potion stack, set a fixed
 * durability value, fetch its potion meta, then read Options to choose between two effect setups.
 * When the speed modifier option is on, the effect gets amplifier -1 and a lore line showing the
 * configured percentage; otherwise it gets a plain amplifier and no lore. Nothing is cached, so
 * each call reflects the current Options values.
 */
package me.Dallevik.PotionControl.Changer;

import java.util.ArrayList;
import java.util.List;

import me.Dallevik.PotionControl.Options;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds only static factory methods, and each call returns a newly built stack, so a caller's
 * changes to one result never affect another.
 */
public class Swiftness
{
	/**
	 * Base drinkable variant; duration comes from the drink base option, and the lore, when
	 * present, uses the level-one percentage.
	 */
	public static ItemStack getDrinkBase()
	{
		ItemStack speedpot = new ItemStack(Material.POTION);
		speedpot.setDurability((short) 8194);
		@SuppressWarnings("deprecation")
		PotionMeta speedmeta = (PotionMeta)speedpot.getItemMeta();
		// The modifier branch stores amplifier -1 instead of 0 and adds lore with the percentage
		// from the level-one setting.
		if (Options.getSpeedModifier())
		{
			// The Options value is treated as seconds and multiplied by 20 to get ticks, so a
			// setting of 90 gives a duration of 1800 ticks.
			PotionEffect speedeffect = new PotionEffect(PotionEffectType.SPEED, Options.getSpeedDrinkBase() * 20, -1);
			// Passing true overwrites any speed effect already on the meta, so the custom effect
			// list never holds two speed entries.
			speedmeta.addCustomEffect(speedeffect, true);
			List<String> lore = new ArrayList<String>();
			lore.add("\u00A79+" + Options.getSpeedModifierLevelOne() + "% Speed");
			speedmeta.setLore(lore);
			// Edits to the meta only reach the stack once it is written back here; without this
			// call the method returns a potion with no custom effect.
			speedpot.setItemMeta(speedmeta);
		}
		else
		{
			PotionEffect speedeffect = new PotionEffect(PotionEffectType.SPEED, Options.getSpeedDrinkBase() * 20, 0);
			speedmeta.addCustomEffect(speedeffect, true);
			speedpot.setItemMeta(speedmeta);
		}
		return speedpot;
	}
	
	/**
	 * Same as the base drink but timed by the extended drink option; the lore still reuses the
	 * level-one percentage.
	 */
	public static ItemStack getDrinkExtended()
	{
		ItemStack speedpot = new ItemStack(Material.POTION);
		speedpot.setDurability((short) 8258);
		@SuppressWarnings("deprecation")
		PotionMeta speedmeta = (PotionMeta)speedpot.getItemMeta();
		if (Options.getSpeedModifier())
		{
			PotionEffect speedeffect = new PotionEffect(PotionEffectType.SPEED, Options.getSpeedDrinkExtended() * 20, -1);
			speedmeta.addCustomEffect(speedeffect, true);
			List<String> lore = new ArrayList<String>();
			lore.add("\u00A79+" + Options.getSpeedModifierLevelOne() + "% Speed");
			speedmeta.setLore(lore);
			speedpot.setItemMeta(speedmeta);
		}
		else
		{
			PotionEffect speedeffect = new PotionEffect(PotionEffectType.SPEED, Options.getSpeedDrinkExtended() * 20, 0);
			speedmeta.addCustomEffect(speedeffect, true);
			speedpot.setItemMeta(speedmeta);
		}
		return speedpot;
	}
	
	/**
	 * Level-two drinkable variant: the plain branch uses amplifier 1, and the lore uses the
	 * level-two percentage.
	 */
	public static ItemStack getDrinkLevelTwo()
	{
		ItemStack speedpot = new ItemStack(Material.POTION);
		speedpot.setDurability((short) 8226);
		@SuppressWarnings("deprecation")
		PotionMeta speedmeta = (PotionMeta)speedpot.getItemMeta();
		if (Options.getSpeedModifier())
		{
			PotionEffect speedeffect = new PotionEffect(PotionEffectType.SPEED, Options.getSpeedDrinkTwo() * 20, -1);
			speedmeta.addCustomEffect(speedeffect, true);
			List<String> lore = new ArrayList<String>();
			lore.add("\u00A79+" + Options.getSpeedModifierLevelTwo() + "% Speed");
			speedmeta.setLore(lore);
			speedpot.setItemMeta(speedmeta);
		}
		else
		{
			// Amplifiers count from 0, so 1 here gives the second effect level, whereas the other
			// variants use 0.
			PotionEffect speedeffect = new PotionEffect(PotionEffectType.SPEED, Options.getSpeedDrinkTwo() * 20, 1);
			speedmeta.addCustomEffect(speedeffect, true);
			speedpot.setItemMeta(speedmeta);
		}
		return speedpot;
	}
	
	/**
	 * Splash counterpart of the base drink, timed by the splash base option.
	 */
	public static ItemStack getSplashBase()
	{
		ItemStack speedpot = new ItemStack(Material.POTION);
		speedpot.setDurability((short) 16386);
		@SuppressWarnings("deprecation")
		PotionMeta speedmeta = (PotionMeta)speedpot.getItemMeta();
		if (Options.getSpeedModifier())
		{
			PotionEffect speedeffect = new PotionEffect(PotionEffectType.SPEED, Options.getSpeedSplashBase() * 20, -1);
			speedmeta.addCustomEffect(speedeffect, true);
			List<String> lore = new ArrayList<String>();
			lore.add("\u00A79+" + Options.getSpeedModifierLevelOne() + "% Speed");
			speedmeta.setLore(lore);
			speedpot.setItemMeta(speedmeta);
		}
		else
		{
			PotionEffect speedeffect = new PotionEffect(PotionEffectType.SPEED, Options.getSpeedSplashBase() * 20, 0);
			speedmeta.addCustomEffect(speedeffect, true);
			speedpot.setItemMeta(speedmeta);
		}
		return speedpot;
	}
	
	/**
	 * Splash extended variant; like the extended drink, its lore reuses the level-one percentage.
	 */
	public static ItemStack getSplashExtended()
	{
		ItemStack speedpot = new ItemStack(Material.POTION);
		speedpot.setDurability((short) 16450);
		@SuppressWarnings("deprecation")
		PotionMeta speedmeta = (PotionMeta)speedpot.getItemMeta();
		if (Options.getSpeedModifier())
		{
			PotionEffect speedeffect = new PotionEffect(PotionEffectType.SPEED, Options.getSpeedSplashExtended() * 20, -1);
			speedmeta.addCustomEffect(speedeffect, true);
			List<String> lore = new ArrayList<String>();
			lore.add("\u00A79+" + Options.getSpeedModifierLevelOne() + "% Speed");
			speedmeta.setLore(lore);
			speedpot.setItemMeta(speedmeta);
		}
		else
		{
			PotionEffect speedeffect = new PotionEffect(PotionEffectType.SPEED, Options.getSpeedSplashExtended() * 20, 0);
			speedmeta.addCustomEffect(speedeffect, true);
			speedpot.setItemMeta(speedmeta);
		}
		return speedpot;
	}
	
	/**
	 * Splash level-two variant, mirroring the level-two drink but timed by the splash level-two
	 * option.
	 */
	public static ItemStack getSplashLevelTwo()
	{
		ItemStack speedpot = new ItemStack(Material.POTION);
		speedpot.setDurability((short) 16418);
		@SuppressWarnings("deprecation")
		PotionMeta speedmeta = (PotionMeta)speedpot.getItemMeta();
		if (Options.getSpeedModifier())
		{
			PotionEffect speedeffect = new PotionEffect(PotionEffectType.SPEED, Options.getSpeedSplashTwo() * 20, -1);
			speedmeta.addCustomEffect(speedeffect, true);
			List<String> lore = new ArrayList<String>();
			lore.add("\u00A79+" + Options.getSpeedModifierLevelTwo() + "% Speed");
			speedmeta.setLore(lore);
			speedpot.setItemMeta(speedmeta);
		}
		else
		{
			// Same amplifier 1 as the level-two drink, so both level-two variants differ only in
			// durability value and duration.
			PotionEffect speedeffect = new PotionEffect(PotionEffectType.SPEED, Options.getSpeedSplashTwo() * 20, 1);
			speedmeta.addCustomEffect(speedeffect, true);
			speedpot.setItemMeta(speedmeta);
		}
		return speedpot;
	}
}
