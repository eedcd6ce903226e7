/*
 * Rewrites the bottles in a brewing stand when it fires a BrewEvent, replacing potions with stacks
 * built by the per-effect Changer classes, each gated by an Options switch. The constructor
 * registers the listener, after which the server calls onBrew for each brew event. onBrew filters
 * out events it should ignore, picks one branch by the ingredient's material, and walks bottle
 * slots 0 to 2. In each slot it matches the data value, and in most branches the potion's effect
 * name, against fixed values to choose which Changer getter supplies the replacement.
 * Options.getStackUpdateBrew decides whether a replacement keeps the old slot's stack size.
 */
package me.Dallevik.PotionControl.Listener;

import me.Dallevik.PotionControl.Changer.FireResistance;
import me.Dallevik.PotionControl.Changer.Invisibility;
import me.Dallevik.PotionControl.Changer.NightVision;
import me.Dallevik.PotionControl.Changer.Poison;
import me.Dallevik.PotionControl.Changer.Regeneration;
import me.Dallevik.PotionControl.Changer.Slowness;
import me.Dallevik.PotionControl.Changer.Strength;
import me.Dallevik.PotionControl.Changer.Swiftness;
import me.Dallevik.PotionControl.Changer.WaterBreathing;
import me.Dallevik.PotionControl.Changer.Weakness;
import me.Dallevik.PotionControl.Options;
import me.Dallevik.PotionControl.PotionControl;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.BrewEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.Potion;

/**
 * Instances keep no state of their own between events; all work happens in onBrew once the
 * constructor has registered the listener.
 */
public class BrewListener implements Listener {
	/**
	 * Static, so it is shared by every instance: each constructor call overwrites it with the
	 * latest plugin. Within this class it is only read to reach the plugin manager during
	 * registration.
	 */
	public static PotionControl plugin;

	/**
	 * Registering inside the constructor means creating the object is enough to start receiving
	 * events. Constructing a second instance registers a second handler, so onBrew would then run
	 * twice for each brew.
	 */
	public BrewListener(PotionControl instance) {
		plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	/**
	 * The annotation does not set ignoreCancelled, so cancelled events still reach this method and
	 * are filtered by hand below.
	 */
	@EventHandler
	public void onBrew(BrewEvent event) {
		// Guards against an event with no block, since the world check on the next step needs the
		// block's world.
		if (event.getBlock() == null) {
			return;
		}
		// Per-world switch: in a world where Options reports the plugin disabled, the brew is left
		// untouched.
		if (Options.getWorldEnabled(event.getBlock().getWorld()) == false) {
			return;
		}
		// If another handler has already cancelled the brew, no slot is rewritten.
		if (event.isCancelled()) {
			return;
		}
		// Only the ingredient slot's item steers the branches below. The loops touch bottle slots
		// 0 to 2 only and never change the ingredient.
		ItemStack ingredient = event.getContents().getIngredient();
		if (ingredient == null) {
			return;
		}
		Material ingredienttype = ingredient.getType();
		// Nether wart gets no handling, so brews with it keep whatever the stand itself produces.
		if (ingredienttype == Material.NETHER_WARTS) {
			return;
		}
		// Each single-ingredient branch from here to the fish branch has the same shape: fetch one
		// replacement stack, overwrite every bottle slot that holds a POTION with data value 16,
		// then return. Slots with any other item or data value are left as they are. If the
		// effect's option is off, the condition fails, no later branch matches this material, and
		// the event is left unchanged.
		if ((ingredienttype == Material.BLAZE_POWDER) && (Options.getStrengthEnabled() == true)) {
			ItemStack strengthpot = Strength.getDrinkBase();
			// Slots 0, 1 and 2 are the bottle slots of the brewer inventory; the bound of 3 keeps
			// the loop off the ingredient slot.
			for (int i = 0; i < 3; i++) {
				ItemStack item = event.getContents().getItem(i);
				if ((item != null) && (item.getType() == Material.POTION)
						&& (event.getContents().getItem(i).getDurability() == 16)) {
					// With stack updating off, the replacement copies the old slot's amount, so a
					// slot holding 1 potion yields a replacement of amount 1. With it on, the
					// amount set by the Changer getter is kept.
					if (Options.getStackUpdateBrew() == false) {
						strengthpot.setAmount(item.getAmount());
					}
					event.getContents().setItem(i, strengthpot);
				}
			}
			// Returning skips the remaining material checks, none of which would match blaze
			// powder anyway.
			return;
		}
		// Ghast tear under the regeneration switch gives Regeneration.getDrinkBase() for each
		// matching slot.
		if ((ingredienttype == Material.GHAST_TEAR) && (Options.getRegenEnabled() == true)) {
			ItemStack pot = Regeneration.getDrinkBase();
			for (int i = 0; i < 3; i++) {
				ItemStack item = event.getContents().getItem(i);
				if ((item != null) && (item.getType() == Material.POTION)
						&& (event.getContents().getItem(i).getDurability() == 16)) {
					if (Options.getStackUpdateBrew() == false) {
						pot.setAmount(item.getAmount());
					}
					event.getContents().setItem(i, pot);
				}
			}
			return;
		}
		// Sugar under the speed switch gives the Swiftness base drink.
		if ((ingredienttype == Material.SUGAR) && (Options.getSpeedEnabled() == true)) {
			ItemStack pot = Swiftness.getDrinkBase();
			for (int i = 0; i < 3; i++) {
				ItemStack item = event.getContents().getItem(i);
				if ((item != null) && (item.getType() == Material.POTION)
						&& (event.getContents().getItem(i).getDurability() == 16)) {
					if (Options.getStackUpdateBrew() == false) {
						pot.setAmount(item.getAmount());
					}
					event.getContents().setItem(i, pot);
				}
			}
			return;
		}
		// Spider eye under the poison switch gives the Poison base drink.
		if ((ingredienttype == Material.SPIDER_EYE) && (Options.getPoisonEnabled() == true)) {
			ItemStack pot = Poison.getDrinkBase();
			for (int i = 0; i < 3; i++) {
				ItemStack item = event.getContents().getItem(i);
				if ((item != null) && (item.getType() == Material.POTION)
						&& (event.getContents().getItem(i).getDurability() == 16)) {
					if (Options.getStackUpdateBrew() == false) {
						pot.setAmount(item.getAmount());
					}
					event.getContents().setItem(i, pot);
				}
			}
			return;
		}
		// Magma cream under the fire resistance switch gives the FireResistance base drink.
		if ((ingredienttype == Material.MAGMA_CREAM) && (Options.getFireResistanceEnabled() == true)) {
			ItemStack pot = FireResistance.getDrinkBase();
			for (int i = 0; i < 3; i++) {
				ItemStack item = event.getContents().getItem(i);
				if ((item != null) && (item.getType() == Material.POTION)
						&& (event.getContents().getItem(i).getDurability() == 16)) {
					if (Options.getStackUpdateBrew() == false) {
						pot.setAmount(item.getAmount());
					}
					event.getContents().setItem(i, pot);
				}
			}
			return;
		}

		// Golden carrot under the night vision switch gives the NightVision base drink.
		if ((ingredienttype == Material.GOLDEN_CARROT) && (Options.getNightVisionEnabled() == true)) {
			ItemStack pot = NightVision.getDrinkBase();
			for (int i = 0; i < 3; i++) {
				ItemStack item = event.getContents().getItem(i);
				if ((item != null) && (item.getType() == Material.POTION)
						&& (event.getContents().getItem(i).getDurability() == 16)) {
					if (Options.getStackUpdateBrew() == false) {
						pot.setAmount(item.getAmount());
					}
					event.getContents().setItem(i, pot);
				}
			}
			return;
		}
		// Raw or cooked fish; data value 3 selects the pufferfish
		if (((ingredienttype == Material.RAW_FISH) || (ingredienttype == Material.COOKED_FISH))
				&& (Options.getWaterBreathingEnabled() == true)) {
			// Only data value 3 is converted. Any other fish falls through the remaining checks
			// without matching, so that brew is left unchanged.
			if (ingredient.getDurability() == 3) {
				ItemStack pot = WaterBreathing.getDrinkBase();
				for (int i = 0; i < 3; i++) {
					ItemStack item = event.getContents().getItem(i);
					if ((item != null) && (item.getType() == Material.POTION)
							&& (event.getContents().getItem(i).getDurability() == 16)) {
						if (Options.getStackUpdateBrew() == false) {
							pot.setAmount(item.getAmount());
						}
						event.getContents().setItem(i, pot);
					}
				}
				return;
			}
		}
		// This branch, like the redstone and glowstone branches, picks a result for each slot
		// separately and does not return. The checks after it test other materials, so nothing
		// further runs for this ingredient.
		if (ingredienttype == Material.FERMENTED_SPIDER_EYE) {
			for (int i = 0; i < 3; i++) {
				ItemStack item = event.getContents().getItem(i);
				if ((item != null) && (item.getType() == Material.POTION)) {
					// The data value and amount are captured before any replacement, because
					// setItem swaps in a new stack while the later tests and the amount restore
					// need the original values.
					short dura = item.getDurability();
					int itemamount = item.getAmount();
					// Slots with data value 16 or 64 turn straight into the base weakness drink
					// without reading an effect type. When weakness is off, such a slot goes down
					// the else path instead and changes only if its effect name and value match
					// one of the rules there.
					if (((dura == 16) || (dura == 64)) && (Options.getWeaknessEnabled() == true)) {
						event.getContents().setItem(i, Weakness.getDrinkBase());
						if (Options.getStackUpdateBrew() == false) {
							// getItem is read back after setItem, so the amount lands on the new
							// stack rather than on the replaced one.
							event.getContents().getItem(i).setAmount(itemamount);
						}
					} else {
						// potion is decoded from the slot before any replacement in this
						// iteration, so every effect-name test below sees the original effect even
						// after an earlier group has swapped the item. Each group needs a
						// different name, so at most one group fires per slot.
						Potion potion = Potion.fromItemStack(event.getContents().getItem(i));
						// Potions without a type or without an effect type are skipped; continue
						// also bypasses the amount restore at the end of this path.
						if ((potion.getType() == null) || (potion.getType().getEffectType() == null)) {
							continue;
						}
						// Effect names are compared case-insensitively with PotionEffectType
						// names. Night vision potions become invisibility, gated by the
						// invisibility switch rather than the night vision one. The data value
						// picks the drink or splash, base or extended getter; for example, 8262
						// yields Invisibility.getDrinkExtended().
						if ((potion.getType().getEffectType().getName().equalsIgnoreCase("NIGHT_VISION")) && (Options
								.getInvisibilityEnabled() == true)) {
							if ((dura == 8198) || (dura == 8230)) {
								event.getContents().setItem(i, Invisibility.getDrinkBase());
							}
							if (dura == 8262) {
								event.getContents().setItem(i, Invisibility.getDrinkExtended());
							}
							if ((dura == 16390) || (dura == 16422)) {
								event.getContents().setItem(i, Invisibility.getSplashBase());
							}
							if (dura == 16454) {
								event.getContents().setItem(i, Invisibility.getSplashExtended());
							}
						}
						// Strength maps to weakness in three tiers: 8201 gives the base drink,
						// 8265 the extended drink and 8233 the base drink again. 16393, 16457 and
						// 16425 give the matching splash forms. Any value not listed leaves the
						// slot unchanged.
						if ((potion.getType().getEffectType().getName().equalsIgnoreCase("INCREASE_DAMAGE"))
								&& (Options.getWeaknessEnabled() == true)) {
							if (dura == 8201) {
								event.getContents().setItem(i, Weakness.getDrinkBase());
							}
							if (dura == 8265) {
								event.getContents().setItem(i, Weakness.getDrinkExtended());
							}
							if (dura == 8233) {
								event.getContents().setItem(i, Weakness.getDrinkBase());
							}
							if (dura == 16393) {
								event.getContents().setItem(i, Weakness.getSplashBase());
							}
							if (dura == 16457) {
								event.getContents().setItem(i, Weakness.getSplashExtended());
							}
							if (dura == 16425) {
								event.getContents().setItem(i, Weakness.getSplashBase());
							}
						}
						// Regeneration also maps to weakness: 8193 gives the base drink, 8257 the
						// extended drink and 8225 the base drink. 16385, 16449 and 16417 give the
						// splash forms.
						if ((potion.getType().getEffectType().getName().equalsIgnoreCase("REGENERATION")) && (Options
								.getWeaknessEnabled() == true)) {
							if (dura == 8193) {
								event.getContents().setItem(i, Weakness.getDrinkBase());
							}
							if (dura == 8257) {
								event.getContents().setItem(i, Weakness.getDrinkExtended());
							}
							if (dura == 8225) {
								event.getContents().setItem(i, Weakness.getDrinkBase());
							}
							if (dura == 16385) {
								event.getContents().setItem(i, Weakness.getSplashBase());
							}
							if (dura == 16449) {
								event.getContents().setItem(i, Weakness.getSplashExtended());
							}
							if (dura == 16417) {
								event.getContents().setItem(i, Weakness.getSplashBase());
							}
						}
						// Fire resistance and swiftness both become slowness under the slowness
						// switch. Only drink values are listed, so a fire resistance or swiftness
						// slot with any other value keeps its item.
						if ((potion.getType().getEffectType().getName().equalsIgnoreCase("FIRE_RESISTANCE")) && (Options
								.getSlownessEnabled() == true)) {
							if ((dura == 8195) || (dura == 8227)) {
								event.getContents().setItem(i, Slowness.getDrinkBase());
							}
							if (dura == 8259) {
								event.getContents().setItem(i, Slowness.getDrinkExtended());
							}
						}
						// 8194 and 8226 both give the base slowness drink, and 8258 gives the
						// extended one.
						if ((potion.getType().getEffectType().getName().equalsIgnoreCase("SPEED"))
								&& (Options.getSlownessEnabled() == true)) {
							if (dura == 8194) {
								event.getContents().setItem(i, Slowness.getDrinkBase());
							}
							if (dura == 8226) {
								event.getContents().setItem(i, Slowness.getDrinkBase());
							}
							if (dura == 8258) {
								event.getContents().setItem(i, Slowness.getDrinkExtended());
							}
						}
						// Runs for converted and unconverted slots alike. On an unconverted slot
						// it sets the original stack to its own amount, which changes nothing.
						if (Options.getStackUpdateBrew() == false) {
							event.getContents().getItem(i).setAmount(itemamount);
						}
					}
				}
			}
		}
		// Gunpowder turns drink values into the splash getter of the same tier. For each effect a
		// base value gives getSplashBase, one value gives getSplashExtended, and where a third
		// value is listed it gives getSplashLevelTwo. Values outside each list match nothing and
		// the slot stays as it is.
		if (ingredienttype == Material.SULPHUR) {
			for (int i = 0; i < 3; i++) {
				ItemStack item = event.getContents().getItem(i);
				if ((item != null) && (item.getType() == Material.POTION)) {
					short dura = item.getDurability();
					int itemamount = item.getAmount();
					// fromItemStack is given the original stack; the POTION type check above means
					// it only ever sees potion items.
					Potion potion = Potion.fromItemStack(item);
					if ((potion.getType() == null) || (potion.getType().getEffectType() == null)) {
						continue;
					}
					// For example, a strength slot with data value 8233 becomes
					// Strength.getSplashLevelTwo(), and one with 8265 becomes
					// Strength.getSplashExtended().
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("INCREASE_DAMAGE"))
							&& (Options.getStrengthEnabled() == true)) {
						if (dura == 8201) {
							event.getContents().setItem(i, Strength.getSplashBase());
						}
						if (dura == 8265) {
							event.getContents().setItem(i, Strength.getSplashExtended());
						}
						if (dura == 8233) {
							event.getContents().setItem(i, Strength.getSplashLevelTwo());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("REGENERATION"))
							&& (Options.getRegenEnabled() == true)) {
						if (dura == 8193) {
							event.getContents().setItem(i, Regeneration.getSplashBase());
						}
						if (dura == 8257) {
							event.getContents().setItem(i, Regeneration.getSplashExtended());
						}
						if (dura == 8225) {
							event.getContents().setItem(i, Regeneration.getSplashLevelTwo());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("SPEED"))
							&& (Options.getSpeedEnabled() == true)) {
						if (dura == 8194) {
							event.getContents().setItem(i, Swiftness.getSplashBase());
						}
						if (dura == 8258) {
							event.getContents().setItem(i, Swiftness.getSplashExtended());
						}
						if (dura == 8226) {
							event.getContents().setItem(i, Swiftness.getSplashLevelTwo());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("POISON"))
							&& (Options.getPoisonEnabled() == true)) {
						if (dura == 8196) {
							event.getContents().setItem(i, Poison.getSplashBase());
						}
						if (dura == 8260) {
							event.getContents().setItem(i, Poison.getSplashExtended());
						}
						if (dura == 8228) {
							event.getContents().setItem(i, Poison.getSplashLevelTwo());
						}
					}
					// Fire resistance, invisibility, night vision, water breathing, weakness and
					// slowness use no level-two getter here. Two listed values each give
					// getSplashBase and one value gives getSplashExtended.
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("FIRE_RESISTANCE"))
							&& (Options.getFireResistanceEnabled() == true)) {
						if ((dura == 8195) || (dura == 8227)) {
							event.getContents().setItem(i, FireResistance.getSplashBase());
						}
						if (dura == 8259) {
							event.getContents().setItem(i, FireResistance.getSplashExtended());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("INVISIBILITY"))
							&& (Options.getInvisibilityEnabled() == true)) {
						if ((dura == 8206) || (dura == 8238)) {
							event.getContents().setItem(i, Invisibility.getSplashBase());
						}
						if (dura == 8270) {
							event.getContents().setItem(i, Invisibility.getSplashExtended());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("NIGHT_VISION"))
							&& (Options.getNightVisionEnabled() == true)) {
						if ((dura == 8198) || (dura == 8230)) {
							event.getContents().setItem(i, NightVision.getSplashBase());
						}
						if (dura == 8262) {
							event.getContents().setItem(i, NightVision.getSplashExtended());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("WATER_BREATHING"))
							&& (Options.getWaterBreathingEnabled() == true)) {
						if ((dura == 8205) || (dura == 8237)) {
							event.getContents().setItem(i, WaterBreathing.getSplashBase());
						}
						if (dura == 8269) {
							event.getContents().setItem(i, WaterBreathing.getSplashExtended());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("WEAKNESS"))
							&& (Options.getWeaknessEnabled() == true)) {
						if ((dura == 8200) || (dura == 8232)) {
							event.getContents().setItem(i, Weakness.getSplashBase());
						}
						if (dura == 8264) {
							event.getContents().setItem(i, Weakness.getSplashExtended());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("SLOW"))
							&& (Options.getSlownessEnabled() == true)) {
						if ((dura == 8202) || (dura == 8234)) {
							event.getContents().setItem(i, Slowness.getSplashBase());
						}
						if (dura == 8266) {
							event.getContents().setItem(i, Slowness.getSplashExtended());
						}
					}
					// The amount restore runs for every slot that reached this point, whether or
					// not it was replaced, as in the fermented spider eye branch.
					if (Options.getStackUpdateBrew() == false) {
						event.getContents().getItem(i).setAmount(itemamount);
					}
				}
			}
			return;
		}
		// Redstone maps each effect to its extended getters: two listed drink values give
		// getDrinkExtended and two listed splash values give getSplashExtended. Any other value
		// leaves the slot as it is.
		if (ingredienttype == Material.REDSTONE) {
			for (int i = 0; i < 3; i++) {
				ItemStack item = event.getContents().getItem(i);
				if ((item != null) && (item.getType() == Material.POTION)) {
					short dura = item.getDurability();
					int itemamount = item.getAmount();
					// The same decode-and-skip rule applies: a potion with no type or effect type
					// is passed over, and its amount is left alone.
					Potion potion = Potion.fromItemStack(item);
					if ((potion.getType() == null) || (potion.getType().getEffectType() == null)) {
						continue;
					}
					// For example, a strength slot at 8233 becomes Strength.getDrinkExtended(),
					// and one at 16425 becomes Strength.getSplashExtended().
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("INCREASE_DAMAGE"))
							&& (Options.getStrengthEnabled() == true)) {
						if ((dura == 8201) || (dura == 8233)) {
							event.getContents().setItem(i, Strength.getDrinkExtended());
						}
						if ((dura == 16393) || (dura == 16425)) {
							event.getContents().setItem(i, Strength.getSplashExtended());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("REGENERATION"))
							&& (Options.getRegenEnabled() == true)) {
						if ((dura == 8193) || (dura == 8225)) {
							event.getContents().setItem(i, Regeneration.getDrinkExtended());
						}
						if ((dura == 16385) || (dura == 16417)) {
							event.getContents().setItem(i, Regeneration.getSplashExtended());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("SPEED"))
							&& (Options.getSpeedEnabled() == true)) {
						if ((dura == 8194) || (dura == 8226)) {
							event.getContents().setItem(i, Swiftness.getDrinkExtended());
						}
						if ((dura == 16386) || (dura == 16418)) {
							event.getContents().setItem(i, Swiftness.getSplashExtended());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("POISON"))
							&& (Options.getPoisonEnabled() == true)) {
						if ((dura == 8196) || (dura == 8228)) {
							event.getContents().setItem(i, Poison.getDrinkExtended());
						}
						if ((dura == 16388) || (dura == 16420)) {
							event.getContents().setItem(i, Poison.getSplashExtended());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("FIRE_RESISTANCE"))
							&& (Options.getFireResistanceEnabled() == true)) {
						if ((dura == 8195) || (dura == 8227)) {
							event.getContents().setItem(i, FireResistance.getDrinkExtended());
						}
						if ((dura == 16387) || (dura == 16419)) {
							event.getContents().setItem(i, FireResistance.getSplashExtended());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("INVISIBILITY"))
							&& (Options.getInvisibilityEnabled() == true)) {
						if ((dura == 8206) || (dura == 8238)) {
							event.getContents().setItem(i, Invisibility.getDrinkExtended());
						}
						if ((dura == 16398) || (dura == 16430)) {
							event.getContents().setItem(i, Invisibility.getSplashExtended());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("NIGHT_VISION"))
							&& (Options.getNightVisionEnabled() == true)) {
						if (dura == 8198) {
							event.getContents().setItem(i, NightVision.getDrinkExtended());
						}
						if ((dura == 16390) || (dura == 16422)) {
							event.getContents().setItem(i, NightVision.getSplashExtended());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("WATER_BREATHING"))
							&& (Options.getWaterBreathingEnabled() == true)) {
						if ((dura == 8205) || (dura == 8237)) {
							event.getContents().setItem(i, WaterBreathing.getDrinkExtended());
						}
						if ((dura == 16397) || (dura == 16429)) {
							event.getContents().setItem(i, WaterBreathing.getSplashExtended());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("WEAKNESS"))
							&& (Options.getWeaknessEnabled() == true)) {
						if ((dura == 8200) || (dura == 8232)) {
							event.getContents().setItem(i, Weakness.getDrinkExtended());
						}
						if ((dura == 16392) || (dura == 16424)) {
							event.getContents().setItem(i, Weakness.getSplashExtended());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("SLOW"))
							&& (Options.getSlownessEnabled() == true)) {
						if ((dura == 8202) || (dura == 8234)) {
							event.getContents().setItem(i, Slowness.getDrinkExtended());
						}
						if ((dura == 16394) || (dura == 16426)) {
							event.getContents().setItem(i, Slowness.getSplashExtended());
						}
					}
					if (Options.getStackUpdateBrew() == false) {
						event.getContents().getItem(i).setAmount(itemamount);
					}
				}
			}
		}
		// Glowstone raises strength, regeneration, swiftness and poison to their level-two getters
		// from either listed drink value or either listed splash value. For the other six effects,
		// one listed drink value and one listed splash value each go back to the base getter of
		// the same form. For example, a slowness slot at 8266 becomes Slowness.getDrinkBase().
		if (ingredienttype == Material.GLOWSTONE_DUST) {
			for (int i = 0; i < 3; i++) {
				ItemStack item = event.getContents().getItem(i);
				if ((item != null) && (item.getType() == Material.POTION)) {
					short dura = item.getDurability();
					int itemamount = item.getAmount();
					// A potion with no type or no effect type is skipped here too, before any
					// effect-name test can call into a null.
					Potion potion = Potion.fromItemStack(item);
					if ((potion.getType() == null) || (potion.getType().getEffectType() == null)) {
						continue;
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("INCREASE_DAMAGE"))
							&& (Options.getStrengthEnabled() == true)) {
						if ((dura == 8201) || (dura == 8265)) {
							event.getContents().setItem(i, Strength.getDrinkLevelTwo());
						}
						if ((dura == 16393) || (dura == 16457)) {
							event.getContents().setItem(i, Strength.getSplashLevelTwo());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("REGENERATION"))
							&& (Options.getRegenEnabled() == true)) {
						if ((dura == 8193) || (dura == 8257)) {
							event.getContents().setItem(i, Regeneration.getDrinkLevelTwo());
						}
						if ((dura == 16385) || (dura == 16449)) {
							event.getContents().setItem(i, Regeneration.getSplashLevelTwo());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("SPEED"))
							&& (Options.getSpeedEnabled() == true)) {
						if ((dura == 8194) || (dura == 8258)) {
							event.getContents().setItem(i, Swiftness.getDrinkLevelTwo());
						}
						if ((dura == 16386) || (dura == 16450)) {
							event.getContents().setItem(i, Swiftness.getSplashLevelTwo());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("POISON"))
							&& (Options.getPoisonEnabled() == true)) {
						if ((dura == 8196) || (dura == 8260)) {
							event.getContents().setItem(i, Poison.getDrinkLevelTwo());
						}
						if ((dura == 16388) || (dura == 16452)) {
							event.getContents().setItem(i, Poison.getSplashLevelTwo());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("FIRE_RESISTANCE"))
							&& (Options.getFireResistanceEnabled() == true)) {
						if (dura == 8259) {
							event.getContents().setItem(i, FireResistance.getDrinkBase());
						}
						if (dura == 16451) {
							event.getContents().setItem(i, FireResistance.getSplashBase());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("INVISIBILITY"))
							&& (Options.getInvisibilityEnabled() == true)) {
						if (dura == 8270) {
							event.getContents().setItem(i, Invisibility.getDrinkBase());
						}
						if (dura == 16462) {
							event.getContents().setItem(i, Invisibility.getSplashBase());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("NIGHT_VISION"))
							&& (Options.getNightVisionEnabled() == true)) {
						if (dura == 8262) {
							event.getContents().setItem(i, NightVision.getDrinkBase());
						}
						if (dura == 16454) {
							event.getContents().setItem(i, NightVision.getSplashBase());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("WATER_BREATHING"))
							&& (Options.getWaterBreathingEnabled() == true)) {
						if (dura == 8269) {
							event.getContents().setItem(i, WaterBreathing.getDrinkBase());
						}
						if (dura == 16461) {
							event.getContents().setItem(i, WaterBreathing.getSplashBase());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("WEAKNESS"))
							&& (Options.getWeaknessEnabled() == true)) {
						if (dura == 8264) {
							event.getContents().setItem(i, Weakness.getDrinkBase());
						}
						if (dura == 16456) {
							event.getContents().setItem(i, Weakness.getSplashBase());
						}
					}
					if ((potion.getType().getEffectType().getName().equalsIgnoreCase("SLOW"))
							&& (Options.getSlownessEnabled() == true)) {
						if (dura == 8266) {
							event.getContents().setItem(i, Slowness.getDrinkBase());
						}
						if (dura == 16458) {
							event.getContents().setItem(i, Slowness.getSplashBase());
						}
					}
					// Keeps the original stack size on the rewritten slot when stack updating is
					// off; on an unchanged slot this has no effect.
					if (Options.getStackUpdateBrew() == false) {
						event.getContents().getItem(i).setAmount(itemamount);
					}
				}
			}
		}
	}
}
