/*
 * Builds poison potion items and runs a repeating damage timer for each poisoned player. The six
 * public getters pass a durability value, a length from Options and an amplifier to getPotion,
 * which makes the stack. StartPoison1 and StartPoison2 go through StartPoison, which records the
 * player's name and schedules StartPoisonTimer. Each timer run ends the chain and clears the name,
 * switches to the other level, or deals damage and schedules itself again.
 */
package me.Dallevik.PotionControl.Changer;

import java.util.ArrayList;
import java.util.List;

import me.Dallevik.PotionControl.Options;
import me.Dallevik.PotionControl.PotionControl;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Poison
{
	/**
	 * Names of players whose timer chain is running. While a name is here, new start calls do
	 * nothing; the timer's stop check or StopPoison removes it.
	 */
	private static List<String> poisonactive = new ArrayList<String>();
	
	/*
	 * This section of code returns the poison potions
	 */
	
	public static ItemStack getDrinkBase()
	{
		return getPotion((short) 8196, Options.getPoisonDrinkBase(), 0);
	}
	
	public static ItemStack getDrinkExtended()
	{
		return getPotion((short) 8260, Options.getPoisonDrinkExtended(), 0);
	}
	
	public static ItemStack getDrinkLevelTwo()
	{
		return getPotion((short) 8228, Options.getPoisonDrinkTwo(), 1);
	}
	
	public static ItemStack getSplashBase()
	{
		return getPotion((short) 16388, Options.getPoisonSplashBase(), 0);
	}
	
	public static ItemStack getSplashExtended()
	{
		return getPotion((short) 16452, Options.getPoisonSplashExtended(), 0);
	}
	
	public static ItemStack getSplashLevelTwo()
	{
		return getPotion((short) 16420, Options.getPoisonSplashTwo(), 1);
	}
	
	private static ItemStack getPotion(short dura, int seconds, int amplifier)
	{
		ItemStack poisonpot = new ItemStack(Material.POTION);
		poisonpot.setDurability(dura);
		PotionMeta poisonmeta = (PotionMeta)poisonpot.getItemMeta();
		// Amplifier 1 gives level-two poison, used by the LevelTwo getters; seconds times 20 gives
		// ticks.
		PotionEffect poisoneffect = new PotionEffect(PotionEffectType.POISON, seconds * 20, amplifier);
		poisonmeta.addCustomEffect(poisoneffect, true);
		poisonpot.setItemMeta(poisonmeta);
		return poisonpot;
	}
	
	/*
	 * This section of code enables, and disables the poison timer.
	 */
	
	public static void StopPoison(final PotionControl plugin, final String playername)
	{
		poisonactive.remove(playername);
	}
	
	public static void StartPoison1(final PotionControl plugin, final String playername)
	{
		StartPoison(plugin, playername, 0);
	}
	
	public static void StartPoison2(final PotionControl plugin, final String playername)
	{
		StartPoison(plugin, playername, 1);
	}
	
	// Starts the player's timer at the level, unless one is running
	private static void StartPoison(final PotionControl plugin, final String playername, final int level)
	{
		if (poisonactive.contains(playername))
			return;
		poisonactive.add(playername);
		StartPoisonTimer(plugin, playername, level);
	}
	
	// Every tick of the level's DamageTick the player loses the level's DamageAmount, while the poison lasts
	public static void StartPoisonTimer(final PotionControl plugin, final String playername, final int level)
	{
		// Level 0 waits the level-one tick count from Options; any other level waits the level-two
		// count.
		int delay = level == 0 ? Options.getPoisonDamageTickOne() : Options.getPoisonDamageTickTwo();
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
		{
			@Override
			public void run()
			{
				Player player = Bukkit.getPlayerExact(playername);
				if (player == null || !player.isOnline() || player.isDead() || !player.hasPotionEffect(PotionEffectType.POISON)
						|| !Options.getWorldEnabled(player.getWorld()))
				{
					StopPoison(plugin, playername);
					return;
				}
				for (PotionEffect pe : player.getActivePotionEffects())
				{
					// If the player's poison is now level one or two but not the timer's level,
					// the chain restarts at the effect's level and deals no damage this run.
					if (pe.getType().getName().equalsIgnoreCase("POISON") && (pe.getAmplifier() == 0 || pe.getAmplifier() == 1) && pe.getAmplifier() != level)
					{
						StartPoisonTimer(plugin, playername, pe.getAmplifier());
						return;
					}
				}
				double health = player.getHealth();
				health -= level == 0 ? Options.getPoisonDamageAmountOne() : Options.getPoisonDamageAmountTwo();
				// Bukkit's setHealth rejects negative values, so 1 health minus 2 damage is set to
				// 0 instead of -1.
				if (health < 0)
				{
					health = 0;
				}
				player.setHealth(health);
				StartPoisonTimer(plugin, playername, level);
			}
		}, delay);
	}
}
