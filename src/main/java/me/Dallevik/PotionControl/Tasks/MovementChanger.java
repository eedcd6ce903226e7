/*
 * Scales a player's walk speed while speed or slowness potions are active and restores the stored
 * baseline once they end. AddPlayer records the baseline in StartingSpeed, adds the name to
 * AffectedPlayers and applies the speed at once. The task from StartMovementChanger then
 * recomputes every tracked player each second. CaculateOverallSpeed both applies the new speed and
 * drops a player from both collections when no effect remains or the world is disabled.
 */
package me.Dallevik.PotionControl.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.Dallevik.PotionControl.Options;
import me.Dallevik.PotionControl.PotionControl;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MovementChanger {

	public static List<String> AffectedPlayers = new ArrayList<String>();

	/**
	 * Walk speed each tracked player had when first added; it is the baseline for every
	 * recalculation and is restored on removal.
	 */
	public static HashMap<String, Float> StartingSpeed = new HashMap<String, Float>();

	public static void CaculateOverallSpeed(String playername) {
		Player player = Bukkit.getPlayerExact(playername);
		if (player == null) {
			return;
		}
		if (!player.isOnline()) {
			return;
		}
		// Offline or dead players return without being untracked, so they are retried on the next
		// run.
		if (player.isDead()) {
			return;
		}
		if (!Options.getWorldEnabled(player.getWorld())) {
			player.setWalkSpeed(StartingSpeed.get(player.getName()));
			if (AffectedPlayers.contains(playername)) {
				AffectedPlayers.remove(playername);
			}
			if (StartingSpeed.containsKey(playername)) {
				StartingSpeed.remove(playername);
			}
			return;
		}
		Float walkingspeed = StartingSpeed.get(playername);
		Boolean keepon = false;
		int speed = -1;
		if (player.hasPotionEffect(PotionEffectType.SPEED)) {
			keepon = true;
			for (PotionEffect pe : player.getActivePotionEffects()) {
				if (pe.getType().getName().equalsIgnoreCase("SPEED")) {
					// Amplifier 0 is handled as level one and 1 as level two; other amplifiers
					// leave the baseline unchanged. Example: level-one modifier 20 and baseline
					// 0.2 give 0.2 × 1.2 = 0.24, then 0.24 / 120 × 100 = 0.2.
					if (pe.getAmplifier() == 0) {
						speed = 0;
						double desiredincrease = Options
								.getSpeedModifierLevelOne();
						desiredincrease /= 100D;
						desiredincrease += 1D;
						double desiredwalkingspeed = (walkingspeed.floatValue() * desiredincrease);
						double actualwalkingspeed = desiredwalkingspeed / 120D;
						actualwalkingspeed *= 100D;
						walkingspeed = (float) actualwalkingspeed;
					} else if (pe.getAmplifier() == 1) {
						speed = 1;
						double desiredincrease = Options
								.getSpeedModifierLevelTwo();
						desiredincrease /= 100D;
						desiredincrease += 1D;
						double desiredwalkingspeed = (walkingspeed.floatValue() * desiredincrease);
						double actualwalkingspeed = desiredwalkingspeed / 140D;
						actualwalkingspeed *= 100D;
						walkingspeed = (float) actualwalkingspeed;
					}
				}
			}
		}
		if (player.hasPotionEffect(PotionEffectType.SLOW)) {
			keepon = true;
			for (PotionEffect pe : player.getActivePotionEffects()) {
				if (pe.getType().getName().equalsIgnoreCase("SLOW")) {
					// The slowness amplifier is never read, so every level uses the level-one
					// modifier. With slowness alone, a modifier of 15 turns 0.2 into 0.2 × 0.85 /
					// 85 × 100 = 0.2.
					if (speed == -1) {
						double desireddecrease = Options.getSlownessModifierLevelOne();
						desireddecrease /= 100D;
						desireddecrease = 1D - desireddecrease;
						double desiredwalkingspeed = walkingspeed.floatValue() * desireddecrease;
						double actualwalkingspeed = desiredwalkingspeed;
						actualwalkingspeed /= 85;
						actualwalkingspeed *= 100D;
						walkingspeed = (float)actualwalkingspeed;
					}
					// Combined cases start again from the stored baseline, not from the
					// speed-adjusted value; speed 20, slowness 15 and baseline 0.2 give 0.2 × 0.95
					// × 1.05 ≈ 0.1995.
					if (speed == 0) {
						double desiredincrease = Options
								.getSpeedModifierLevelOne();
						desiredincrease /= 100D;
						desiredincrease += 1D;
						double desireddecrease = Options.getSlownessModifierLevelOne();
						desireddecrease /= 100D;
						double resultantone = desiredincrease - desireddecrease;
						double resultanttwo = 0.05000000000000002D;
						double parttwo = 1D - resultanttwo;
						double finalspeed = (StartingSpeed.get(playername).floatValue() * parttwo) * resultantone;
						walkingspeed = (float)finalspeed;
					}
					if(speed == 1){
						double desiredincrease = Options
								.getSpeedModifierLevelTwo();
						desiredincrease /= 100D;
						desiredincrease += 1D;
						double desireddecrease = Options.getSlownessModifierLevelOne();
						desireddecrease /= 100D;
						double resultantone = desiredincrease - desireddecrease;
						double resultanttwo = 0.25D;
						double parttwo = 1D - resultanttwo;
						double finalspeed = (StartingSpeed.get(playername).floatValue() * parttwo) * resultantone;
						walkingspeed = (float)finalspeed;
					}
				}
			}
		}
		// With neither effect present the baseline is restored and the player untracked, so a
		// later effect needs another AddPlayer call.
		if(keepon){
			player.setWalkSpeed(walkingspeed);
		}
		else{
			player.setWalkSpeed(StartingSpeed.get(playername));
			if (AffectedPlayers.contains(playername)) {
				AffectedPlayers.remove(playername);
			}
			if (StartingSpeed.containsKey(playername)) {
				StartingSpeed.remove(playername);
			}
		}
		
	}

	public static void AddPlayer(String playername, float defaultwalkingspeed) {
		// An existing baseline is kept, so adding a player who is already sped up does not record
		// the modified speed as the new baseline.
		if (!AffectedPlayers.contains(playername)) {
			AffectedPlayers.add(playername);
		}
		if (!StartingSpeed.containsKey(playername)) {
			StartingSpeed.put(playername, defaultwalkingspeed);
		}
		CaculateOverallSpeed(playername);
	}

	public static void StartMovementChanger(PotionControl plugin) {
		// Starts 20 ticks after scheduling and repeats every 20 ticks.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin,
				new Runnable() {

					@Override
					public void run() {
						// Iterates over a copy because CaculateOverallSpeed can remove names from
						// AffectedPlayers during the loop.
						List<String> affectedplayers = new ArrayList<String>(
								AffectedPlayers);
						if (affectedplayers == null) {
							return;
						}
						if (!(affectedplayers.size() > 0)) {
							return;
						}
						for (String playername : affectedplayers) {
							CaculateOverallSpeed(playername);
						}
					}
				}, 20L, 20L);
	}

}
