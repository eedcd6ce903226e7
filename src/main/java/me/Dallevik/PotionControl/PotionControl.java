/*
 * Starts the plug-in. On enable it prepares and loads the configuration, creates the listeners,
 * starts the repeating tasks and runs the update check, in that order.
 */
package me.Dallevik.PotionControl;

import me.Dallevik.PotionControl.Listener.AttackListener;
import me.Dallevik.PotionControl.Listener.BrewListener;
import me.Dallevik.PotionControl.Listener.InventoryChanger;
import me.Dallevik.PotionControl.Listener.InvisibilityListener;
import me.Dallevik.PotionControl.Listener.PotionUseListener;
import me.Dallevik.PotionControl.Tasks.InvisibilityRangeChanger;
import me.Dallevik.PotionControl.Tasks.MovementChanger;

import org.bukkit.plugin.java.JavaPlugin;

public class PotionControl extends JavaPlugin
{
	@Override
	public void onEnable()
	{
		// The default file is written first so that LoadConfigFile has a config.yml to read on a
		// first start; the handlers read the loaded Options when events fire.
		saveDefaultConfig();
		Options.LoadConfigFile(this);
		
		// Each listener registers itself
		new BrewListener(this);
		new InventoryChanger(this);
		new PotionUseListener(this);
		new InvisibilityListener(this);
		new AttackListener(this);
		
		MovementChanger.StartMovementChanger(this);
		// The range task is chosen once here, from the Options just loaded.
		if (Options.getInvisibilityRangeEnabled())
		{
			InvisibilityRangeChanger.StartInvisibilityRangeChanger(this);
		}
		UpdateChecker.CheckForUpdate(this);
		System.out.println("[PotionControl] Enabled");
	}
}
