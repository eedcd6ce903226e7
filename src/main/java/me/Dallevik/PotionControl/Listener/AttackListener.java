/*
 * Adjusts the damage a player deals by the player's strength and weakness effects and the matching
 * Options settings. The constructor keeps the plugin in a static field and registers the instance
 * for events. From then on, every uncancelled damage event caused by a player in an enabled world
 * passes through onPlayerAttack.
 */
package me.Dallevik.PotionControl.Listener;

import me.Dallevik.PotionControl.Options;
import me.Dallevik.PotionControl.PotionControl;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;

public class AttackListener implements Listener
{
	public static PotionControl plugin;
	
	public AttackListener(PotionControl instance)
	{
		plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	// The strength and weakness modifiers change the damage a player deals, as their lore says
	@EventHandler
	public void onPlayerAttack(EntityDamageByEntityEvent event)
	{
		if (!(event.getDamager() instanceof Player) || event.isCancelled())
		{
			return;
		}
		Player player = (Player) event.getDamager();
		if (!Options.getWorldEnabled(player.getWorld()))
		{
			return;
		}
		// With no matching effect both stay 0 and damage is unchanged; with a strength modifier of
		// 30 and a weakness modifier of 2, damage 10 becomes 10 * 1.3 - 2 = 11.
		double increase = 0;
		double decrease = 0;
		for (PotionEffect pe : player.getActivePotionEffects())
		{
			if (pe.getType().getName().equalsIgnoreCase("INCREASE_DAMAGE") && Options.getStrengthEnabled() && Options.getStrengthModifier())
			{
				if (pe.getAmplifier() == 0)
				{
					increase = Options.getStrengthModifierLevelOne();
				}
				else if (pe.getAmplifier() == 1)
				{
					increase = Options.getStrengthModifierLevelTwo();
				}
			}
			if (pe.getType().getName().equalsIgnoreCase("WEAKNESS") && Options.getWeaknessEnabled() && Options.getWeaknessModifier())
			{
				decrease = Options.getWeaknessModifierLevelOne();
			}
		}
		// Strength adds its percent, weakness takes its points off, not below 0
		event.setDamage(Math.max(0D, event.getDamage() * (1D + increase / 100D) - decrease));
	}
}
