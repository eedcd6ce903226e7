package me.Dallevik.PotionControl.Changer;

import java.util.ArrayList;
import java.util.List;

import me.Dallevik.PotionControl.Options;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Slowness {

    public static ItemStack getDrinkBase() {

        ItemStack slownesspot = new ItemStack(Material.POTION);

        // Each variant has its own durability value, which keeps the four items apart.
        slownesspot.setDurability((short) 8202);

        PotionMeta slownessmeta = (PotionMeta) slownesspot.getItemMeta();

        // The option is read each time an item is built, so a changed setting affects only potions
        // built afterwards.
        if (Options.getSlownessModifier()) {

            // Amplifier -1 appears only in this modifier branch; the other branch uses 0.
            PotionEffect slownesseffect = new PotionEffect(PotionEffectType.SLOW, Options.getSlownessDrinkBase() * 20, -1);

            slownessmeta.addCustomEffect(slownesseffect, true);

            List<String> lore = new ArrayList<String>();

            // A configured 15 gives the line "-15% Speed", with § starting a Minecraft colour
            // code. All four slowness variants show the level-one figure.
            lore.add("§c-" + Options.getSlownessModifierLevelOne() + "% Speed");

            slownessmeta.setLore(lore);

            // Each branch writes the meta back itself, after the lore is set, so the lore and
            // effect reach the item.
            slownesspot.setItemMeta(slownessmeta);

        } else {

            PotionEffect slownesseffect = new PotionEffect(PotionEffectType.SLOW, Options.getSlownessDrinkBase() * 20, 0);

            slownessmeta.addCustomEffect(slownesseffect, true);

            slownesspot.setItemMeta(slownessmeta);

        }

        return slownesspot;

    }

    public static ItemStack getDrinkExtended() {

        ItemStack slownesspot = new ItemStack(Material.POTION);

        slownesspot.setDurability((short) 8266);

        PotionMeta slownessmeta = (PotionMeta) slownesspot.getItemMeta();

        if (Options.getSlownessModifier()) {

            // This matches the base drink except that its duration comes from
            // getSlownessDrinkExtended.
            PotionEffect slownesseffect = new PotionEffect(PotionEffectType.SLOW, Options.getSlownessDrinkExtended() * 20, -1);

            slownessmeta.addCustomEffect(slownesseffect, true);

            List<String> lore = new ArrayList<String>();

            lore.add("§c-" + Options.getSlownessModifierLevelOne() + "% Speed");

            slownessmeta.setLore(lore);

            slownesspot.setItemMeta(slownessmeta);

        } else {

            PotionEffect slownesseffect = new PotionEffect(PotionEffectType.SLOW, Options.getSlownessDrinkExtended() * 20, 0);

            slownessmeta.addCustomEffect(slownesseffect, true);

            slownesspot.setItemMeta(slownessmeta);

        }

        return slownesspot;

    }

    public static ItemStack getSplashBase() {

        ItemStack slownesspot = new ItemStack(Material.POTION);

        slownesspot.setDurability((short) 16394);

        PotionMeta slownessmeta = (PotionMeta) slownesspot.getItemMeta();

        if (Options.getSlownessModifier()) {

            // Splash forms repeat the drink logic with their own duration options.
            PotionEffect slownesseffect = new PotionEffect(PotionEffectType.SLOW, Options.getSlownessSplashBase() * 20, -1);

            slownessmeta.addCustomEffect(slownesseffect, true);

            List<String> lore = new ArrayList<String>();

            lore.add("§c-" + Options.getSlownessModifierLevelOne() + "% Speed");

            slownessmeta.setLore(lore);

            slownesspot.setItemMeta(slownessmeta);

        } else {

            PotionEffect slownesseffect = new PotionEffect(PotionEffectType.SLOW, Options.getSlownessSplashBase() * 20, 0);

            slownessmeta.addCustomEffect(slownesseffect, true);

            slownesspot.setItemMeta(slownessmeta);

        }

        return slownesspot;

    }

    public static ItemStack getSplashExtended() {

        ItemStack slownesspot = new ItemStack(Material.POTION);

        slownesspot.setDurability((short) 16458);

        PotionMeta slownessmeta = (PotionMeta) slownesspot.getItemMeta();

        if (Options.getSlownessModifier()) {

            // This matches the splash base potion, with its duration from
            // getSlownessSplashExtended.
            PotionEffect slownesseffect = new PotionEffect(PotionEffectType.SLOW, Options.getSlownessSplashExtended() * 20, -1);

            slownessmeta.addCustomEffect(slownesseffect, true);

            List<String> lore = new ArrayList<String>();

            lore.add("§c-" + Options.getSlownessModifierLevelOne() + "% Speed");

            slownessmeta.setLore(lore);

            slownesspot.setItemMeta(slownessmeta);

        } else {

            PotionEffect slownesseffect = new PotionEffect(PotionEffectType.SLOW, Options.getSlownessSplashExtended() * 20, 0);

            slownessmeta.addCustomEffect(slownesseffect, true);

            slownesspot.setItemMeta(slownessmeta);

        }

        return slownesspot;

    }

}
