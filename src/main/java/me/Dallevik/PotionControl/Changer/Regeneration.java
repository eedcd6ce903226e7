/*
 * Builds the six regeneration potion items (drinkable and splash, each in base, extended and
 * level-two form) with durations from Options, and runs a per-player healing loop that adds health
 * on its own configured schedule. A StartRegenN method lists the player's name in regenactive and
 * starts the matching StartRegenTimerN. Each timer task reschedules itself on the main server
 * thread. On every run it may hand the chain to another timer when the player's regeneration
 * amplifier changes. The chain ends, and StopRegen unlists the name, when the player is gone or
 * dead, is in a disabled world, or no longer has regeneration.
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

public class Regeneration {

    /**
     * Names of players with a healing chain in progress. StartRegen1, StartRegen2 and StartRegen5
     * all check this one list, so a second start call for the same name is refused whichever
     * variant it asks for. Entries match by exact string, and a hand-over between timers leaves
     * the entry in place.
     */
    private static List<String> regenactive = new ArrayList<String>();

    /*
     *
     * This section of code returns the regeneration potions
     *
     */

    public static ItemStack getDrinkBase() {

        // Each call builds a new item, so callers may change the returned stack freely.
        ItemStack regenpot = new ItemStack(Material.POTION);

        // The durability value differs for every potion built here and keeps the item forms apart,
        // so change it only together with its variant.
        regenpot.setDurability((short) 8193);

        PotionMeta regenmeta = (PotionMeta) regenpot.getItemMeta();

        // Amplifier 0 is level I. The configured value is multiplied by 20 because PotionEffect
        // durations count server ticks (20 per second), so a configured 45 becomes 900 ticks.
        PotionEffect regeneffect = new PotionEffect(PotionEffectType.REGENERATION, Options.getRegenDrinkBase() * 20, 0);

        // Passing true overwrites any regeneration entry already in the custom effect list, so the
        // item carries just this one.
        regenmeta.addCustomEffect(regeneffect, true);

        // Meta edits take effect only once written back; without this call the returned potion
        // would lack the custom effect.
        regenpot.setItemMeta(regenmeta);

        return regenpot;

    }

    public static ItemStack getDrinkExtended() {

        ItemStack regenpot = new ItemStack(Material.POTION);

        regenpot.setDurability((short) 8257);

        PotionMeta regenmeta = (PotionMeta) regenpot.getItemMeta();

        PotionEffect regeneffect = new PotionEffect(PotionEffectType.REGENERATION, Options.getRegenDrinkExtended() * 20, 0);

        regenmeta.addCustomEffect(regeneffect, true);

        regenpot.setItemMeta(regenmeta);

        return regenpot;

    }

    public static ItemStack getDrinkLevelTwo() {

        ItemStack regenpot = new ItemStack(Material.POTION);

        regenpot.setDurability((short) 8225);

        PotionMeta regenmeta = (PotionMeta) regenpot.getItemMeta();

        // Amplifier 1 makes this level II, which the timers below hand to StartRegenTimer2.
        PotionEffect regeneffect = new PotionEffect(PotionEffectType.REGENERATION, Options.getRegenDrinkTwo() * 20, 1);

        regenmeta.addCustomEffect(regeneffect, true);

        regenpot.setItemMeta(regenmeta);

        return regenpot;

    }

    public static ItemStack getSplashBase() {

        ItemStack regenpot = new ItemStack(Material.POTION);

        regenpot.setDurability((short) 16385);

        PotionMeta regenmeta = (PotionMeta) regenpot.getItemMeta();

        // Splash variants mirror the drinks but read their own splash duration options.
        PotionEffect regeneffect = new PotionEffect(PotionEffectType.REGENERATION, Options.getRegenSplashBase() * 20, 0);

        regenmeta.addCustomEffect(regeneffect, true);

        regenpot.setItemMeta(regenmeta);

        return regenpot;

    }

    public static ItemStack getSplashExtended() {

        ItemStack regenpot = new ItemStack(Material.POTION);

        regenpot.setDurability((short) 16449);

        PotionMeta regenmeta = (PotionMeta) regenpot.getItemMeta();

        PotionEffect regeneffect = new PotionEffect(PotionEffectType.REGENERATION, Options.getRegenSplashExtended() * 20, 0);

        regenmeta.addCustomEffect(regeneffect, true);

        regenpot.setItemMeta(regenmeta);

        return regenpot;

    }

    public static ItemStack getSplashLevelTwo() {

        ItemStack regenpot = new ItemStack(Material.POTION);

        regenpot.setDurability((short) 16417);

        PotionMeta regenmeta = (PotionMeta) regenpot.getItemMeta();

        // This is level II like the drinkable level-two potion, with its duration from
        // getRegenSplashTwo.
        PotionEffect regeneffect = new PotionEffect(PotionEffectType.REGENERATION, Options.getRegenSplashTwo() * 20, 1);

        regenmeta.addCustomEffect(regeneffect, true);

        regenpot.setItemMeta(regenmeta);

        return regenpot;

    }

    /*
     *
     * This section of code enables, and disables the regeneration timer.
     *
     */

    public static void StopRegen(final PotionControl plugin, final String playername) {

        // This only removes the name and cancels no scheduled task. A task already queued still
        // runs, and the chain stops only when its own checks fail. Removing an absent name changes
        // nothing.
        if (regenactive != null && regenactive.contains(playername)) {

            regenactive.remove(playername);

        }

    }

    public static void StartRegen1(final PotionControl plugin, final String playername) {

        // Returns without scheduling when the name is already listed, so repeated calls during a
        // chain do not stack extra healing.
        if (regenactive != null && regenactive.contains(playername)) {

            return;

        }

        // The name is listed before the first run is scheduled, so any later start call made
        // before that run is refused.
        regenactive.add(playername);

        StartRegenTimer1(plugin, playername);

    }

    public static void StartRegenTimer1(final PotionControl plugin, final String playername) {

        // Schedules a single run after getRegenHealthTickOne ticks. Each run queues the next by
        // calling this method again, which repeats the healing at that interval.
        Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

            @Override
            public void run() {

                Player player = Bukkit.getPlayerExact(playername);

                // A missing, offline or dead player falls to the else branch, which ends the chain
                // and unlists the name.
                if (player != null && player.isOnline() && !player.isDead()) {

                    // Once the effect has worn off, the chain stops here before any health is
                    // added.
                    if (!player.hasPotionEffect(PotionEffectType.REGENERATION)) {

                        StopRegen(plugin, playername);

                        return;

                    }

                    // Amplifier 1 hands over to StartRegenTimer2 and 4 hands over to
                    // StartRegenTimer5, without rescheduling this timer. Amplifier 0 or any other
                    // value stays here. For example, drinking a level II potion mid-chain makes
                    // the next run use the second timer.
                    for (PotionEffect pe : player.getActivePotionEffects()) {

                        if (pe.getType().getName().equalsIgnoreCase("REGENERATION")) {

                            if (pe.getAmplifier() == 1) {

                                StartRegenTimer2(plugin, playername);

                                return;

                            } else if (pe.getAmplifier() == 4) {

                                StartRegenTimer5(plugin, playername);

                                return;

                            }

                        }

                    }

                    // Being in a world that is not enabled ends the chain even while the effect
                    // remains.
                    if (!Options.getWorldEnabled(player.getWorld())) {

                        StopRegen(plugin, playername);

                        return;

                    }

                    // At full health the heal is skipped, but the chain still reschedules so
                    // healing resumes after damage.
                    if (!(player.getHealth() >= player.getMaxHealth())) {

                        double health = player.getHealth();

                        health += Options.getRegenHealthAmountOne();

                        // Clamps the result to the maximum: with health 19, max 20 and an amount
                        // of 2, the sum of 21 is cut to 20.
                        if (health > player.getMaxHealth()) {

                            health = player.getMaxHealth();

                        }

                        player.setHealth(health);

                    }

                    // The list entry stays while the chain runs, so StartRegen1 keeps refusing new
                    // chains for this name.
                    StartRegenTimer1(plugin, playername);

                    return;

                } else {

                    StopRegen(plugin, playername);

                }

            }

        }, Options.getRegenHealthTickOne());

    }

    public static void StartRegen2(final PotionControl plugin, final String playername) {

        if (regenactive != null && regenactive.contains(playername)) {

            return;

        }

        regenactive.add(playername);

        StartRegenTimer2(plugin, playername);

    }

    public static void StartRegenTimer2(final PotionControl plugin, final String playername) {

        // Same loop as the first timer, but its delay comes from getRegenHealthTickTwo.
        Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

            @Override
            public void run() {

                Player player = Bukkit.getPlayerExact(playername);

                if (player != null && player.isOnline() && !player.isDead()) {

                    if (!player.hasPotionEffect(PotionEffectType.REGENERATION)) {

                        StopRegen(plugin, playername);

                        return;

                    }

                    for (PotionEffect pe : player.getActivePotionEffects()) {

                        if (pe.getType().getName().equalsIgnoreCase("REGENERATION")) {

                            // Amplifier 0 returns to StartRegenTimer1 and 4 moves to
                            // StartRegenTimer5. Amplifier 1 or any other value heals here.
                            if (pe.getAmplifier() == 0) {

                                StartRegenTimer1(plugin, playername);

                                return;

                            } else if (pe.getAmplifier() == 4) {

                                StartRegenTimer5(plugin, playername);

                                return;

                            }

                        }

                    }

                    if (!Options.getWorldEnabled(player.getWorld())) {

                        StopRegen(plugin, playername);

                        return;

                    }

                    if (!(player.getHealth() >= player.getMaxHealth())) {

                        double health = player.getHealth();

                        // Heals by the level-two amount, clamped below to the player's maximum
                        // health.
                        health += Options.getRegenHealthAmountTwo();

                        if (health > player.getMaxHealth()) {

                            health = player.getMaxHealth();

                        }

                        player.setHealth(health);

                    }

                    StartRegenTimer2(plugin, playername);

                    return;

                } else {

                    StopRegen(plugin, playername);

                }

            }

        }, Options.getRegenHealthTickTwo());

    }

    public static void StartRegen5(final PotionControl plugin, final String playername) {

        if (regenactive != null && regenactive.contains(playername)) {

            return;

        }

        regenactive.add(playername);

        StartRegenTimer5(plugin, playername);

    }

    public static void StartRegenTimer5(final PotionControl plugin, final String playername) {

        // Unlike the other two timers, this one repeats every 3 ticks, a fixed delay not read from
        // Options.
        Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

            @Override
            public void run() {

                Player player = Bukkit.getPlayerExact(playername);

                if (player != null && player.isOnline() && !player.isDead()) {

                    if (!player.hasPotionEffect(PotionEffectType.REGENERATION)) {

                        StopRegen(plugin, playername);

                        return;

                    }

                    for (PotionEffect pe : player.getActivePotionEffects()) {

                        if (pe.getType().getName().equalsIgnoreCase("REGENERATION")) {

                            // Amplifier 0 or 1 hands off to the first or second timer. Amplifier 4
                            // or any other value keeps healing here.
                            if (pe.getAmplifier() == 0) {

                                StartRegenTimer1(plugin, playername);

                                return;

                            } else if (pe.getAmplifier() == 1) {

                                StartRegenTimer2(plugin, playername);

                                return;

                            }

                        }

                    }

                    if (!Options.getWorldEnabled(player.getWorld())) {

                        StopRegen(plugin, playername);

                        return;

                    }

                    if (!(player.getHealth() >= player.getMaxHealth())) {

                        double health = player.getHealth();

                        // Uses the same getRegenHealthAmountTwo value as the second timer, so only
                        // the interval differs.
                        health += Options.getRegenHealthAmountTwo();

                        if (health > player.getMaxHealth()) {

                            health = player.getMaxHealth();

                        }

                        player.setHealth(health);

                    }

                    StartRegenTimer5(plugin, playername);

                    return;

                } else {

                    // Ends the chain for a missing, offline or dead player, just as the other two
                    // timers do.
                    StopRegen(plugin, playername);

                }

            }

        }, 3);

    }

}
