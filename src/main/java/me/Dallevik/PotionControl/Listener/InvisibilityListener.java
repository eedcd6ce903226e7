/*
 * Strips invisibility from players whose actions Options marks as revealing: placing or breaking
 * blocks, taking damage and attacking. Each handler returns early for cancelled events or when its
 * Options switch is off. It then calls RemoveInvisibility, which also checks that the player's
 * world is enabled. The constructor keeps the plugin in a static field and registers the instance,
 * so a single construction in onEnable is enough.
 */
package me.Dallevik.PotionControl.Listener;

import me.Dallevik.PotionControl.Options;
import me.Dallevik.PotionControl.PotionControl;
import me.Dallevik.PotionControl.Tasks.InvisibilityRangeChanger;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffectType;

public class InvisibilityListener implements Listener
{
	public static PotionControl plugin;
	
	public InvisibilityListener(PotionControl instance)
	{
		plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	// Takes invisibility off a player in an enabled world who has it
	public static void RemoveInvisibility(Player player)
	{
		if (Options.getWorldEnabled(player.getWorld()) && player.hasPotionEffect(PotionEffectType.INVISIBILITY))
		{
			player.removePotionEffect(PotionEffectType.INVISIBILITY);
		}
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event)
	{
		// Blocks that Options allows to be placed keep the player invisible; only other blocks
		// reveal them.
		if (event.isCancelled() || !Options.getInvisibilityRemoveOnBlockPlace() || Options.getBlockPlaceAllowed(event.getBlock()))
		{
			return;
		}
		RemoveInvisibility(event.getPlayer());
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event)
	{
		if (event.isCancelled() || !Options.getInvisibilityRemoveOnBlockBreak() || Options.getBlockBreakAllowed(event.getBlock()))
		{
			return;
		}
		RemoveInvisibility(event.getPlayer());
	}
	
	@EventHandler
	public void onEntityDamage(EntityDamageEvent event)
	{
		// A damage cause that getInvisibilityCheckDamageType accepts leaves the victim invisible.
		if (event.isCancelled() || !(event.getEntity() instanceof Player) || !Options.getInvisibilityRemoveOnDamage()
				|| Options.getInvisibilityCheckDamageType(event.getCause()))
		{
			return;
		}
		RemoveInvisibility((Player) event.getEntity());
	}
	
	@EventHandler
	public void onEntityAttack(EntityDamageByEntityEvent event)
	{
		if (event.isCancelled() || !Options.getInvisibilityRemoveOnAttack())
		{
			return;
		}
		// The attack's kind: how the player hit, then whom
		Entity damager = event.getDamager();
		String attack;
		if (damager instanceof Player)
		{
			attack = "COMBAT_";
		}
		else if (damager instanceof Arrow && ((Arrow) damager).getShooter() instanceof Player)
		{
			attack = "ARROW_";
			// Replacing the damager with the shooter lets the final cast to Player work for
			// projectiles too; in melee the damager already is the player.
			damager = ((Arrow) damager).getShooter();
		}
		else if (damager instanceof Snowball && ((Snowball) damager).getShooter() instanceof Player)
		{
			attack = "SNOWBALL_";
			damager = ((Snowball) damager).getShooter();
		}
		else
		{
			return;
		}
		if (event.getEntity() instanceof Player)
		{
			attack += "PLAYER";
		}
		else if (InvisibilityRangeChanger.canTargetPlayer(event.getEntity()))
		{
			attack += "MOB_HOSTILE";
		}
		else
		{
			attack += "MOB_PASSIVE";
		}
		// The built key, such as ARROW_MOB_HOSTILE for an arrow shot at a hostile mob, must appear
		// in the allowed attacks list, or the attacker loses invisibility.
		if (!Options.getAllowedAttacks().contains(attack))
		{
			RemoveInvisibility((Player) damager);
		}
	}
}
