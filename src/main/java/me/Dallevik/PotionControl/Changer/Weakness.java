/*
 * Builds fresh weakness potion item stacks for drinkable and splash use, each with a base and an
 * extended duration. Each method creates a POTION stack with a fixed durability value and converts
 * the configured seconds from Options to ticks. It then branches on Options.getWeaknessModifier().
 * When that is true, the effect gets amplifier -1 and a red lore line showing the configured
 * attack damage reduction. Otherwise the effect is a plain amplifier 0 effect with no lore. All
 * four methods read Options on each call, so changed settings take effect on the next stack built.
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

public class Weakness
{
	public static ItemStack getDrinkBase()
	{
		// Example: with getWeaknessDrinkBase() at 90 seconds, the effect runs 90 × 20 = 1800 ticks
		// in either branch.
		ItemStack weaknesspot = new ItemStack(Material.POTION);
		weaknesspot.setDurability((short) 8200);
		@SuppressWarnings("deprecation")
		PotionMeta weaknessmeta = (PotionMeta)weaknesspot.getItemMeta();
		if (Options.getWeaknessModifier())
		{
			// This branch differs from the plain one only in the amplifier of -1 and the lore
			// added below; both branches take the duration from the same setting.
			PotionEffect weaknesseffect = new PotionEffect(PotionEffectType.WEAKNESS, Options.getWeaknessDrinkBase() * 20, -1);
			weaknessmeta.addCustomEffect(weaknesseffect, true);
			List<String> lore = new ArrayList<String>();
			// The line starts with the § colour code for red, then a minus sign and the level one
			// modifier value, so a value of 2 shows as "-2 Attack Damage".
			lore.add("\u00A7c-" + Options.getWeaknessModifierLevelOne() + " Attack Damage");
			// setLore replaces any lore already on the meta with this single-line list.
			weaknessmeta.setLore(lore);
			// Each branch writes the meta back itself, so the stack returned below carries the
			// effect whichever branch ran.
			weaknesspot.setItemMeta(weaknessmeta);
		}
		else
		{
			PotionEffect weaknesseffect = new PotionEffect(PotionEffectType.WEAKNESS, Options.getWeaknessDrinkBase() * 20, 0);
			weaknessmeta.addCustomEffect(weaknesseffect, true);
			weaknesspot.setItemMeta(weaknessmeta);
		}
		return weaknesspot;
	}
	
	public static ItemStack getDrinkExtended()
	{
		ItemStack weaknesspot = new ItemStack(Material.POTION);
		weaknesspot.setDurability((short) 8264);
		@SuppressWarnings("deprecation")
		PotionMeta weaknessmeta = (PotionMeta)weaknesspot.getItemMeta();
		if (Options.getWeaknessModifier())
		{
			PotionEffect weaknesseffect = new PotionEffect(PotionEffectType.WEAKNESS, Options.getWeaknessDrinkExtended() * 20, -1);
			weaknessmeta.addCustomEffect(weaknesseffect, true);
			List<String> lore = new ArrayList<String>();
			// The extended and splash variants also show the level one modifier value in their
			// lore, not a separate setting.
			lore.add("\u00A7c-" + Options.getWeaknessModifierLevelOne() + " Attack Damage");
			weaknessmeta.setLore(lore);
			weaknesspot.setItemMeta(weaknessmeta);
		}
		else
		{
			PotionEffect weaknesseffect = new PotionEffect(PotionEffectType.WEAKNESS, Options.getWeaknessDrinkExtended() * 20, 0);
			weaknessmeta.addCustomEffect(weaknesseffect, true);
			weaknesspot.setItemMeta(weaknessmeta);
		}
		return weaknesspot;
	}
	
	public static ItemStack getSplashBase()
	{
		ItemStack weaknesspot = new ItemStack(Material.POTION);
		weaknesspot.setDurability((short) 16392);
		@SuppressWarnings("deprecation")
		PotionMeta weaknessmeta = (PotionMeta)weaknesspot.getItemMeta();
		if (Options.getWeaknessModifier())
		{
			PotionEffect weaknesseffect = new PotionEffect(PotionEffectType.WEAKNESS, Options.getWeaknessSplashBase() * 20, -1);
			weaknessmeta.addCustomEffect(weaknesseffect, true);
			List<String> lore = new ArrayList<String>();
			lore.add("\u00A7c-" + Options.getWeaknessModifierLevelOne() + " Attack Damage");
			weaknessmeta.setLore(lore);
			weaknesspot.setItemMeta(weaknessmeta);
		}
		else
		{
			PotionEffect weaknesseffect = new PotionEffect(PotionEffectType.WEAKNESS, Options.getWeaknessSplashBase() * 20, 0);
			weaknessmeta.addCustomEffect(weaknesseffect, true);
			weaknesspot.setItemMeta(weaknessmeta);
		}
		return weaknesspot;
	}
	
	public static ItemStack getSplashExtended()
	{
		ItemStack weaknesspot = new ItemStack(Material.POTION);
		weaknesspot.setDurability((short) 16456);
		@SuppressWarnings("deprecation")
		PotionMeta weaknessmeta = (PotionMeta)weaknesspot.getItemMeta();
		if (Options.getWeaknessModifier())
		{
			PotionEffect weaknesseffect = new PotionEffect(PotionEffectType.WEAKNESS, Options.getWeaknessSplashExtended() * 20, -1);
			weaknessmeta.addCustomEffect(weaknesseffect, true);
			List<String> lore = new ArrayList<String>();
			lore.add("\u00A7c-" + Options.getWeaknessModifierLevelOne() + " Attack Damage");
			weaknessmeta.setLore(lore);
			weaknesspot.setItemMeta(weaknessmeta);
		}
		else
		{
			PotionEffect weaknesseffect = new PotionEffect(PotionEffectType.WEAKNESS, Options.getWeaknessSplashExtended() * 20, 0);
			weaknessmeta.addCustomEffect(weaknesseffect, true);
			weaknesspot.setItemMeta(weaknessmeta);
		}
		return weaknesspot;
	}
}
