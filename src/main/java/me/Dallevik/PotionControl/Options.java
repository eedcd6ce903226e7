/*
 * Reads the plugin's Bukkit configuration into static arrays and lists, then serves each value
 * through static getters that the rest of the plugin calls. LoadConfigFile must run before any
 * getter: until then every array slot and WeaknessDecrease is null, and unboxing such a getter's
 * result would throw. Free-text entries for storage containers, ignored damage causes and ignored
 * attacks pass through three regex matchers that turn loose spellings into fixed uppercase names.
 * Later lookups such as getUpdaterCheckStorage and getInvisibilityCheckDamageType can then compare
 * exact strings. Per-potion values share one index scheme across the enabled, divide, multiplier
 * and max-affected arrays.
 */
package me.Dallevik.PotionControl;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryType;

/**
 * Every member is static, so callers never build an instance; each getter reads one slot that
 * LoadConfigFile filled.
 */
public class Options 
{
	// Storage for options required all over
	private static Boolean[] Potion_Enabled = new Boolean[12];
	
	/**
	 * Four-slot time arrays (fire resistance, night vision, invisibility, water breathing,
	 * weakness) hold drink base, drink extended, splash base and splash extended at indexes 0 to
	 * 3, in the order LoadConfigFile reads them.
	 */
	private static Integer[] Times_Fire = new Integer[4];
	/**
	 * Six-slot layout: drink base, drink level two, drink extended, then splash base, splash level
	 * two and splash extended, read from the Poison.Drink and Poison.Splash time keys.
	 */
	private static Integer[] Times_Poison = new Integer[6];
	private static Integer[] Times_NightVision = new Integer[4];
	private static Integer[] Times_Regen = new Integer[6];
	/**
	 * Slots 0 to 3 follow the four-slot drink and splash layout; slot 4 holds
	 * Slowness.Modifier.LevelOne, or 0 when that modifier is off.
	 */
	private static Integer[] Times_Slowness = new Integer[5];
	/**
	 * Slots 0 to 5 follow the six-slot drink and splash layout; slots 6 and 7 hold the modifier
	 * level one and level two values, both set to 0 when Swiftness.Modifier.Enable is false.
	 */
	private static Integer[] Times_Speed = new Integer[8];
	/**
	 * Same eight-slot layout as Times_Speed, filled from the Strength keys.
	 */
	private static Integer[] Times_Strength = new Integer[8];
	private static Integer[] Times_Invis = new Integer[4];
	private static Integer[] Times_WaterBreathing = new Integer[4];
	private static Integer[] Times_Weakness = new Integer[4];
	/**
	 * Holds Weakness.Modifier.LevelOne as a double, or 0.0 when the weakness modifier is disabled;
	 * null until LoadConfigFile runs.
	 */
	private static Double WeaknessDecrease;
	
	/**
	 * Tick and amount pairs: indexes 0 and 1 are the level-one tick and amount, 2 and 3 the
	 * level-two pair; all four are zeroed when Poison.Modifier.Enable is false.
	 */
	private static Integer[] Damage_Poison = new Integer[4];
	/**
	 * Index 0 is level one and index 1 level two; both are 0 when the instant damage modifier is
	 * off.
	 */
	private static Integer[] Damage_Instant = new Integer[2];
	/**
	 * Same tick and amount pair layout as Damage_Poison, filled from the Regeneration.Modifier
	 * keys.
	 */
	private static Integer[] Health_Regen = new Integer[4];
	/**
	 * Index 0 is level one and index 1 level two; both are 0 when the instant health modifier is
	 * off.
	 */
	private static Integer[] Health_Instant = new Integer[2];
	
	/**
	 * Indexed by potion: 0 strength, 1 regeneration, 2 swiftness, 3 poison, 4 fire resistance, 5
	 * invisibility, 6 night vision, 7 water breathing, 8 weakness, 9 slowness, 10 instant health,
	 * 11 instant damage. Potion_Enabled, Divides and Multiplier use the same indexes.
	 */
	private static Integer[] MaxAffected = new Integer[12];
	private static Boolean[] Divides = new Boolean[12];
	private static Double[] Multiplier = new Double[12];
	
	/**
	 * Index 0 is the Login flag, 1 the Storage flag and 2 the WorldChange flag.
	 */
	private static Boolean[] Existing = new Boolean[3];
	/**
	 * Holds canonical inventory type names produced by DoesStorageExist; filled only when the
	 * Storage flag is on, and compared against InventoryType.name() in getUpdaterCheckStorage.
	 */
	private static List<String> StorageCheck = new ArrayList<String>();
	
	/**
	 * Modifier switches use their own order, not the per-potion index: 0 strength, 1 weakness, 2
	 * regeneration, 3 poison, 4 instant health, 5 instant damage, 6 swiftness, 7 slowness.
	 */
	private static Boolean[] Modifier = new Boolean[8];
	/**
	 * Indexes 0 to 3 are the remove-on block place, block break, damage and attack flags; index 4
	 * is the target option switch.
	 */
	private static Boolean[] Invisiblity = new Boolean[5];
	/**
	 * Index 0 is the target delay, 1 to 4 the helmet, chest plate, leggings and boot ranges; they
	 * are read only when Invisiblity[4] is true and otherwise stay null.
	 */
	private static Integer[] InvisiblityArmour = new Integer[5];
	
	/**
	 * Replaced by the configured list when its key exists; lookups search it for a block id string
	 * such as "35" or an id:data string such as "35:14".
	 */
	private static List<String> IgnoredPlacedBlocks = new ArrayList<String>();
	private static List<String> IgnoredBrokenBlocks = new ArrayList<String>();
	/**
	 * Holds DamageCause constant names produced by DoesDamageTypeExist.
	 */
	private static List<String> IgnoredDamages = new ArrayList<String>();
	/**
	 * Holds the plugin's own attack names produced by DoesAttackTypeExist.
	 */
	private static List<String> IgnoredAttacks = new ArrayList<String>();
	/**
	 * World names are stored in lower case so that getWorldEnabled matches them regardless of
	 * case.
	 */
	private static List<String> DisabledWorlds = new ArrayList<String>();
	
	/**
	 * Index 0 is MobSplash, 1 MobDivide, 2 MobExtra.
	 */
	private static Boolean[] Mobs = new Boolean[3];
	/**
	 * Index 0 is RemoveStacksOnBrew, 1 RemoveStacksInStorage.
	 */
	private static Boolean[] Stacks = new Boolean[2];
	/**
	 * Starts true and keeps that value when the config has no MultiLanguageSupport key.
	 */
	private static Boolean multilanguagesupport = true;
	
	/** LoadConfigFile
	 * Loads the config file into memory, and loads world list
	 * @param plugin The plugin itself
	 */
	public static void LoadConfigFile(PotionControl plugin)
	{
		// StorageCheck, DisabledWorlds, IgnoredDamages and IgnoredAttacks are appended to here,
		// not cleared, while the two ignored-block lists are replaced. A second call in the same
		// run adds entries on top of the earlier ones.
		System.out.println("[PotionControl] Loading Config File");
		
		// Loads updaters availible
		Existing[0] = plugin.getConfig().getBoolean("Login");
		Existing[1] = plugin.getConfig().getBoolean("Storage");
		Existing[2] = plugin.getConfig().getBoolean("WorldChange");
		// contains is checked first so that a missing key keeps the field's initial true, instead
		// of taking whatever getBoolean falls back to.
		if (plugin.getConfig().contains("MultiLanguageSupport"))
		{
			multilanguagesupport = plugin.getConfig().getBoolean("MultiLanguageSupport");
		}
		else
		{
			System.out.println("[PotionControl] Your config is missing 'MultiLanguageSupport'");
			System.out.println("[PotionControl] Using Default Value: true");
		}
		System.out.println("[PotionControl] Login Update: " + Existing[0]);
		System.out.println("[PotionControl] Storage Update: " + Existing[1]);
		// The container list is parsed only when storage updates are on; otherwise StorageCheck
		// stays empty and getUpdaterCheckStorage answers false for every inventory.
		if (Existing[1])
		{
			List<String> storagestocheck = plugin.getConfig().getStringList("Check");
			// Both a null list and an empty one lead to the same warning, and nothing is added.
			if (storagestocheck == null || storagestocheck.size() < 1)
			{
				System.out.println("[PotionControl] \u00a74WARNING:\u00a7r No storage containers are being checked");
			}
			else
			{
				for (String storageon : storagestocheck)
				{
					// Loads the storages which are being checked and adds them to storage
					storageon = storageon.toUpperCase();
					// Example: the entry "trapped chest" is upper-cased to "TRAPPED CHEST",
					// matches the chest pattern and is stored as CHEST; an entry that no pattern
					// matches is logged and skipped.
					String newstorage = DoesStorageExist(storageon);
					if (newstorage == null)
					{
						System.out.println("[PotionControl] Could not load storage container: " + storageon);
					}
					else
					{
						System.out.println("[PotionControl] Loaded storage container: " + newstorage);
						StorageCheck.add(newstorage);
					}
				}
			}
		}
		System.out.println("[PotionControl] World Change Update: " + Existing[2]);
		
		// Load the disabled worlds
		List<String> worlds = plugin.getConfig().getStringList("DisabledWorlds");
		// Lower-casing here pairs with the lower-casing in getWorldEnabled; the log line still
		// prints the name as written in the config.
		for (String world : worlds)
		{
			DisabledWorlds.add(world.toLowerCase()); // Add the worlds to the worlds list
			System.out.println("[PotionControl] Disabled World: " + world);
		}
		
		// Load other mob options
		Mobs[0] = plugin.getConfig().getBoolean("MobSplash");
		Mobs[1] = plugin.getConfig().getBoolean("MobDivide");
		Mobs[2] = plugin.getConfig().getBoolean("MobExtra");
		// Each mob option is logged only when it is on, so the absence of a line means false.
		if (Mobs[0])
			System.out.println("[PotionControl] Mobs will be affected by splash potions");
		if (Mobs[1])
			System.out.println("[PotionControl] Mobs will divide splash time");
		if (Mobs[2])
			System.out.println("[PotionControl] Mobs will affect splash max affected");
		
		Stacks[0] = plugin.getConfig().getBoolean("RemoveStacksOnBrew");
		Stacks[1] = plugin.getConfig().getBoolean("RemoveStacksInStorage");
		// As with the mob options, only enabled stack options produce a log line.
		if (Stacks[0])
			System.out.println("[PotionControl] Brewing will remove stacks");
		if (Stacks[1])
			System.out.println("[PotionControl] Storage updates will remove stacks");
			
		// Loads the STRENGTH potion options
		Potion_Enabled[0] = plugin.getConfig().getBoolean("Strength.Enable");
		// Strength fills Times_Strength slots 0 to 5 in drink-then-splash order and uses potion
		// index 0 in Potion_Enabled, Divides, Multiplier and MaxAffected.
		Times_Strength[0] = plugin.getConfig().getInt("Strength.Drink.Time.Base");
		Times_Strength[1] = plugin.getConfig().getInt("Strength.Drink.Time.LevelTwo");
		Times_Strength[2] = plugin.getConfig().getInt("Strength.Drink.Time.Extended");
		Times_Strength[3] = plugin.getConfig().getInt("Strength.Splash.Time.Base");
		Times_Strength[4] = plugin.getConfig().getInt("Strength.Splash.Time.LevelTwo");
		Times_Strength[5] = plugin.getConfig().getInt("Strength.Splash.Time.Extended");
		Divides[0] = plugin.getConfig().getBoolean("Strength.Splash.Extra.Divide.Allow");
		Multiplier[0] = plugin.getConfig().getDouble("Strength.Splash.Extra.Divide.Multiplier");
		MaxAffected[0] = plugin.getConfig().getInt("Strength.Splash.Extra.MaxAffected");
		
		// When the modifier is off, both level slots are set to 0 rather than left unset, so their
		// getters return 0 and not null after loading.
		if (plugin.getConfig().getBoolean("Strength.Modifier.Enable"))
		{
			Modifier[0] = true;
			Times_Strength[6] = plugin.getConfig().getInt("Strength.Modifier.LevelOne");
			Times_Strength[7] = plugin.getConfig().getInt("Strength.Modifier.LevelTwo");
			System.out.println("[PotionControl] Strength Modifier Enabled");
		}
		else
		{
			Modifier[0] = false;
			Times_Strength[6] = 0;
			Times_Strength[7] = 0;
		}
		
		// Loads the REGENERATION potions options
		Potion_Enabled[1] = plugin.getConfig().getBoolean("Regeneration.Enable");
		// Regeneration uses potion index 1 and the six-slot time layout.
		Times_Regen[0] = plugin.getConfig().getInt("Regeneration.Drink.Time.Base");
		Times_Regen[1] = plugin.getConfig().getInt("Regeneration.Drink.Time.LevelTwo");
		Times_Regen[2] = plugin.getConfig().getInt("Regeneration.Drink.Time.Extended");
		Times_Regen[3] = plugin.getConfig().getInt("Regeneration.Splash.Time.Base");
		Times_Regen[4] = plugin.getConfig().getInt("Regeneration.Splash.Time.LevelTwo");
		Times_Regen[5] = plugin.getConfig().getInt("Regeneration.Splash.Time.Extended");
		Divides[1] = plugin.getConfig().getBoolean("Regeneration.Splash.Extra.Divide.Allow");
		Multiplier[1] = plugin.getConfig().getDouble("Regeneration.Splash.Extra.Divide.Multiplier");
		MaxAffected[1] = plugin.getConfig().getInt("Regeneration.Splash.Extra.MaxAffected");
		// Regeneration's switch is Modifier[2], because the modifier array does not follow the
		// potion index.
		if (plugin.getConfig().getBoolean("Regeneration.Modifier.Enable"))
		{
			Modifier[2] = true;
			Health_Regen[0] = plugin.getConfig().getInt("Regeneration.Modifier.HealthTickLevelOne");
			Health_Regen[1] = plugin.getConfig().getInt("Regeneration.Modifier.HealthAmountLevelOne");
			Health_Regen[2] = plugin.getConfig().getInt("Regeneration.Modifier.HealthTickLevelTwo");
			Health_Regen[3] = plugin.getConfig().getInt("Regeneration.Modifier.HealthAmountLevelTwo");
		}
		else
		{
			Modifier[2] = false;
			Health_Regen[0] = 0;
			Health_Regen[1] = 0;
			Health_Regen[2] = 0;
			Health_Regen[3] = 0;
		}
		
		// Loads the SPEED potion options
		Potion_Enabled[2] = plugin.getConfig().getBoolean("Swiftness.Enable");
		// Swiftness uses potion index 2; its modifier switch is Modifier[6].
		Times_Speed[0] = plugin.getConfig().getInt("Swiftness.Drink.Time.Base");
		Times_Speed[1] = plugin.getConfig().getInt("Swiftness.Drink.Time.LevelTwo");
		Times_Speed[2] = plugin.getConfig().getInt("Swiftness.Drink.Time.Extended");
		Times_Speed[3] = plugin.getConfig().getInt("Swiftness.Splash.Time.Base");
		Times_Speed[4] = plugin.getConfig().getInt("Swiftness.Splash.Time.LevelTwo");
		Times_Speed[5] = plugin.getConfig().getInt("Swiftness.Splash.Time.Extended");
		Divides[2] = plugin.getConfig().getBoolean("Swiftness.Splash.Extra.Divide.Allow");
		Multiplier[2] = plugin.getConfig().getDouble("Swiftness.Splash.Extra.Divide.Multiplier");
		MaxAffected[2] = plugin.getConfig().getInt("Swiftness.Splash.Extra.MaxAffected");
		if (plugin.getConfig().getBoolean("Swiftness.Modifier.Enable"))
		{
			Modifier[6] = true;
			Times_Speed[6] = plugin.getConfig().getInt("Swiftness.Modifier.LevelOne");
			Times_Speed[7] = plugin.getConfig().getInt("Swiftness.Modifier.LevelTwo");
			System.out.println("[PotionControl] Swiftness Modifier Enabled");
		}
		else
		{
			Modifier[6] = false;
			Times_Speed[6] = 0;
			Times_Speed[7] = 0;
		}
		
		// Loads the POISON potions options
		Potion_Enabled[3] = plugin.getConfig().getBoolean("Poison.Enable");
		// Poison uses potion index 3 and modifier switch Modifier[3].
		Times_Poison[0] = plugin.getConfig().getInt("Poison.Drink.Time.Base");
		Times_Poison[1] = plugin.getConfig().getInt("Poison.Drink.Time.LevelTwo");
		Times_Poison[2] = plugin.getConfig().getInt("Poison.Drink.Time.Extended");
		Times_Poison[3] = plugin.getConfig().getInt("Poison.Splash.Time.Base");
		Times_Poison[4] = plugin.getConfig().getInt("Poison.Splash.Time.LevelTwo");
		Times_Poison[5] = plugin.getConfig().getInt("Poison.Splash.Time.Extended");
		Divides[3] = plugin.getConfig().getBoolean("Poison.Splash.Extra.Divide.Allow");
		Multiplier[3] = plugin.getConfig().getDouble("Poison.Splash.Extra.Divide.Multiplier");
		MaxAffected[3] = plugin.getConfig().getInt("Poison.Splash.Extra.MaxAffected");
		// When off, all four tick and amount slots are zeroed so the poison getters return 0
		// instead of null.
		if (plugin.getConfig().getBoolean("Poison.Modifier.Enable"))
		{
			Modifier[3] = true;
			Damage_Poison[0] = plugin.getConfig().getInt("Poison.Modifier.DamageTickLevelOne");
			Damage_Poison[1] = plugin.getConfig().getInt("Poison.Modifier.DamageAmountLevelOne");
			Damage_Poison[2] = plugin.getConfig().getInt("Poison.Modifier.DamageTickLevelTwo");
			Damage_Poison[3] = plugin.getConfig().getInt("Poison.Modifier.DamageAmountLevelTwo");
		}
		else
		{
			Modifier[3] = false;
			Damage_Poison[0] = 0;
			Damage_Poison[1] = 0;
			Damage_Poison[2] = 0;
			Damage_Poison[3] = 0;
		}
		
		// Loads the FIRE RESISTANCE potions options
		Potion_Enabled[4] = plugin.getConfig().getBoolean("FireResistance.Enable");
		// Fire resistance has no level-two keys and no modifier switch, so only four time slots
		// are read, and potion index 4 is used for the shared arrays.
		Times_Fire[0] = plugin.getConfig().getInt("FireResistance.Drink.Time.Base");
		Times_Fire[1] = plugin.getConfig().getInt("FireResistance.Drink.Time.Extended");
		Times_Fire[2] = plugin.getConfig().getInt("FireResistance.Splash.Time.Base");
		Times_Fire[3] = plugin.getConfig().getInt("FireResistance.Splash.Time.Extended");
		Divides[4] = plugin.getConfig().getBoolean("FireResistance.Splash.Extra.Divide.Allow");
		Multiplier[4] = plugin.getConfig().getDouble("FireResistance.Splash.Extra.Divide.Multiplier");
		MaxAffected[4] = plugin.getConfig().getInt("FireResistance.Splash.Extra.MaxAffected");
		
		// Loads the INVISIBILITY
		Potion_Enabled[5] = plugin.getConfig().getBoolean("Invisibility.Enable");
		// Invisibility uses potion index 5 and the four-slot time layout.
		Times_Invis[0] = plugin.getConfig().getInt("Invisibility.Drink.Time.Base");
		Times_Invis[1] = plugin.getConfig().getInt("Invisibility.Drink.Time.Extended");
		Times_Invis[2] = plugin.getConfig().getInt("Invisibility.Splash.Time.Base");
		Times_Invis[3] = plugin.getConfig().getInt("Invisibility.Splash.Time.Extended");
		Divides[5] = plugin.getConfig().getBoolean("Invisibility.Splash.Extra.Divide.Allow");
		Multiplier[5] = plugin.getConfig().getDouble("Invisibility.Splash.Extra.Divide.Multiplier");
		MaxAffected[5] = plugin.getConfig().getInt("Invisibility.Splash.Extra.MaxAffected");
		
		// These four flags decide whether invisibility is removed on block place, block break,
		// damage and attack.
		Invisiblity[0] = plugin.getConfig().getBoolean("Invisibility.Options.Remove.BlockPlace");
		Invisiblity[1] = plugin.getConfig().getBoolean("Invisibility.Options.Remove.BlockBreak");
		Invisiblity[2] = plugin.getConfig().getBoolean("Invisibility.Options.Remove.Damage");
		Invisiblity[3] = plugin.getConfig().getBoolean("Invisibility.Options.Remove.Attack");
		
		// Without the key the list keeps its prior value, which on first load is the empty list
		// from the field initialiser.
		if (plugin.getConfig().contains("Invisibility.Options.Remove.IgnoredPlacedBlocks"))
			IgnoredPlacedBlocks = plugin.getConfig().getStringList("Invisibility.Options.Remove.IgnoredPlacedBlocks");
		else
		{
			System.out.println("[PotionControl] Your config is missing 'Invisibility.Options.Remove.IgnoredPlacedBlocks'");
			System.out.println("[PotionControl] Using default value of no ignored placed blocks");
		}
		
		if (plugin.getConfig().contains("Invisibility.Options.Remove.IgnoredBrokenBlocks"))
			IgnoredBrokenBlocks = plugin.getConfig().getStringList("Invisibility.Options.Remove.IgnoredBrokenBlocks");
		else
		{
			System.out.println("[PotionControl] Your config is missing 'Invisibility.Options.Remove.IgnoredBrokenBlocks'");
			System.out.println("[PotionControl] Using default value of no ignored broken blocks");
		}
		
		// Each entry is normalised through DoesDamageTypeExist; for example "fire tick" becomes
		// FIRE_TICK and "falling" becomes FALL, while an unmatched entry is only logged.
		if (plugin.getConfig().contains("Invisibility.Options.Remove.IgnoredDamage"))
		{
			List<String> damages = plugin.getConfig().getStringList("Invisibility.Options.Remove.IgnoredDamage");
			if (damages != null && damages.size() > 0)
			{
				for (String s: damages)
				{
					String damage = DoesDamageTypeExist(s);
					if (damage == null)
						System.out.println("[PotionControl] Could not load damage type " + s);
					else
						IgnoredDamages.add(damage);
				}
			}
		}
		else
		{
			System.out.println("[PotionControl] Your config is missing 'Invisibility.Options.Remove.IgnoredDamage'");
			System.out.println("[PotionControl] Using default value of no ignored damages");
		}
		
		// Each entry is normalised through DoesAttackTypeExist; for example "arrow player" becomes
		// ARROW_PLAYER.
		if (plugin.getConfig().contains("Invisibility.Options.Remove.IgnoredAttacks"))
		{
			List<String> attacks = plugin.getConfig().getStringList("Invisibility.Options.Remove.IgnoredAttacks");
			if (attacks != null && attacks.size() > 0)
			{
				for (String s: attacks)
				{
					String attack = DoesAttackTypeExist(s);
					if (attack == null)
						System.out.println("[PotionControl] Could not load attack type " + s);
					else
						IgnoredAttacks.add(attack);
				}
			}
		}
		else
		{
			System.out.println("[PotionControl] Your config is missing 'Invisibility.Options.Remove.IgnoredAttacks'");
			System.out.println("[PotionControl] Using default value of no ignored attacks");
		}
		
		// If the key exists but is false, the five range slots are not read and keep whatever they
		// held before.
		if (plugin.getConfig().contains("Invisibility.Options.Target.Enable"))
		{
			Invisiblity[4] = plugin.getConfig().getBoolean("Invisibility.Options.Target.Enable");
			if (Invisiblity[4])
			{
				InvisiblityArmour[0] = plugin.getConfig().getInt("Invisibility.Options.Target.Delay");
				InvisiblityArmour[1] = plugin.getConfig().getInt("Invisibility.Options.Target.HelmetRange");
				InvisiblityArmour[2] = plugin.getConfig().getInt("Invisibility.Options.Target.ChestPlateRange");
				InvisiblityArmour[3] = plugin.getConfig().getInt("Invisibility.Options.Target.LeggingsRange");
				InvisiblityArmour[4] = plugin.getConfig().getInt("Invisibility.Options.Target.BootRange");
			}
		}
		else
		{
			System.out.println("[PotionControl] Your config is missing Invisibility Target options");
			System.out.println("[PotionControl] Using default value: false");
			// Only this missing-key branch sets the switch to an explicit default.
			Invisiblity[4] = false;
		}
		
		// Loads the NIGHT VISION
		Potion_Enabled[6] = plugin.getConfig().getBoolean("NightVision.Enable");
		// Night vision uses potion index 6 and the four-slot time layout.
		Times_NightVision[0] = plugin.getConfig().getInt("NightVision.Drink.Time.Base");
		Times_NightVision[1] = plugin.getConfig().getInt("NightVision.Drink.Time.Extended");
		Times_NightVision[2] = plugin.getConfig().getInt("NightVision.Splash.Time.Base");
		Times_NightVision[3] = plugin.getConfig().getInt("NightVision.Splash.Time.Extended");
		Divides[6] = plugin.getConfig().getBoolean("NightVision.Splash.Extra.Divide.Allow");
		Multiplier[6] = plugin.getConfig().getDouble("NightVision.Splash.Extra.Divide.Multiplier");
		MaxAffected[6] = plugin.getConfig().getInt("NightVision.Splash.Extra.MaxAffected");
		
		// Loads the WATER BREATHING
		Potion_Enabled[7] = plugin.getConfig().getBoolean("WaterBreathing.Enable");
		// Water breathing uses potion index 7 and the four-slot time layout.
		Times_WaterBreathing[0] = plugin.getConfig().getInt("WaterBreathing.Drink.Time.Base");
		Times_WaterBreathing[1] = plugin.getConfig().getInt("WaterBreathing.Drink.Time.Extended");
		Times_WaterBreathing[2] = plugin.getConfig().getInt("WaterBreathing.Splash.Time.Base");
		Times_WaterBreathing[3] = plugin.getConfig().getInt("WaterBreathing.Splash.Time.Extended");
		Divides[7] = plugin.getConfig().getBoolean("WaterBreathing.Splash.Extra.Divide.Allow");
		Multiplier[7] = plugin.getConfig().getDouble("WaterBreathing.Splash.Extra.Divide.Multiplier");
		MaxAffected[7] = plugin.getConfig().getInt("WaterBreathing.Splash.Extra.MaxAffected");
		
		// Loads the WEAKNESS
		Potion_Enabled[8] = plugin.getConfig().getBoolean("Weakness.Enable");
		// Weakness uses potion index 8; its modifier switch is Modifier[1].
		Times_Weakness[0] = plugin.getConfig().getInt("Weakness.Drink.Time.Base");
		Times_Weakness[1] = plugin.getConfig().getInt("Weakness.Drink.Time.Extended");
		Times_Weakness[2] = plugin.getConfig().getInt("Weakness.Splash.Time.Base");
		Times_Weakness[3] = plugin.getConfig().getInt("Weakness.Splash.Time.Extended");
		Divides[8] = plugin.getConfig().getBoolean("Weakness.Splash.Extra.Divide.Allow");
		Multiplier[8] = plugin.getConfig().getDouble("Weakness.Splash.Extra.Divide.Multiplier");
		MaxAffected[8] = plugin.getConfig().getInt("Weakness.Splash.Extra.MaxAffected");
		if (plugin.getConfig().getBoolean("Weakness.Modifier.Enable"))
		{
			Modifier[1] = true;
			// Read with getDouble, unlike the other modifier levels, which are integers.
			WeaknessDecrease = plugin.getConfig().getDouble("Weakness.Modifier.LevelOne");
			System.out.println("[PotionControl] Weakness Modifier Enabled");
		}
		else
		{
			Modifier[1] = false;
			WeaknessDecrease = 0.0;
		}
		
		// Loads the SLOWNESS
		Potion_Enabled[9] = plugin.getConfig().getBoolean("Slowness.Enable");
		// Slowness uses potion index 9 and Modifier[7], with a single modifier level stored in
		// Times_Slowness[4].
		Times_Slowness[0] = plugin.getConfig().getInt("Slowness.Drink.Time.Base");
		Times_Slowness[1] = plugin.getConfig().getInt("Slowness.Drink.Time.Extended");
		Times_Slowness[2] = plugin.getConfig().getInt("Slowness.Splash.Time.Base");
		Times_Slowness[3] = plugin.getConfig().getInt("Slowness.Splash.Time.Extended");
		Divides[9] = plugin.getConfig().getBoolean("Slowness.Splash.Extra.Divide.Allow");
		Multiplier[9] = plugin.getConfig().getDouble("Slowness.Splash.Extra.Divide.Multiplier");
		MaxAffected[9] = plugin.getConfig().getInt("Slowness.Splash.Extra.MaxAffected");
		
		if (plugin.getConfig().getBoolean("Slowness.Modifier.Enable"))
		{
			Modifier[7] = true;
			Times_Slowness[4] = plugin.getConfig().getInt("Slowness.Modifier.LevelOne");
			System.out.println("[PotionControl] Slowness Modifier Enabled");
		}
		else
		{
			Modifier[7] = false;
			Times_Slowness[4] = 0;
		}
		
		// Loads the INSTANT HEALTH
		Potion_Enabled[10] = plugin.getConfig().getBoolean("InstantHealth.Enable");
		// Instant potions have no duration keys, and their divide and max-affected keys sit
		// directly under the potion name rather than under Splash.Extra; instant health uses
		// potion index 10 and Modifier[4].
		Divides[10] = plugin.getConfig().getBoolean("InstantHealth.Divide.Allow");
		Multiplier[10] = plugin.getConfig().getDouble("InstantHealth.Divide.Multiplier");
		MaxAffected[10] = plugin.getConfig().getInt("InstantHealth.MaxAffected");
		if (plugin.getConfig().getBoolean("InstantHealth.Modifier.Enable"))
		{
			Modifier[4] = true;
			Health_Instant[0] = plugin.getConfig().getInt("InstantHealth.Modifier.LevelOne");
			Health_Instant[1] = plugin.getConfig().getInt("InstantHealth.Modifier.LevelTwo");
		}
		else
		{
			Modifier[4] = false;
			Health_Instant[0] = 0;
			Health_Instant[1] = 0;
		}
		
		// Loads the INSTANT DAMAGE
		Potion_Enabled[11] = plugin.getConfig().getBoolean("InstantDamage.Enable");
		// Instant damage uses potion index 11 and Modifier[5].
		Divides[11] = plugin.getConfig().getBoolean("InstantDamage.Divide.Allow");
		Multiplier[11] = plugin.getConfig().getDouble("InstantDamage.Divide.Multiplier");
		MaxAffected[11] = plugin.getConfig().getInt("InstantDamage.MaxAffected");
		if (plugin.getConfig().getBoolean("InstantDamage.Modifier.Enable"))
		{
			Modifier[5] = true;
			Damage_Instant[0] = plugin.getConfig().getInt("InstantDamage.Modifier.LevelOne");
			Damage_Instant[1] = plugin.getConfig().getInt("InstantDamage.Modifier.LevelTwo");
		}
		else
		{
			Modifier[5] = false;
			Damage_Instant[0] = 0;
			Damage_Instant[1] = 0;
		}
		
		System.out.println("[PotionControl] Loaded Config File");
	}
	
	/**
	 * Maps a loose spelling of a container to an InventoryType constant name, or returns null when
	 * none fits. Pattern.matches must match the whole string, and patterns are tried in order, so
	 * the first match wins. For example "brew" and "BREWING STAND" give BREWING, "ender_chest" and
	 * "end" give ENDER_CHEST, and "hop" gives HOPPER.
	 */
	public static String DoesStorageExist(String storage)
	{
		// The patterns hold only uppercase letters, so upper-casing here makes the match
		// case-insensitive; a null argument throws at this call.
		storage = storage.toUpperCase();
		boolean brewingpattern = Pattern.matches("BREW(ING)?( )*(STAND)?",storage);
		if (brewingpattern)
			return "BREWING";
		// "TRAPPED CHEST", "TRAP CHEST" and "CHEST" all collapse to CHEST; because the match
		// covers the whole string, "ENDER CHEST" fails here and falls through to the ender
		// pattern.
		boolean chestpattern = Pattern.matches("(TRAPP?(ED)?)?( )*CHEST",storage);
		if (chestpattern)
			return "CHEST";
		// Accepts spellings such as DISPENSE, DISPENSER and DISPENSOR.
		boolean dispenserpattern = Pattern.matches("DISPENS(E|O)R?(ING)?", storage);
		if (dispenserpattern)
			return "DISPENSER";
		// Accepts DROP, DROPER, DROPPER and DROPPING.
		boolean dropperpattern = Pattern.matches("DROPP?(ER)?(ING)?", storage);
		if (dropperpattern)
			return "DROPPER";
		boolean enderchestpattern = Pattern.matches("END(ER)?( |_)*(CHEST)?",storage);
		if (enderchestpattern)
			return "ENDER_CHEST";
		// Accepts FURNACE and FURNACING, along with a few shortened forms.
		boolean furancepattern = Pattern.matches("FURNACE?R?(ING)?", storage);
		if (furancepattern)
			return "FURNACE";
		// Accepts HOP, HOPER and HOPPER.
		boolean hopperpattern = Pattern.matches("HOPP?(ER)?", storage);
		if (hopperpattern)
			return "HOPPER";
		// A null result makes LoadConfigFile log the entry and leave it out of StorageCheck.
		return null;
	}
	
	/**
	 * Returns a DamageCause constant name for a loose spelling, or null. Separators may be any run
	 * of underscores or spaces, or none at all, so "BLOCKEXPLODE" and "block explosion" both give
	 * BLOCK_EXPLOSION.
	 */
	public static String DoesDamageTypeExist(String damagecause)
	{
		damagecause = damagecause.toUpperCase();
		boolean blockexplosionpattern = Pattern.matches("BLOCK(_| )*EXPLO(DE|SION)",damagecause);
		if (blockexplosionpattern)
			return "BLOCK_EXPLOSION";
		boolean contactpattern = Pattern.matches("CONT(ACT)?",damagecause);
		if (contactpattern)
			return "CONTACT";
		boolean custompattern = Pattern.matches("CUST(OM)?",damagecause);
		if (custompattern)
			return "CUSTOM";
		boolean drowningpattern = Pattern.matches("DROWN(ING)?",damagecause);
		if (drowningpattern)
			return "DROWNING";
		boolean entityattackpattern = Pattern.matches("ENTITY(_| )*ATTACK",damagecause);
		if (entityattackpattern)
			return "ENTITY_ATTACK";
		boolean entityexplosionpattern = Pattern.matches("ENTITY(_| )*EXPLO(DE|SION)",damagecause);
		if (entityexplosionpattern)
			return "ENTITY_EXPLOSION";
		
		// FALL is tested before FALLING_BLOCK, but since the match covers the whole string,
		// "FALLING BLOCK" does not stop here and reaches the next pattern.
		boolean fallpattern = Pattern.matches("FALL(ING)?",damagecause);
		if (fallpattern)
			return "FALL";
		boolean fallblockpattern = Pattern.matches("FALL(ING)?(_| )*BLOCK",damagecause);
		if (fallblockpattern)
			return "FALLING_BLOCK";
		// Matches only the exact word FIRE, so "FIRE TICK" falls through to the FIRE_TICK pattern
		// below.
		boolean firepattern = Pattern.matches("FIRE",damagecause);
		if (firepattern)
			return "FIRE";
		boolean firetickpattern = Pattern.matches("FIRE(_| )*TICK?",damagecause);
		if (firetickpattern)
			return "FIRE_TICK";
		boolean lavapattern = Pattern.matches("LAVA",damagecause);
		if (lavapattern)
			return "LAVA";
		boolean lightningpattern = Pattern.matches("LIGHTN?ING",damagecause);
		if (lightningpattern)
			return "LIGHTNING";
		boolean magicpattern = Pattern.matches("MAGIC",damagecause);
		if (magicpattern)
			return "MAGIC";
		boolean meltingpattern = Pattern.matches("MELT(ING)?",damagecause);
		if (meltingpattern)
			return "MELTING";
		boolean poisonpattern = Pattern.matches("POISON",damagecause);
		if (poisonpattern)
			return "POISON";
		boolean projectilepattern = Pattern.matches("PROJECT(ILE)?",damagecause);
		if (projectilepattern)
			return "PROJECTILE";
		
		// Accepts STARVE and STARVATION among other forms.
		boolean starvationpattern = Pattern.matches("STARVE?(ATION)?",damagecause);
		if (starvationpattern) 
			return "STARVATION";
		// Accepts SUFFOCATION as well as shorter stems.
		boolean suffoicationpattern = Pattern.matches("SUFFOCAE?(TION)?",damagecause);
		if (suffoicationpattern)
			return "SUFFOCATION";
		boolean suicidepattern = Pattern.matches("SUICIDE",damagecause);
		if (suicidepattern)
			return "SUICIDE";
		boolean thornspattern = Pattern.matches("THORNS?",damagecause);
		if (thornspattern)
			return "THORNS";
		// Three spellings, VOID, ABYSS and ABIS, all map to VOID.
		boolean voidpattern = Pattern.matches("(VOID|ABYSS|ABIS)",damagecause);
		if (voidpattern)
			return "VOID";
		boolean witherpattern = Pattern.matches("WITH(ER)?",damagecause);
		if (witherpattern)
			return "WITHER";
		
		// A null result makes LoadConfigFile log the entry and leave it out of IgnoredDamages.
		return null;
	}
	
	/**
	 * Combines a source word (COMBAT, ARROW, SNOWBALL) with a target (MOB HOSTILE, MOB PASSIVE,
	 * PLAYER) to give one of nine fixed names, which are the plugin's own strings rather than
	 * DamageCause names. Words may be separated by spaces, underscores or nothing, so "snowball
	 * mob_passive" gives SNOWBALL_MOB_PASSIVE.
	 */
	public static String DoesAttackTypeExist(String damagecause)
	{
		damagecause = damagecause.toUpperCase();
		boolean combatmobhostilepattern = Pattern.matches("COMBAT(_| )*MOB(_| )*HOSTILE",damagecause);
		if (combatmobhostilepattern)
			return "COMBAT_MOB_HOSTILE";
		boolean combatmobpassivepattern = Pattern.matches("COMBAT(_| )*MOB(_| )*PASSIVE",damagecause);
		if (combatmobpassivepattern)
			return "COMBAT_MOB_PASSIVE";
		boolean combatplayerpattern = Pattern.matches("COMBAT(_| )*PLAYER",damagecause);
		if (combatplayerpattern)
			return "COMBAT_PLAYER";
		
		boolean arrowmobhostilepattern = Pattern.matches("ARROW(_| )*MOB(_| )*HOSTILE",damagecause);
		if (arrowmobhostilepattern)
			return "ARROW_MOB_HOSTILE";
		boolean arrowmobpassivepattern = Pattern.matches("ARROW(_| )*MOB(_| )*PASSIVE",damagecause);
		if (arrowmobpassivepattern)
			return "ARROW_MOB_PASSIVE";
		boolean arrowplayerpattern = Pattern.matches("ARROW(_| )*PLAYER",damagecause);
		if (arrowplayerpattern)
			return "ARROW_PLAYER";
		
		boolean snowballmobhostilepattern = Pattern.matches("SNOWBALL(_| )*MOB(_| )*HOSTILE",damagecause);
		if (snowballmobhostilepattern)
			return "SNOWBALL_MOB_HOSTILE";
		boolean snowballmobpassivepattern = Pattern.matches("SNOWBALL(_| )*MOB(_| )*PASSIVE",damagecause);
		if (snowballmobpassivepattern)
			return "SNOWBALL_MOB_PASSIVE";
		boolean snowballplayerpattern = Pattern.matches("SNOWBALL(_| )*PLAYER",damagecause);
		if (snowballplayerpattern)
			return "SNOWBALL_PLAYER";
		return null;
	}
	
	/**
	 * Returns the IgnoredAttacks field itself, not a copy, so a caller that modifies it changes
	 * what every later caller sees.
	 */
	public static List<String> getAllowedAttacks()
	{
		return IgnoredAttacks;
	}
	
	/**
	 * Checks the block type id alone first, then id:data. For a block with id 35 and data 14 it
	 * looks for "35" and then "35:14" among the configured strings, returning true on either.
	 */
	public static Boolean getBlockPlaceAllowed(Block block)
	{
		int id = block.getTypeId();
		int dura = block.getData();
		if (IgnoredPlacedBlocks.contains("" + id) || IgnoredPlacedBlocks.contains(id))
			return true;
		if (IgnoredPlacedBlocks.contains(id + ":" + dura) || IgnoredPlacedBlocks.contains(id + ":" + dura))
			return true;
		return false;
	}
	
	/**
	 * Same two-step lookup as getBlockPlaceAllowed, run against the ignored broken-blocks list.
	 */
	public static Boolean getBlockBreakAllowed(Block block)
	{
		int id = block.getTypeId();
		int dura = block.getData();
		if (IgnoredBrokenBlocks.contains("" + id) || IgnoredBrokenBlocks.contains(id))
			return true;
		if (IgnoredBrokenBlocks.contains(id + ":" + dura) || IgnoredBrokenBlocks.contains(id + ":" + dura))
			return true;
		return false;
	}
	
	/**
	 * A null type returns false. Otherwise the enum name is looked up in StorageCheck; a chest
	 * inventory yields "CHEST", which is present only if the config listed a spelling that
	 * DoesStorageExist turned into CHEST.
	 */
	public static Boolean getUpdaterCheckStorage(InventoryType storage)
	{
		if (storage == null)
			return false;
		String storagename = storage.name().toUpperCase();
		if (StorageCheck.contains(storagename))
			return true;
		else
			return false;
	}
	
	/**
	 * A null cause returns false. Otherwise the cause's enum name is looked up in IgnoredDamages,
	 * which holds only names produced by DoesDamageTypeExist.
	 */
	public static Boolean getInvisibilityCheckDamageType(EntityDamageEvent.DamageCause damage)
	{
		if (damage == null)
			return false;
		String damageename = damage.name().toUpperCase();
		if (IgnoredDamages.contains(damageename))
			return true;
		else
			return false;
	}
	// Returns true if it has to update login and false if it has not
	public static Boolean getUpdaterLogin()
	{
		return Existing[0];
	}
	
	public static Boolean getUpdaterStorage()
	{
		return Existing[1];
	}
	
	public static Boolean getUpdaterWorldChange()
	{
		return Existing[2];
	}
	
	public static Boolean getMultiLanguageSupport()
	{
		return multilanguagesupport;
	}
	
	/** getWorldEnabled
	 * A method to return if a world is enabled or not
	 * @param world The world passed to see if it is enabled
	 * @return TRUE if enabled, FALSE if disabled
	 */
	public static Boolean getWorldEnabled(World world)
	{
		// An empty list returns true for every world without touching the world argument.
		// Otherwise the world's name is lower-cased to match the stored entries, so a config entry
		// "World_Nether" disables a world named "world_nether".
		if (DisabledWorlds == null || DisabledWorlds.size() == 0)
		{
			return true;
		}
		else if (DisabledWorlds.contains(world.getName().toLowerCase()))
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	// Returns true if it does and false if not.
	public static Boolean getMobSplash()
	{
		return Mobs[0];
	}
	
	public static Boolean getMobDivide()
	{
		return Mobs[1];
	}
	
	public static Boolean getMobExtra()
	{
		return Mobs[2];
	}
	
	public static Boolean getStackUpdateBrew()
	{
		// Reads RemoveStacksOnBrew; like every getter here, it returns null if LoadConfigFile has
		// not run.
		return Stacks[0];
	}
	
	public static Boolean getStackUpdateStorage()
	{
		return Stacks[1];
	}
	
	public static Boolean getInvisibilityRemoveOnBlockPlace()
	{
		return Invisiblity[0];
	}
	
	public static Boolean getInvisibilityRemoveOnBlockBreak()
	{
		return Invisiblity[1];
	}
	
	public static Boolean getInvisibilityRemoveOnDamage()
	{
		return Invisiblity[2];
	}
	
	public static Boolean getInvisibilityRemoveOnAttack()
	{
		return Invisiblity[3];
	}
	
	/**
	 * Check this before the delay and range getters below: when it is false, their slots are not
	 * loaded.
	 */
	public static Boolean getInvisibilityRangeEnabled()
	{
		return Invisiblity[4];
	}
	
	public static Integer getInvisibilityRangeDelay()
	{
		return InvisiblityArmour[0];
	}
	
	public static Integer getInvisibilityRangeHelm()
	{
		return InvisiblityArmour[1];
	}
	
	public static Integer getInvisibilityRangeChestPlate()
	{
		return InvisiblityArmour[2];
	}
	
	public static Integer getInvisibilityRangeLeggings()
	{
		return InvisiblityArmour[3];
	}
	
	public static Integer getInvisibilityRangeBoot()
	{
		return InvisiblityArmour[4];
	}
	
	public static Integer getStrengthDrinkBase()
	{
		// Slots 0 to 5 of Times_Strength back the six strength duration getters, with drink base,
		// level two and extended first, then the splash values.
		return Times_Strength[0];
	}
	
	public static Integer getStrengthDrinkTwo()
	{
		return Times_Strength[1];
	}
	
	public static Integer getStrengthDrinkExtended()
	{
		return Times_Strength[2];
	}
	
	public static Integer getStrengthSplashBase()
	{
		return Times_Strength[3];
	}
	
	public static Integer getStrengthSplashTwo()
	{
		return Times_Strength[4];
	}
	
	public static Integer getStrengthSplashExtended()
	{
		return Times_Strength[5];
	}
	
	public static Boolean getStrengthModifier()
	{
		return Modifier[0];
	}
	
	/**
	 * Returns 0 when the strength modifier is off, because LoadConfigFile zeroes this slot in that
	 * case.
	 */
	public static Integer getStrengthModifierLevelOne()
	{
		return Times_Strength[6];
	}
	
	public static Integer getStrengthModifierLevelTwo()
	{
		return Times_Strength[7];
	}
	
	public static Integer getRegenDrinkBase()
	{
		return Times_Regen[0];
	}
	
	public static Integer getRegenDrinkTwo()
	{
		return Times_Regen[1];
	}
	
	public static Integer getRegenDrinkExtended()
	{
		return Times_Regen[2];
	}
	
	public static Integer getRegenSplashBase()
	{
		return Times_Regen[3];
	}

	public static Integer getRegenSplashTwo()
	{
		return Times_Regen[4];
	}
	
	public static Integer getRegenSplashExtended()
	{
		return Times_Regen[5];
	}
	
	public static Boolean getRegenModifier()
	{
		return Modifier[2];
	}
	
	/**
	 * Index 0 of the tick and amount pairs; use it with getRegenHealthAmountOne for level one.
	 */
	public static Integer getRegenHealthTickOne()
	{
		return Health_Regen[0];
	}
	
	public static Integer getRegenHealthAmountOne()
	{
		return Health_Regen[1];
	}
	
	public static Integer getRegenHealthTickTwo()
	{
		return Health_Regen[2];
	}
	
	public static Integer getRegenHealthAmountTwo()
	{
		return Health_Regen[3];
	}
	
	public static Integer getSpeedDrinkBase()
	{
		return Times_Speed[0];
	}
	
	public static Integer getSpeedDrinkTwo()
	{
		return Times_Speed[1];
	}
	
	public static Integer getSpeedDrinkExtended()
	{
		return Times_Speed[2];
	}
	
	public static Integer getSpeedSplashBase()
	{
		return Times_Speed[3];
	}
	
	public static Integer getSpeedSplashTwo()
	{
		return Times_Speed[4];
	}
	
	public static Integer getSpeedSplashExtended()
	{
		return Times_Speed[5];
	}
	
	/**
	 * Reads Modifier[6], not index 2, because modifier switches have their own order.
	 */
	public static Boolean getSpeedModifier()
	{
		return Modifier[6];
	}
	
	public static Integer getSpeedModifierLevelOne()
	{
		return Times_Speed[6];
	}
	
	public static Integer getSpeedModifierLevelTwo()
	{
		return Times_Speed[7];
	}
	
	public static Integer getPoisonDrinkBase()
	{
		return Times_Poison[0];
	}
	
	public static Integer getPoisonDrinkTwo()
	{
		return Times_Poison[1];
	}
	
	public static Integer getPoisonDrinkExtended()
	{
		return Times_Poison[2];
	}

	public static Integer getPoisonSplashBase()
	{
		return Times_Poison[3];
	}
	
	public static Integer getPoisonSplashTwo()
	{
		return Times_Poison[4];
	}
	
	public static Integer getPoisonSplashExtended()
	{
		return Times_Poison[5];
	}
	
	public static Boolean getPoisonModifier()
	{
		return Modifier[3];
	}
	
	/**
	 * Index 0 of the poison tick and amount pairs; use it with getPoisonDamageAmountOne for level
	 * one.
	 */
	public static Integer getPoisonDamageTickOne()
	{
		return Damage_Poison[0];
	}
	
	public static Integer getPoisonDamageAmountOne()
	{
		return Damage_Poison[1];
	}
	
	public static Integer getPoisonDamageTickTwo()
	{
		return Damage_Poison[2];
	}
	
	public static Integer getPoisonDamageAmountTwo()
	{
		return Damage_Poison[3];
	}
	
	/**
	 * Fire resistance has only base and extended durations, so these four getters cover its whole
	 * Times_Fire array.
	 */
	public static Integer getFireResistanceDrinkBase()
	{
		return Times_Fire[0];
	}
	
	public static Integer getFireResistanceDrinkExtended()
	{
		return Times_Fire[1];
	}
	
	public static Integer getFireResistanceSplashBase()
	{
		return Times_Fire[2];
	}
	
	public static Integer getFireResistanceSplashExtended()
	{
		return Times_Fire[3];
	}
	
	public static Integer getInvisibilityDrinkBase()
	{
		return Times_Invis[0];
	}
	
	public static Integer getInvisibilityDrinkExtended()
	{
		return Times_Invis[1];
	}
	
	public static Integer getInvisibilitySplashBase()
	{
		return Times_Invis[2];
	}
	
	public static Integer getInvisibilitySplashExtended()
	{
		return Times_Invis[3];
	}
	
	public static Integer getNightVisionDrinkBase()
	{
		return Times_NightVision[0];
	}
	
	public static Integer getNightVisionDrinkExtended()
	{
		return Times_NightVision[1];
	}
	
	public static Integer getNightVisionSplashBase()
	{
		return Times_NightVision[2];
	}
	
	public static Integer getNightVisionSplashExtended()
	{
		return Times_NightVision[3];
	}
	
	public static Integer getWaterBreathingDrinkBase()
	{
		return Times_WaterBreathing[0];
	}
	
	public static Integer getWaterBreathingDrinkExtended()
	{
		return Times_WaterBreathing[1];
	}
	
	public static Integer getWaterBreathingSplashBase()
	{
		return Times_WaterBreathing[2];
	}
	
	public static Integer getWaterBreathingSplashExtended()
	{
		return Times_WaterBreathing[3];
	}
	
	public static Integer getWeaknessDrinkBase()
	{
		return Times_Weakness[0];
	}
	
	public static Integer getWeaknessDrinkExtended()
	{
		return Times_Weakness[1];
	}
	
	public static Integer getWeaknessSplashBase()
	{
		return Times_Weakness[2];
	}
	
	public static Integer getWeaknessSplashExtended()
	{
		return Times_Weakness[3];
	}
	
	public static Boolean getWeaknessModifier()
	{
		// Reads Modifier[1], the weakness slot in the modifier order.
		return Modifier[1];
	}
	
	/**
	 * Returns a Double, unlike the integer modifier levels, and 0.0 when the weakness modifier is
	 * off.
	 */
	public static Double getWeaknessModifierLevelOne()
	{
		return WeaknessDecrease;
	}
	
	public static Integer getSlownessDrinkBase()
	{
		return Times_Slowness[0];
	}
	
	public static Integer getSlownessDrinkExtended()
	{
		return Times_Slowness[1];
	}
	
	public static Integer getSlownessSplashBase()
	{
		return Times_Slowness[2];
	}
	
	public static Integer getSlownessSplashExtended()
	{
		return Times_Slowness[3];
	}
	
	public static Boolean getSlownessModifier()
	{
		return Modifier[7];
	}
	
	/**
	 * Slot 4 of Times_Slowness; slowness has no level-two modifier value.
	 */
	public static Integer getSlownessModifierLevelOne()
	{
		return Times_Slowness[4];
	}
	
	/**
	 * Returns 0 when the instant health modifier is disabled.
	 */
	public static Integer getInstantHealthLevelOne()
	{
		return Health_Instant[0];
	}
	
	public static Integer getInstantHealthLevelTwo()
	{
		return Health_Instant[1];
	}
	
	public static Boolean getInstantHealthModifier()
	{
		return Modifier[4];
	}
	
	/**
	 * Returns 0 when the instant damage modifier is disabled.
	 */
	public static Integer getInstantDamageLevelOne()
	{
		return Damage_Instant[0];
	}
	
	public static Integer getInstantDamageLevelTwo()
	{
		return Damage_Instant[1];
	}
	
	public static Boolean getInstantDamageModifier()
	{
		return Modifier[5];
	}

	/**
	 * The MaxAffected getters follow the shared potion index, from 0 for strength to 11 for
	 * instant damage.
	 */
	public static Integer getStrengthMaxAffected()
	{
		return MaxAffected[0];
	}
	
	public static Integer getRegenMaxAffected()
	{
		return MaxAffected[1];
	}
	
	public static Integer getSpeedMaxAffected()
	{
		return MaxAffected[2];
	}
	
	public static Integer getPoisonMaxAffected()
	{
		return MaxAffected[3];
	}
	
	public static Integer getFireResistanceMaxAffected()
	{
		return MaxAffected[4];
	}
	
	public static Integer getInvisibilityMaxAffected()
	{
		return MaxAffected[5];
	}
	
	public static Integer getNightVisionMaxAffected()
	{
		return MaxAffected[6];
	}
	
	public static Integer getWaterBreathingMaxAffected()
	{
		return MaxAffected[7];
	}
	
	public static Integer getWeaknessMaxAffected()
	{
		return MaxAffected[8];
	}
	
	public static Integer getSlownessMaxAffected()
	{
		return MaxAffected[9];
	}
	
	public static Integer getInstantHealthMaxAffected()
	{
		// Read from InstantHealth.MaxAffected rather than a Splash.Extra key.
		return MaxAffected[10];
	}
	
	public static Integer getInstantDamageMaxAffected()
	{
		return MaxAffected[11];
	}

	/**
	 * Each potion has three getters, for its divide flag, its multiplier and its enabled flag, all
	 * at that potion's shared index.
	 */
	public static Boolean getStrengthDivideAllow()
	{
		return Divides[0];
	}
	
	public static Double getStrengthDivideMultiplier()
	{
		// Read with getDouble, so a fractional multiplier in the config keeps its fraction.
		return Multiplier[0];
	}
	
	public static Boolean getStrengthEnabled()
	{
		return Potion_Enabled[0];
	}
	
	public static Boolean getRegenDivideAllow()
	{
		return Divides[1];
	}
	
	public static Double getRegenDivideMultiplier()
	{
		return Multiplier[1];
	}
	
	public static Boolean getRegenEnabled()
	{
		return Potion_Enabled[1];
	}
	
	public static Boolean getSpeedDivideAllow()
	{
		return Divides[2];
	}
	
	public static Double getSpeedDivideMultiplier()
	{
		return Multiplier[2];
	}
	
	public static Boolean getSpeedEnabled()
	{
		return Potion_Enabled[2];
	}
	
	public static Boolean getPoisonDivideAllow()
	{
		return Divides[3];
	}
	
	public static Double getPoisonDivideMultiplier()
	{
		return Multiplier[3];
	}
	
	public static Boolean getPoisonEnabled()
	{
		return Potion_Enabled[3];
	}
	
	public static Boolean getFireResistanceDivideAllow()
	{
		return Divides[4];
	}
	
	public static Double getFireResistanceDivideMultiplier()
	{
		return Multiplier[4];
	}
	
	public static Boolean getFireResistanceEnabled()
	{
		return Potion_Enabled[4];
	}
	
	public static Boolean getInvisibilityDivideAllow()
	{
		return Divides[5];
	}
	
	public static Double getInvisibilityDivideMultiplier()
	{
		return Multiplier[5];
	}
	
	public static Boolean getInvisibilityEnabled()
	{
		return Potion_Enabled[5];
	}
	
	public static Boolean getNightVisionDivideAllow()
	{
		return Divides[6];
	}
	
	public static Double getNightVisionDivideMultiplier()
	{
		return Multiplier[6];
	}
	
	public static Boolean getNightVisionEnabled()
	{
		return Potion_Enabled[6];
	}
	
	public static Boolean getWaterBreathingDivideAllow()
	{
		return Divides[7];
	}
	
	public static Double getWaterBreathingDivideMultiplier()
	{
		return Multiplier[7];
	}
	
	public static Boolean getWaterBreathingEnabled()
	{
		return Potion_Enabled[7];
	}
	
	public static Boolean getWeaknessDivideAllow()
	{
		return Divides[8];
	}
	
	public static Double getWeaknessDivideMultiplier()
	{
		return Multiplier[8];
	}
	
	public static Boolean getWeaknessEnabled()
	{
		return Potion_Enabled[8];
	}
	
	public static Boolean getSlownessDivideAllow()
	{
		return Divides[9];
	}
	
	public static Double getSlownessDivideMultiplier()
	{
		return Multiplier[9];
	}
	
	public static Boolean getSlownessEnabled()
	{
		return Potion_Enabled[9];
	}
	
	public static Boolean getInstantHealthDivideAllow()
	{
		return Divides[10];
	}
	
	public static Double getInstantHealthDivideMultiplier()
	{
		// Read from InstantHealth.Divide.Multiplier, without the Splash.Extra prefix the other
		// potions use.
		return Multiplier[10];
	}
	
	public static Boolean getInstantHealthEnabled()
	{
		return Potion_Enabled[10];
	}
	
	public static Boolean getInstantDamageDivideAllow()
	{
		return Divides[11];
	}
	
	public static Double getInstantDamageDivideMultiplier()
	{
		return Multiplier[11];
	}
	
	/**
	 * Index 11, the last of the twelve per-potion slots.
	 */
	public static Boolean getInstantDamageEnabled()
	{
		return Potion_Enabled[11];
	}	
}
