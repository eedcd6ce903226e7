/*
 * Listens for player and inventory events and replaces potion items, chosen by their durability
 * value, with the plugin's own versions, and keeps the plugin's movement-speed, regeneration and
 * poison tracking in step as players join, leave or change world. Every replacement goes through
 * getPotion, which returns null whenever a value is unmapped or its effect is disabled in Options,
 * and callers then leave the slot untouched. The handlers share the static plugin instance and the
 * static collections in MovementChanger. Per-world enablement is checked before any potion is
 * rewritten.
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
import me.Dallevik.PotionControl.Language.LoreLanguage;
import me.Dallevik.PotionControl.Options;
import me.Dallevik.PotionControl.PotionControl;
import me.Dallevik.PotionControl.Tasks.MovementChanger;
import me.Dallevik.PotionControl.UpdateChecker;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Registers itself with Bukkit on construction, so one instance must be built before any of its
 * handlers run.
 */
public class InventoryChanger implements Listener
{
    /**
     * Set by the constructor and passed to the Regeneration and Poison start and stop calls, so it
     * is null until the first instance exists.
     */
    public static PotionControl plugin;
    
    public InventoryChanger(PotionControl instance)
    {
        plugin = instance;
        // Registration happens inside the constructor, so building a second instance would
        // register a second set of handlers alongside the first.
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    
    
    /**
     * Maps a potion durability to a replacement stack by testing each value in turn, pairing it
     * with the matching Options flag for that effect. For example, 8225 returns
     * Regeneration.getDrinkLevelTwo() only when getRegenEnabled() is true. A mapped value whose
     * effect is disabled falls through every later branch, because no value appears in more than
     * one branch, and ends at null.
     */
    public static ItemStack getPotion (short dura)
    {      
        if (dura == 8193 && Options.getRegenEnabled())
        {
            return Regeneration.getDrinkBase();
        }
        else if (dura == 8194 && Options.getSpeedEnabled())
        {
            return Swiftness.getDrinkBase();
        }
        else if ((dura == 8195 || dura == 8227) && Options.getFireResistanceEnabled())
        {
            return FireResistance.getDrinkBase();
        }
        else if (dura == 8196 && Options.getPoisonEnabled())
        {
            return Poison.getDrinkBase();
        }
        else if ((dura == 8198 || dura == 8230) && Options.getNightVisionEnabled())
        {
            return NightVision.getDrinkBase();
        }
        else if ((dura == 8200 || dura == 8232) && Options.getWeaknessEnabled())
        {
            return Weakness.getDrinkBase();
        }
        else if (dura == 8201 && Options.getStrengthEnabled())
        {
            return Strength.getDrinkBase();
        }
        else if ((dura == 8202 || dura == 8234) && Options.getSlownessEnabled())
        {
            return Slowness.getDrinkBase();
        }
        else if ((dura == 8205 || dura == 8237) && Options.getWaterBreathingEnabled())
        {
            return WaterBreathing.getDrinkBase();
        }
        else if ((dura == 8206 || dura == 8238) && Options.getInvisibilityEnabled())
        {
            return Invisibility.getDrinkBase();
        }
        else if (dura == 8225 && Options.getRegenEnabled())
        {
            return Regeneration.getDrinkLevelTwo();
        }
        else if (dura == 8226 && Options.getSpeedEnabled())
        {
            return Swiftness.getDrinkLevelTwo();
        }
        else if (dura == 8228 && Options.getPoisonEnabled())
        {
            return Poison.getDrinkLevelTwo();
        }
        else if (dura == 8233 && Options.getStrengthEnabled())
        {
            return Strength.getDrinkLevelTwo();
        }             
        else if (dura == 8257 && Options.getRegenEnabled())
        {
            return Regeneration.getDrinkExtended();
        }
        else if (dura == 8258 && Options.getSpeedEnabled())
        {
            return Swiftness.getDrinkExtended();
        }
        else if (dura == 8259 && Options.getFireResistanceEnabled())
        {
            return FireResistance.getDrinkExtended();
        }
        else if (dura == 8260 && Options.getPoisonEnabled())
        {
            return Poison.getDrinkExtended();
        }
        else if (dura == 8262 && Options.getNightVisionEnabled())
        {
            return NightVision.getDrinkExtended();
        }
        else if (dura == 8264 && Options.getWeaknessEnabled())
        {
            return Weakness.getDrinkExtended();
        }
        else if (dura == 8265 && Options.getStrengthEnabled())
        {
            return Strength.getDrinkExtended();
        }
        else if (dura == 8266 && Options.getSlownessEnabled())
        {
            return Slowness.getDrinkExtended();
        }
        else if (dura == 8269 && Options.getWaterBreathingEnabled())
        {
            return WaterBreathing.getDrinkExtended();
        }
        else if (dura == 8270 && Options.getInvisibilityEnabled())
        {
            return Invisibility.getDrinkExtended();
        }
        else if (dura == 16385 && Options.getRegenEnabled())
        {
            return Regeneration.getSplashBase();
        }
        else if (dura == 16386 && Options.getSpeedEnabled())
        {
            return Swiftness.getSplashBase();
        }
        else if ((dura == 16387 || dura == 16419) && Options.getFireResistanceEnabled())
        {
            return FireResistance.getSplashBase();
        }              
        else if (dura == 16388 && Options.getPoisonEnabled())
        {
            return Poison.getSplashBase();
        }
        else if ((dura == 16390 || dura == 16422) && Options.getNightVisionEnabled())
        {
            return NightVision.getSplashBase();
        }
        else if ((dura == 16392 || dura == 16424) && Options.getWeaknessEnabled())
        {
            return Weakness.getSplashBase();
        }
        else if (dura == 16393 && Options.getStrengthEnabled())
        {
            return Strength.getSplashBase();
        }
        else if ((dura == 16394 || dura == 16426) && Options.getSlownessEnabled())
        {
            return Slowness.getSplashBase();
        }
        else if ((dura == 16397 || dura == 16429) && Options.getWaterBreathingEnabled())
        {
            return WaterBreathing.getSplashBase();
        }
        else if ((dura == 16398 || dura == 16430) && Options.getInvisibilityEnabled())
        {
            return Invisibility.getSplashBase();
        }
        else if (dura == 16417 && Options.getRegenEnabled())
        {
            return Regeneration.getSplashLevelTwo();
        }
        else if (dura == 16418 && Options.getSpeedEnabled())
        {
            return Swiftness.getSplashLevelTwo();
        }
        else if (dura == 16420 && Options.getPoisonEnabled())
        {
            return Poison.getSplashLevelTwo();
        }
        else if (dura == 16425 && Options.getStrengthEnabled())
        {
            return Strength.getSplashLevelTwo();
        }             
        else if (dura == 16449 && Options.getRegenEnabled())
        {
            return Regeneration.getSplashExtended();
        }
        else if (dura == 16450 && Options.getSpeedEnabled())
        {
            return Swiftness.getSplashExtended();
        }
        else if (dura == 16451 && Options.getFireResistanceEnabled())
        {
            return FireResistance.getSplashExtended();
        }  
        else if (dura == 16452 && Options.getPoisonEnabled())
        {
            return Poison.getSplashExtended();
        }
        else if (dura == 16454 && Options.getNightVisionEnabled())
        {
            return NightVision.getSplashExtended();
        }
        else if (dura == 16456 && Options.getWeaknessEnabled())
        {
            return Weakness.getSplashExtended();
        }
        else if (dura == 16457 && Options.getStrengthEnabled())
        {
            return Strength.getSplashExtended();
        }
        else if (dura == 16458 && Options.getSlownessEnabled())
        {
            return Slowness.getSplashExtended();
        }
        else if (dura == 16461 && Options.getWaterBreathingEnabled())
        {
            return WaterBreathing.getSplashExtended();
        }
        else if (dura == 16462 && Options.getInvisibilityEnabled())
        {
            return Invisibility.getSplashExtended();
        }
        else
        {
            // Null is the signal for callers to skip the slot, including for any durability the
            // table does not list.
            return null;
        }    
    }
    
    
    /**
     * Rewrites the potion in the player's hand whenever they interact while holding one, so an
     * item gets converted at the latest when it is about to be used.
     */
    @EventHandler
    public void onPlayerInteract (PlayerInteractEvent event)
    {
        Player player = event.getPlayer();
        
        // The world check runs before the cancellation check, so players in disabled worlds are
        // skipped whether or not the event was cancelled.
        if (!Options.getWorldEnabled(player.getWorld()))
        {
            return;
        }
        
        if (event.isCancelled())
        {
            return;
        } 
      
        // The null test is made before getType(), so an empty hand does not reach the durability
        // lookup.
        if (player.getItemInHand() != null && player.getItemInHand().getType() == Material.POTION)
        {
            short dura = player.getItemInHand().getDurability();
            ItemStack item1 = getPotion(dura);
            
            if (item1 != null)
            {
                // With stack updating off, the new stack takes the held amount; with it on, the
                // amount is whatever the Changer class put on the returned stack.
                if (!Options.getStackUpdateStorage())
                {
                    item1.setAmount(player.getItemInHand().getAmount());
                }
                // Lore is translated for this player before the stack is placed, so the item
                // enters the hand already localized.
                LoreLanguage.Translate(item1, player);

                player.setItemInHand(item1);
            }
        }
    }
    
    
    /**
     * Undoes per-player state when someone leaves, so the static tracking in MovementChanger and
     * the running effect tasks do not outlive the session.
     */
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event)
    {
        Player player = event.getPlayer();
        // Checks if the player is a part of the movement speed changer. If so, it removes them.
        if (MovementChanger.AffectedPlayers.contains(player.getName()))
        {
            // The walk speed is restored before the map entries are removed, because the removal
            // would discard the stored starting speed; this relies on StartingSpeed holding an
            // entry for every name in AffectedPlayers.
            player.setWalkSpeed(MovementChanger.StartingSpeed.get(player.getName()).floatValue());
            MovementChanger.AffectedPlayers.remove(player.getName());
            MovementChanger.StartingSpeed.remove(player.getName());
        }
        // Checks if the player has regeneration. If so, Stops the player task.
        if (event.getPlayer().hasPotionEffect(PotionEffectType.REGENERATION) && Options.getRegenModifier())
        {
            // Only called when the regeneration modifier is on, matching the condition under which
            // the join and teleport handlers start the task.
            Regeneration.StopRegen(plugin, player.getName());
        }
        // Checks if the player has poison. If so, Stops the player task.
        if (event.getPlayer().hasPotionEffect(PotionEffectType.POISON) && Options.getPoisonModifier())
        {
            Poison.StopPoison(plugin, player.getName());
        }
    }
    
    
    /**
     * On join, announces pending updates, re-registers speed and effect tracking for effects the
     * player still carries, and optionally converts potions across their inventory.
     */
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event)
    {
        Player player = event.getPlayer();
        
        // The update notice comes before the world check, so permitted players in disabled worlds
        // still receive it.
        if (player.hasPermission("potioncontrol.update") && UpdateChecker.updateout == true)
        {
            player.sendMessage("§b[§6Potion§cControl§b] §aA new version §ev" + UpdateChecker.versions + " §ais out!");
        }
        
        // Everything past this point, including tracking and inventory conversion, is skipped in
        // disabled worlds.
        if (!Options.getWorldEnabled(player.getWorld()))
        {
            return;
        }
        // Adds the player if they have an effect relating to movementspeed
        if ((player.hasPotionEffect(PotionEffectType.SPEED) || player.hasPotionEffect(PotionEffectType.SLOW)) && ((Options.getSlownessEnabled() && Options.getSlownessModifier()) || (Options.getSpeedEnabled() && Options.getSpeedModifier())))
        {
            // The player is added whenever they have either speed or slowness and either modifier
            // is active; a player with only SPEED is still added when just the slowness modifier
            // is enabled.
            MovementChanger.AddPlayer(player.getName(), player.getWalkSpeed());
        }
        // Checks to see what effects the player has and starts the effects up
        if (player.hasPotionEffect(PotionEffectType.REGENERATION) || player.hasPotionEffect(PotionEffectType.POISON))
        {
            // Each active effect is checked by name, and regeneration and poison are handled
            // independently, so a player with both gets both tasks started.
            for (PotionEffect pe : player.getActivePotionEffects())
            {
                if (pe.getType().getName().equalsIgnoreCase("REGENERATION") && Options.getRegenModifier() && Options.getRegenEnabled())
                {
                    // Only amplifiers 0 and 1 start a task; an effect at amplifier 2 or higher
                    // matches neither branch and starts nothing.
                    if (pe.getAmplifier() == 0)
                    {
                        Regeneration.StartRegen1(plugin , event.getPlayer().getName());
                    }
                    if (pe.getAmplifier() == 1)
                    {
                        Regeneration.StartRegen2(plugin , event.getPlayer().getName());
                    }
                }
                if (pe.getType().getName().equalsIgnoreCase("POISON") && Options.getPoisonModifier() && Options.getPoisonEnabled())
                {
                    if (pe.getAmplifier() == 0)
                    {
                        Poison.StartPoison1(plugin , event.getPlayer().getName());
                    }
                    if (pe.getAmplifier() == 1)
                    {
                        Poison.StartPoison2(plugin , event.getPlayer().getName());
                    }
                }
            }
        }
        
        // Inventory conversion on login is a separate option, so effect tracking above still
        // happens when it is off.
        if (!Options.getUpdaterLogin())
        {
            return;
        }    
        
        if (!Options.getWorldEnabled(player.getWorld()))
        {
            return;
        }
        
        PlayerInventory inventory = player.getInventory();
        ItemStack item = null;
        
        // Walks the first 36 slots of the player inventory by index so that each replacement can
        // be written back into the same slot.
        for (int i = 0; i < 36; i++)
        {
            item = inventory.getItem(i);

          
                if (item != null && item.getType() == Material.POTION)
                {
                    short dura = item.getDurability();
                    ItemStack item1 = getPotion(dura);
                    
                    if (item1 != null)
                    {
                        // As in the interact handler, the original amount is kept only when stack
                        // updating is disabled.
                        if (!Options.getStackUpdateStorage())
                        {
                            item1.setAmount(item.getAmount());
                        }
                        LoreLanguage.Translate(item1, player);

                        // Setting the slot directly replaces the old stack; the loop keeps reading
                        // from the same inventory, but each index is read before it is written, so
                        // no slot is processed twice.
                        player.getInventory().setItem(i, item1);
                    }
                }
            
        }
    }
    
    
    /**
     * Converts potions inside a container when it is opened, provided storage updating is on
     * globally and for this inventory type.
     */
    @EventHandler
    public void onInventoryOpen(InventoryOpenEvent event)
    {
        // The player and inventory null checks come before any method is called on them.
        if (event.getPlayer() == null)
        {
            return;
        }
        
        if (!Options.getWorldEnabled(event.getPlayer().getWorld()))
        {
            return;
        }
        
        if (event.getInventory() == null)
        {
            return;
        }
        
        // Cancelled opens are ignored, so a blocked access does not rewrite the container's
        // contents.
        if (event.isCancelled())
        {
            return;
        }

        // Both the global storage flag and the per-type flag from getUpdaterCheckStorage must be
        // true; either one false stops the scan.
        if (!Options.getUpdaterStorage() || !Options.getUpdaterCheckStorage(event.getInventory().getType()))
        {
            return;
        }
        Inventory inv = event.getInventory();
        ItemStack stack = null;
        
        // The size is read once and every index from 0 up to size minus 1 is checked, so slots of
        // the whole inventory are covered.
        int size = inv.getSize();
        
        for (int i = 0; i < size; i++)
        {
            stack = inv.getItem(i);

                if (stack != null && stack.getType() == Material.POTION)
                {
                    short dura = stack.getDurability();
                    ItemStack item1 = getPotion(dura);
   
                    if (item1 != null)
                    {
                        // Replacements here get no LoreLanguage pass before being stored, unlike
                        // the player-inventory handlers.
                        if (!Options.getStackUpdateStorage())
                        {
                            item1.setAmount(stack.getAmount());
                        }

                        // Written back at the same index as the stack that was read, so the slot
                        // layout of the container is preserved.
                        event.getInventory().setItem(i, item1);
                    }
                }
   
        }
    }
    
    
    /**
     * Handles teleports that cross into another world, restarting tracking for lasting effects
     * and, if enabled, converting the player's potions as on login.
     */
    @EventHandler
    public void onPlayerTeleport(PlayerTeleportEvent event)
    {
        // World names are compared case-insensitively, and a teleport within one world returns
        // here before anything else runs.
        if (event.getTo().getWorld().getName().equalsIgnoreCase(event.getFrom().getWorld().getName()))
        {
            return;
        }

        if (event.isCancelled())
        {
            return;
        }
        
        // The destination world decides enablement, so leaving an enabled world for a disabled one
        // does nothing.
        if (!Options.getWorldEnabled(event.getTo().getWorld()))
        {
            return;
        }
        
        Player player = event.getPlayer();
        // Adds the player if they have an effect relating to movementspeed
        if ((player.hasPotionEffect(PotionEffectType.SPEED) || player.hasPotionEffect(PotionEffectType.SLOW)) && ((Options.getSlownessEnabled() && Options.getSlownessModifier()) || (Options.getSpeedEnabled() && Options.getSpeedModifier())))
        {
            // The speed taken here is the current walk speed at teleport time and is passed to
            // MovementChanger.AddPlayer as on join.
            MovementChanger.AddPlayer(player.getName(), player.getWalkSpeed());
        }
        // Checks to see what effects the player has and restarts the effects
        if (player.hasPotionEffect(PotionEffectType.REGENERATION) || player.hasPotionEffect(PotionEffectType.POISON))
        {
            // Same effect loop as on join: regeneration and poison each start the task matching
            // their amplifier.
            for (PotionEffect pe : player.getActivePotionEffects())
            {
                if (pe.getType().getName().equalsIgnoreCase("REGENERATION") && Options.getRegenModifier() && Options.getRegenEnabled())
                {
                    // Amplifier 0 maps to StartRegen1 and amplifier 1 to StartRegen2; any higher
                    // level starts no task.
                    if (pe.getAmplifier() == 0)
                    {
                        Regeneration.StartRegen1(plugin , event.getPlayer().getName());
                    }
                    if (pe.getAmplifier() == 1)
                    {
                        Regeneration.StartRegen2(plugin , event.getPlayer().getName());
                    }
                }
                if (pe.getType().getName().equalsIgnoreCase("POISON") && Options.getPoisonModifier() && Options.getPoisonEnabled())
                {
                    if (pe.getAmplifier() == 0)
                    {
                        Poison.StartPoison1(plugin , event.getPlayer().getName());
                    }
                    if (pe.getAmplifier() == 1)
                    {
                        Poison.StartPoison2(plugin , event.getPlayer().getName());
                    }
                }
            }
        }
        // Updates the potions in the player's inventory if the world change updater is enabled
        if (!Options.getUpdaterWorldChange())
        {
            return;
        }
        
        PlayerInventory inventory = player.getInventory();
        ItemStack item = null;
        
        
        // The conversion loop matches the join handler: the first 36 slots, each replaced in place
        // when getPotion yields a stack.
        for (int i = 0; i < 36; i++)
        {
            item = inventory.getItem(i);
  
                if (item != null && item.getType() == Material.POTION)
                {
                    short dura = item.getDurability();
                    ItemStack item1 = getPotion(dura);
                    
                    if (item1 != null)
                    {
                        if (!Options.getStackUpdateStorage())
                        {
                            item1.setAmount(item.getAmount());
                        }
                        // Lore is translated for the teleporting player, so the text follows the
                        // same per-player translation as on login and interaction.
                        LoreLanguage.Translate(item1, player);

                        player.getInventory().setItem(i, item1);
                    }
                }

        }
    }
    
    
}
