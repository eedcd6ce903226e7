/*
 * Checks that starting the plug-in writes a config.yml into an empty data folder and logs what it
 * does with the values in that config. It also checks that the Options lookups turn loosely
 * written names into constant names. Storage containers, damage types, attack types, a missing key
 * and disabled worlds are each checked through lines in the log.
 */
package me.Dallevik.PotionControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class StartTest extends ServerTestBase
{
	@Test
	public void startSavesTheConfigAndLogsWhatItReads() throws Exception
	{
		File datafolder = folder.newFolder("Fresh");
		// Constructing a Server makes it the one Bukkit.getServer returns, so the plug-in loaded
		// next works against this server.
		server = new org.bukkit.Server();
		server.loadPlugin(datafolder);
		// The folder was just created empty, so the file can only have been written by the
		// plug-in's start.
		assertTrue(new File(datafolder, "config.yml").exists());

		// Barrel, Nonsense and Kick are names the plug-in should reject, while Fall is accepted,
		// as the assertion below shows. "~" is a YAML null, which FileConfiguration.contains
		// reports as absent, so the default-value message follows.
		load("Check: [Chest, Barrel]", "Invisibility.Options.Remove.IgnoredDamage: [Fall, Nonsense]",
				"Invisibility.Options.Remove.IgnoredAttacks: [Kick]", "MultiLanguageSupport: ~", "DisabledWorlds: [Nether]");
		String log = log();
		assertTrue(log.contains("[PotionControl] Loaded storage container: CHEST"));
		assertTrue(log.contains("[PotionControl] Could not load storage container: BARREL"));
		assertTrue(log.contains("[PotionControl] Could not load damage type Nonsense"));
		assertFalse(log.contains("Could not load damage type Fall"));
		assertTrue(log.contains("[PotionControl] Could not load attack type Kick"));
		// Both messages must appear on consecutive log lines.
		assertTrue(log.contains("[PotionControl] Your config is missing 'MultiLanguageSupport'\n[PotionControl] Using Default Value: true"));
		assertTrue(log.contains("[PotionControl] Disabled World: Nether"));
		assertTrue(log.contains("[PotionControl] Enabled"));
	}

	@Test
	public void optionsNameTheStoragesDamagesAndAttacksTheyKnow()
	{
		// Case, spaces and underscores do not matter, and near names map to one constant: "Trapped
		// Chest" gives CHEST and "Dispensor" gives DISPENSER. Unknown names give null.
		assertEquals("BREWING", Options.DoesStorageExist("brewing stand"));
		assertEquals("CHEST", Options.DoesStorageExist("Trapped Chest"));
		assertEquals("ENDER_CHEST", Options.DoesStorageExist("ender_chest"));
		assertEquals("DISPENSER", Options.DoesStorageExist("Dispensor"));
		assertNull(Options.DoesStorageExist("Barrel"));

		assertEquals("BLOCK_EXPLOSION", Options.DoesDamageTypeExist("block explode"));
		// "Falling Block" must give FALLING_BLOCK even though "Falling" alone gives FALL.
		assertEquals("FALLING_BLOCK", Options.DoesDamageTypeExist("Falling Block"));
		assertEquals("FALL", Options.DoesDamageTypeExist("Falling"));
		assertEquals("VOID", Options.DoesDamageTypeExist("abyss"));
		assertNull(Options.DoesDamageTypeExist("Hunger"));

		assertEquals("COMBAT_MOB_HOSTILE", Options.DoesAttackTypeExist("combat mob hostile"));
		assertEquals("ARROW_PLAYER", Options.DoesAttackTypeExist("Arrow_Player"));
		// Underscores may be left out entirely.
		assertEquals("SNOWBALL_MOB_PASSIVE", Options.DoesAttackTypeExist("SNOWBALLMOBPASSIVE"));
		assertNull(Options.DoesAttackTypeExist("Sword Player"));
	}
}
