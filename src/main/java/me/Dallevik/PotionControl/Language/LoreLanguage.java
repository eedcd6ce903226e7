package me.Dallevik.PotionControl.Language;

import java.util.ArrayList;
import java.util.List;

import me.Dallevik.PotionControl.Options;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LoreLanguage
{
	// Puts the words Speed and Attack Damage of a potion's lore into the player's client language
	public static void Translate(ItemStack potion, Player player)
	{
		ItemMeta meta = potion.getItemMeta();
		if (!Options.getMultiLanguageSupport() || meta.getLore() == null)
		{
			return;
		}
		List<String> lore = new ArrayList<String>();
		for (String line : meta.getLore())
		{
			lore.add(line.replace("Speed", GetSpeed.GetSpeedString(player)).replace("Attack Damage", GetStrength.GetStrengthString(player)));
		}
		meta.setLore(lore);
		potion.setItemMeta(meta);
	}
}
