/*
 * Builds the six strength potion items, drinkable and splash in base, extended and level-two form,
 * with configured durations multiplied by 20 into ticks. When Options.getStrengthModifier() is on,
 * every variant uses amplifier -1 and gets a blue lore line with the configured attack-damage
 * bonus. That line shows the level-one figure for base and extended items and the level-two figure
 * for level-two items. Otherwise base and extended items get amplifier 0, level-two items get
 * amplifier 1, and none has lore. Each call builds a new item, so returned stacks are independent.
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

public class Strength {

    /*
     *
     * This section of code returns the strength potions
     *
     */

    public static ItemStack getDrinkBase() {

        ItemStack strengthpot = new ItemStack(Material.POTION);

        // The durability value differs for each of the six variants and keeps their item forms
        // apart.
        strengthpot.setDurability((short) 8201);

        PotionMeta strengthmeta = (PotionMeta) strengthpot.getItemMeta();

        // The setting is read on every call, so it decides the form of each potion at the moment
        // it is built.
        if (Options.getStrengthModifier()) {

            // Amplifier -1 is used for every variant in this branch, level two included; only the
            // lore figure changes between levels.
            PotionEffect strengtheffect = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Options.getStrengthDrinkBase() * 20, -1);

            strengthmeta.addCustomEffect(strengtheffect, true);

            List<String> lore = new ArrayList<String>();

            // With a configured 30 the line reads "+30% Attack Damage", where §9 is a Minecraft
            // colour code.
            lore.add("§9+" + Options.getStrengthModifierLevelOne() + "% Attack Damage");

            strengthmeta.setLore(lore);

            // The meta is written back in each branch; the lore must be set before this call to
            // appear on the item.
            strengthpot.setItemMeta(strengthmeta);

        } else {

            PotionEffect strengtheffect = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Options.getStrengthDrinkBase() * 20, 0);

            strengthmeta.addCustomEffect(strengtheffect, true);

            strengthpot.setItemMeta(strengthmeta);

        }

        return strengthpot;

    }

    public static ItemStack getDrinkExtended() {

        ItemStack strengthpot = new ItemStack(Material.POTION);

        strengthpot.setDurability((short) 8265);

        PotionMeta strengthmeta = (PotionMeta) strengthpot.getItemMeta();

        if (Options.getStrengthModifier()) {

            // Same as the base drink except for the getStrengthDrinkExtended duration.
            PotionEffect strengtheffect = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Options.getStrengthDrinkExtended() * 20, -1);

            strengthmeta.addCustomEffect(strengtheffect, true);

            List<String> lore = new ArrayList<String>();

            lore.add("§9+" + Options.getStrengthModifierLevelOne() + "% Attack Damage");

            strengthmeta.setLore(lore);

            strengthpot.setItemMeta(strengthmeta);

        } else {

            PotionEffect strengtheffect = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Options.getStrengthDrinkExtended() * 20, 0);

            strengthmeta.addCustomEffect(strengtheffect, true);

            strengthpot.setItemMeta(strengthmeta);

        }

        return strengthpot;

    }

    public static ItemStack getDrinkLevelTwo() {

        ItemStack strengthpot = new ItemStack(Material.POTION);

        strengthpot.setDurability((short) 8233);

        PotionMeta strengthmeta = (PotionMeta) strengthpot.getItemMeta();

        if (Options.getStrengthModifier()) {

            PotionEffect strengtheffect = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Options.getStrengthDrinkTwo() * 20, -1);

            strengthmeta.addCustomEffect(strengtheffect, true);

            List<String> lore = new ArrayList<String>();

            // Level-two items show getStrengthModifierLevelTwo; base and extended items show the
            // level-one figure.
            lore.add("§9+" + Options.getStrengthModifierLevelTwo() + "% Attack Damage");

            strengthmeta.setLore(lore);

            strengthpot.setItemMeta(strengthmeta);

        } else {

            // Amplifier 1 gives level II only when the modifier is off.
            PotionEffect strengtheffect = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Options.getStrengthDrinkTwo() * 20, 1);

            strengthmeta.addCustomEffect(strengtheffect, true);

            strengthpot.setItemMeta(strengthmeta);

        }

        return strengthpot;

    }

    public static ItemStack getSplashBase() {

        ItemStack strengthpot = new ItemStack(Material.POTION);

        strengthpot.setDurability((short) 16393);

        PotionMeta strengthmeta = (PotionMeta) strengthpot.getItemMeta();

        if (Options.getStrengthModifier()) {

            // Splash variants repeat the drink logic and read their own splash duration options.
            PotionEffect strengtheffect = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Options.getStrengthSplashBase() * 20, -1);

            strengthmeta.addCustomEffect(strengtheffect, true);

            List<String> lore = new ArrayList<String>();

            lore.add("§9+" + Options.getStrengthModifierLevelOne() + "% Attack Damage");

            strengthmeta.setLore(lore);

            strengthpot.setItemMeta(strengthmeta);

        } else {

            PotionEffect strengtheffect = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Options.getStrengthSplashBase() * 20, 0);

            strengthmeta.addCustomEffect(strengtheffect, true);

            strengthpot.setItemMeta(strengthmeta);

        }

        return strengthpot;

    }

    public static ItemStack getSplashExtended() {

        ItemStack strengthpot = new ItemStack(Material.POTION);

        strengthpot.setDurability((short) 16457);

        PotionMeta strengthmeta = (PotionMeta) strengthpot.getItemMeta();

        if (Options.getStrengthModifier()) {

            // This uses the same level-one lore and amplifiers as the splash base potion, with a
            // longer duration option.
            PotionEffect strengtheffect = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Options.getStrengthSplashExtended() * 20, -1);

            strengthmeta.addCustomEffect(strengtheffect, true);

            List<String> lore = new ArrayList<String>();

            lore.add("§9+" + Options.getStrengthModifierLevelOne() + "% Attack Damage");

            strengthmeta.setLore(lore);

            strengthpot.setItemMeta(strengthmeta);

        } else {

            PotionEffect strengtheffect = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Options.getStrengthSplashExtended() * 20, 0);

            strengthmeta.addCustomEffect(strengtheffect, true);

            strengthpot.setItemMeta(strengthmeta);

        }

        return strengthpot;

    }

    public static ItemStack getSplashLevelTwo() {

        ItemStack strengthpot = new ItemStack(Material.POTION);

        strengthpot.setDurability((short) 16425);

        PotionMeta strengthmeta = (PotionMeta) strengthpot.getItemMeta();

        if (Options.getStrengthModifier()) {

            PotionEffect strengtheffect = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Options.getStrengthSplashTwo() * 20, -1);

            strengthmeta.addCustomEffect(strengtheffect, true);

            List<String> lore = new ArrayList<String>();

            // This is the splash counterpart of the level-two drink, with the level-two bonus in
            // its lore.
            lore.add("§9+" + Options.getStrengthModifierLevelTwo() + "% Attack Damage");

            strengthmeta.setLore(lore);

            strengthpot.setItemMeta(strengthmeta);

        } else {

            // Without the modifier this is level II strength, with its duration from
            // getStrengthSplashTwo.
            PotionEffect strengtheffect = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Options.getStrengthSplashTwo() * 20, 1);

            strengthmeta.addCustomEffect(strengtheffect, true);

            strengthpot.setItemMeta(strengthmeta);

        }

        return strengthpot;

    }

}
