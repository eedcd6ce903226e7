package me.Dallevik.PotionControl.Listener;

import java.util.ArrayList;
import java.util.Collection;

import me.Dallevik.PotionControl.Changer.Poison;
import me.Dallevik.PotionControl.Changer.Regeneration;
import me.Dallevik.PotionControl.Options;
import me.Dallevik.PotionControl.PotionControl;
import me.Dallevik.PotionControl.Tasks.MovementChanger;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PotionSplashEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Handles drunk potions, golden apples and splash potions in the worlds Options enables. The
 * constructor registers the listener and overwrites the shared static plugin reference, which the
 * regeneration, poison and scheduler calls use. Both handlers check cancellation themselves
 * because the annotations don't filter cancelled events.
 */
public class PotionUseListener implements Listener
{
   //References
    public static PotionControl plugin;
    
    //Create listener
    public PotionUseListener(PotionControl instance)
    {
        //Set reference
        plugin = instance;
        
        //Register listener
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    
    //When you drink a potion
    @EventHandler
    public void onPlayerItemConsume(final PlayerItemConsumeEvent event)
    {
        //Check if enabled in world
        if(Options.getWorldEnabled(event.getPlayer().getWorld()) == false)
            return;
        
        //Check if cancelled
        if(event.isCancelled() == true)
            return;
        
        //Get consumed itemstack
        ItemStack item = event.getItem();
        
        //Check if golden apple
        if(item.getType() == Material.GOLDEN_APPLE)
        {
            //Check if enchanted
            if(item.getDurability() == 1)
            {
                //Check if regen modifier is enabled and regen is enabled
                if(Options.getRegenModifier() && Options.getRegenEnabled())
                {
                    //Start regen
                    Regeneration.StartRegen5(plugin, event.getPlayer().getName());
                }
            }
            else
            {
                //Check if regen modifier is enabled and regen is enabled
                if(Options.getRegenModifier() && Options.getRegenEnabled())
                {
                    //Start regen
                    Regeneration.StartRegen2(plugin, event.getPlayer().getName());
                }
            }
        }
        
        //Check if potion
        if(item.getType() == Material.POTION)
        {
            //Get player
            final Player player = event.getPlayer();
            
            //Get durability
            short durability = item.getDurability();
            
            //Check if strength modifier is enabled and strength is enabled
            if(Options.getStrengthModifier() && Options.getStrengthEnabled())
            {
                //Check for strength drink 1
                if(durability == 8201)
                {
                    //Generate new potion effect
                    PotionEffect neweffect = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Options.getStrengthDrinkBase() * 20, 0, false);
                    // The amplifier counts from 0, so 0 is level I. Options gives seconds, and ×
                    // 20 turns them into ticks: 180 s becomes 3600 ticks. Ambient is false.
                    player.addPotionEffect(neweffect);
                }
                //Check for strength drink 2
                if(durability == 8233)
                {
                    //Generate new potion effect
                    PotionEffect neweffect = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Options.getStrengthDrinkTwo() * 20, 1, false);
                    // Amplifier 1 is level II, with its own configured duration.
                    player.addPotionEffect(neweffect);
                }
                //Check for extended strength drink 1
                if(durability == 8265)
                {
                    //Generate new potion effect
                    PotionEffect neweffect = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Options.getStrengthDrinkExtended() * 20, 0, false);
                    // The extended drink keeps amplifier 0 and differs only in duration.
                    player.addPotionEffect(neweffect);
                }
            }
            
            //Check if weakness modifier is enabled and weakness is enabled
            if(Options.getWeaknessModifier() && Options.getWeaknessEnabled())
            {
                //Check for weakness drink 1
                if(durability == 8200)
                {
                    //Generate new potion effect
                    PotionEffect neweffect = new PotionEffect(PotionEffectType.WEAKNESS, Options.getWeaknessDrinkBase() * 20, 0, false);
                    // Weakness has only a base drink and an extended drink, both at amplifier 0.
                    player.addPotionEffect(neweffect);
                }
                //Check for extended weakness drink 1
                if(durability == 8264)
                {
                    //Generate new potion effect
                    PotionEffect neweffect = new PotionEffect(PotionEffectType.WEAKNESS, Options.getWeaknessDrinkExtended() * 20, 0, false);
                    // Extended weakness uses the extended duration, at amplifier 0.
                    player.addPotionEffect(neweffect);
                }
            }
            
            //Check if regen modifier is enabled and regen is enabled
            if(Options.getRegenModifier() && Options.getRegenEnabled())
            {
                //Check for regen drink 1
                if(durability == 8193 || durability == 8257)
                {
                    //Start regen task
                    Regeneration.StartRegen1(plugin, event.getPlayer().getName());
                }
                //Check for regen drink 2
                if(durability == 8225)
                {
                    //Start regen task
                    Regeneration.StartRegen2(plugin, event.getPlayer().getName());
                }
            }
            
            //Check if poison modifier is enabled and poison is enabled
            if(Options.getPoisonModifier() && Options.getPoisonEnabled())
            {
                //Check for poison drink 1
                if(durability == 8196 || durability == 8260)
                {
                    //Start poison task
                    Poison.StartPoison1(plugin, event.getPlayer().getName());
                }
                //Check for poison drink 2
                if(durability == 8228)
                {
                    //Start poison task
                    Poison.StartPoison2(plugin, event.getPlayer().getName());
                }
            }
            
            //Check if speed modifier is enabled and speed is enabled
            if(Options.getSpeedModifier() && Options.getSpeedEnabled())
            {
                //Check for speed drink 1
                if(durability == 8194)
                {
                    //Generate new potion effect
                    PotionEffect neweffect = new PotionEffect(PotionEffectType.SPEED, Options.getSpeedDrinkBase() * 20, 0, false);
                    // Walk speed is recorded five ticks (a quarter second) after the drink, on the
                    // main thread. The final player reference is captured, and its name and walk
                    // speed are read at run time, not at drinking time.
                    player.addPotionEffect(neweffect);
                    //Check for speed change
                    Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                MovementChanger.AddPlayer(player.getName(), player.getWalkSpeed());
                            }
                        }, 5L);
                }
                //Check for extended speed drink 1
                if(durability == 8258)
                {
                    //Generate new potion effect
                    PotionEffect neweffect = new PotionEffect(PotionEffectType.SPEED, Options.getSpeedDrinkExtended() * 20, 0, false);
                    // Extended speed keeps amplifier 0 and only uses the extended duration.
                    player.addPotionEffect(neweffect);
                    //Check for speed change
                    Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                MovementChanger.AddPlayer(player.getName(), player.getWalkSpeed());
                            }
                        }, 5L);
                }
                //Check for speed drink 2
                if(durability == 8226)
                {
                    //Check if player already has speed
                    if(player.hasPotionEffect(PotionEffectType.SPEED))
                    {
                        //Remove the effect
                        player.removePotionEffect(PotionEffectType.SPEED);
                    }
                    //Generate new potion effect
                    PotionEffect neweffect = new PotionEffect(PotionEffectType.SPEED, Options.getSpeedDrinkTwo() * 20, 1, false);
                    // Amplifier 1 is level II. The existing speed effect was removed above before
                    // this one is added.
                    player.addPotionEffect(neweffect);
                    //Check for speed change
                    Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                MovementChanger.AddPlayer(player.getName(), player.getWalkSpeed());
                            }
                        }, 5L);
                }
            }
            
            //Check if slowness modifier is enabled and slowness is enabled
            if(Options.getSlownessModifier() && Options.getSlownessEnabled())
            {
                //Check for slowness drink 1 and 2
                if(durability == 8202 || durability == 8234)
                {
                    //Generate new potion effect
                    PotionEffect neweffect = new PotionEffect(PotionEffectType.SLOW, Options.getSlownessDrinkBase() * 20, 0, false);
                    // Both values get amplifier 0 and the base duration, so the second drink is
                    // treated like the first here.
                    player.addPotionEffect(neweffect);
                    //Check for speed change
                    Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                MovementChanger.AddPlayer(player.getName(), player.getWalkSpeed());
                            }
                        }, 5L);
                }
                //Check for extended slowness drink 1
                if(durability == 8266)
                {
                    //Generate new potion effect
                    PotionEffect neweffect = new PotionEffect(PotionEffectType.SLOW, Options.getSlownessDrinkExtended() * 20, 0, false);
                    // Extended slowness keeps amplifier 0 and uses the extended duration.
                    player.addPotionEffect(neweffect);
                    //Check for speed change
                    Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                MovementChanger.AddPlayer(player.getName(), player.getWalkSpeed());
                            }
                        }, 5L);
                }
            }
            
            //Check if instant damage is enabled and instant damage modifier is enabled
            if(Options.getInstantDamageEnabled() && Options.getInstantDamageModifier())
            {
                //Check for instant damage level 1
                if(durability == 8204)
                {
                    //Get damage
                    int damage = Options.getInstantDamageLevelOne();
                    
                    //Calculate new end health
                    double newhealth = player.getHealth() - damage;
                    
                    //Check if new health lower than 0
                    if(newhealth < 0)
                    {
                        //Set to 0
                        newhealth = 0.0D;
                    }
                    //Do player damage
                    player.damage(0.0D);
                    
                    //Set health
                    player.setHealth(newhealth);
                    // Health is set directly and clamped at 0, for example 5 − 6 = −1 becomes 0.
                    // The drink is then used up by hand so the server's normal damage is not added
                    // on top of the health set here.
                    useUp(event);
                }
                
                //Check for instant damage level 2
                if(durability == 8236)
                {
                    //Get damage
                    int damage = Options.getInstantDamageLevelTwo();
                    
                    //Calculate new end health
                    double newhealth = player.getHealth() - damage;
                    
                    //Check if new health lower than 0
                    if(newhealth < 0)
                    {
                        //Set to 0
                        newhealth = 0.0D;
                    }
                    //Do player damage
                    player.damage(0.0D);
                    
                    //Set health
                    player.setHealth(newhealth);
                    // Level 2 works like level 1 with the level-two damage setting, and is
                    // consumed the same way.
                    useUp(event);
                }
            }
            
            //Check if instant health is enabled and instant health modifier is enabled
            if(Options.getInstantHealthEnabled() && Options.getInstantHealthModifier())
            {
                //Check for instant health level 1
                if(durability == 8197)
                {
                    //Get health
                    int health = Options.getInstantHealthLevelOne();
                    
                    //Calculate new end health
                    double newhealth = player.getHealth() + health;
                    
                    //Check if new health higher than max health
                    if(newhealth > player.getMaxHealth())
                    {
                        //Set health to max
                        newhealth = player.getMaxHealth();
                    }
                    
                    //Set health
                    player.setHealth(newhealth);
                    // Healing is clamped to the maximum, for example 14 + 8 = 22 becomes 20 when
                    // the maximum is 20. Using the drink up by hand keeps the server's normal heal
                    // from stacking on top.
                    useUp(event);
                }
                
                //Check for instant health level 2
                if(durability == 8229)
                {
                    //Get health
                    int health = Options.getInstantHealthLevelTwo();
                    
                    //Calculate new end health
                    double newhealth = player.getHealth() + health;
                    
                    //Check if new health higher than max health
                    if(newhealth > player.getMaxHealth())
                    {
                        //Set health to max
                        newhealth = player.getMaxHealth();
                    }
                    
                    //Set health
                    player.setHealth(newhealth);
                    // Level 2 works like level 1 with the level-two heal setting, and is consumed
                    // the same way.
                    useUp(event);
                }
            }
        }
    }
    
    //Use up a drunk instant potion in place of the server, so that its normal effect is not added to the set health
    private static void useUp(PlayerItemConsumeEvent event)
    {
        // Cancelling the consume stops the server from using up the item and applying its normal
        // effect. For that reason the count is lowered and the hand is set here instead.
        event.setCancelled(true);
        ItemStack item = event.getItem();
        item.setAmount(item.getAmount() - 1);
        // This writes back into the player's hand, so it assumes the potion was drunk from the
        // hand. When the last potion is used, the hand gets a glass bottle; otherwise the reduced
        // stack is put back.
        event.getPlayer().setItemInHand(item.getAmount() > 0 ? item : new ItemStack(Material.GLASS_BOTTLE));
    }
    
    //Get level of potion
    public static Integer getLevel(ItemStack potion)
    {
        //Get durability
        short dura = potion.getDurability();
        
        //Check if level 1 splash
        if(dura >= 16385 && dura <= 16398)
            return 0;
        
        // These values come before the level-2 range check below. 16419, 16422, 16424 and 16426
        // fall inside 16417–16428 and would otherwise get level 1. 16429 and 16430 lie outside
        // every range and would otherwise get -1. Keep these checks ahead of the range checks.
        if(dura == 16419)
            return 0;
        if(dura == 16422)
            return 0;
        if(dura == 16424)
            return 0;
        if(dura == 16426)
            return 0;
        if(dura == 16429)
            return 0;
        if(dura == 16430)
            return 0;
        
        //Check if level 2 splash
        if(dura >= 16417 && dura <= 16428)
            return 1;
        
        //Check if extended splash
        if(dura >= 16449 && dura <= 16462)
            return 0;        
        
        // Any other value, including every drinkable potion, gives -1, and the splash handler then
        // leaves the event alone. The extended range above also covers 16453 and 16460, which are
        // instant potions, at level 0.
        return -1;
    }
    
    //Get duration of splash potions
    public static Integer getDuration(ItemStack potion)
    {
        //Get durability
        short dura = potion.getDurability();
        
        //Check if regen 1
        if(dura == 16385)
        {
            // Options values are in seconds; the splash handler multiplies by 20 to get ticks.
            return Options.getRegenSplashBase();
        }
        //Check if speed 1
        if(dura == 16386)
        {
            return Options.getSpeedSplashBase();
        }
        //Check if fire resistance 1
        if(dura == 16387 || dura == 16419)
        {
            // 16419 is also treated as fire resistance with the base duration, matching getLevel,
            // which gives it level 0.
            return Options.getFireResistanceSplashBase();
        }
        //Check if poison 1
        if(dura == 16388)
        {
            return Options.getPoisonSplashBase();
        }
        //Check if instant health 1 or extended instant damage
        if(dura == 16389 || dura == 16460)
        {
            // Instant potions return 0 so that they pass the duration check. Their strength comes
            // from hearts, not duration.
            return 0;
        }
        //Check if night vision 1
        if(dura == 16390 || dura == 16422)
        {
            // 16422 is handled like the level-1 night vision splash.
            return Options.getNightVisionSplashBase();
        }
        //Check if weakness 1
        if(dura == 16392 || dura == 16424)
        {
            // 16424 is handled like the level-1 weakness splash.
            return Options.getWeaknessSplashBase();
        }
        //Check if strength 1
        if(dura == 16393)
        {
            return Options.getStrengthSplashBase();
        }
        //Check if slowness 1
        if(dura == 16394 || dura == 16426)
        {
            // 16426 is handled like the level-1 slowness splash.
            return Options.getSlownessSplashBase();
        }
        //Instant damage 1
        if(dura == 16396)
        {
            // Instant damage level 1 has no duration for the same reason.
            return 0;
        }
        //Check if water breathing 1
        if(dura == 16397 || dura == 16429)
        {
            // 16429 is handled like the level-1 water breathing splash.
            return Options.getWaterBreathingSplashBase();
        }
        //Check if invisibility 1
        if(dura == 16398 || dura == 16430)
        {
            // 16430 is handled like the level-1 invisibility splash.
            return Options.getInvisibilitySplashBase();
        }
        
        //Check if regen 2
        if(dura == 16417)
        {
            // Level-2 durations are configured separately from the base durations.
            return Options.getRegenSplashTwo();
        }
        //Check if speed 2
        if(dura == 16418)
        {
            return Options.getSpeedSplashTwo();
        }
        //Check if poison 2
        if(dura == 16420)
        {
            return Options.getPoisonSplashTwo();
        }
        //Check if instant health 2
        if(dura == 16421 || dura == 16453)
        {
            // Instant health level 2 and the extended instant health value return 0, like the
            // other instant potions.
            return 0;
        }
        //Check if strength 2
        if(dura == 16425)
        {
            return Options.getStrengthSplashTwo();
        }
        //Instant damage 2
        if(dura == 16428)
        {
            // Instant damage level 2 returns 0, like the other instant potions.
            return 0;
        }
        
        //Check if extended regen 1
        if(dura == 16449)
        {
            // Extended splashes keep level 0 (see getLevel) and only use the longer configured
            // duration.
            return Options.getRegenSplashExtended();
        }
        //Check if extended speed 1
        if(dura == 16450)
        {
            return Options.getSpeedSplashExtended();
        }
        //Check if extended fire resistance 1
        if(dura == 16451)
        {
            return Options.getFireResistanceSplashExtended();
        }
        //Check if extended poison 1
        if(dura == 16452)
        {
            return Options.getPoisonSplashExtended();
        }
        //Check if extended night vision 1
        if(dura == 16454)
        {
            return Options.getNightVisionSplashExtended();
        }
        //Check if extended weakness 1
        if(dura == 16456)
        {
            return Options.getWeaknessSplashExtended();
        }
        //Check if extended strength 1
        if(dura == 16457)
        {
            return Options.getStrengthSplashExtended();
        }
        //Check if extended slowness 1
        if(dura == 16458)
        {
            return Options.getSlownessSplashExtended();
        }
        //Check if extended water breathing 1
        if(dura == 16461)
        {
            return Options.getWaterBreathingSplashExtended();
        }
        //Check if extended invisibility 1
        if(dura == 16462)
        {
            return Options.getInvisibilitySplashExtended();
        }
        
        // Unknown values give -1 here.
        return -1;
    }
    
    //Check if undead
    public static Boolean isUndead(Entity entity)
    {
        //Check if entity is null
        if(entity == null)
            return false;
        //Check if skeleton
        if(entity.getType() == EntityType.SKELETON)
            return true;
        //Check if zombie
        if(entity.getType() == EntityType.ZOMBIE)
            return true;
        //Check if zombie pigman
        if(entity.getType() == EntityType.PIG_ZOMBIE)
            return true;
        //Check if wither
        if(entity.getType() == EntityType.WITHER)
            return true;
        
        // Only these four types count as undead. For them, instant healing damages and instant
        // damage heals; other undead types fall through to isAlive.
        return false;
    }
    
    //Check if alive
    public static Boolean isAlive(Entity entity)
    {
        //Check if entity is null
        if(entity == null)
            return false;
        //Check bat
        if(entity.getType() == EntityType.BAT)
            return true;
        //Check blaze
        if(entity.getType() == EntityType.BLAZE)
            return true;
        //Check cave spider
        if(entity.getType() == EntityType.CAVE_SPIDER)
            return true;
        //Check chicken
        if(entity.getType() == EntityType.CHICKEN)
            return true;
        //Check cow
        if(entity.getType() == EntityType.COW)
            return true;
        //Check creeper
        if(entity.getType() == EntityType.CREEPER)
            return true;
        //Check ender dragon
        if(entity.getType() == EntityType.ENDER_DRAGON)
            return true;
        //Check enderman
        if(entity.getType() == EntityType.ENDERMAN)
            return true;
        //Check ghast
        if(entity.getType() == EntityType.GHAST)
            return true;
        //Check giant
        if(entity.getType() == EntityType.GIANT)
            return true;
        //Check horse
        if(entity.getType() == EntityType.HORSE)
            return true;
        //Check iron golem
        if(entity.getType() == EntityType.IRON_GOLEM)
            return true;
        //Check magma cube
        if(entity.getType() == EntityType.MAGMA_CUBE)
            return true;
        //Check mushroom cow
        if(entity.getType() == EntityType.MUSHROOM_COW)
            return true;
        //Check ocelots
        if(entity.getType() == EntityType.OCELOT)
            return true;
        //Check pig
        if(entity.getType() == EntityType.PIG)
            return true;
        //Check sheep
        if(entity.getType() == EntityType.SHEEP)
            return true;
        //Check silverfish
        if(entity.getType() == EntityType.SILVERFISH)
            return true;
        //Check slime
        if(entity.getType() == EntityType.SLIME)
            return true;
        //Check spider
        if(entity.getType() == EntityType.SPIDER)
            return true;
        //Check squid
        if(entity.getType() == EntityType.SQUID)
            return true;
        //Check villager
        if(entity.getType() == EntityType.VILLAGER)
            return true;
        //Check witch
        if(entity.getType() == EntityType.WITCH)
            return true;
        //Check wolf
        if(entity.getType() == EntityType.WOLF)
            return true;
        
        // Types not listed here, and not undead, are skipped entirely by the instant branch for
        // mobs: neither healed nor damaged. Players are handled before this check and never reach
        // it.
        return false;
    }
    
    //Get type of splash potion
    public static String getType(ItemStack potion)
    {
        //Get durability
        short dura = potion.getDurability();
        
        //Check if regen
        if(dura == 16385 || dura == 16417 || dura == 16449)
            return "REGENERATION";
        //Check if speed
        if(dura == 16386 || dura == 16418 || dura == 16450)
            return "SPEED";
        //Check if poison
        if(dura == 16388 || dura == 16420 || dura == 16452)
            return "POISON";
        //Check if strength
        if(dura == 16393 || dura == 16425 || dura == 16457)
            return "INCREASE_DAMAGE";
        //Check if fire resistance
        if(dura == 16387 || dura == 16451 || dura == 16419)
            return "FIRE_RESISTANCE";
        //Check if night vision
        if(dura == 16390 || dura == 16454 || dura == 16422)
            return "NIGHT_VISION";
        //Check if weakness
        if(dura == 16392 || dura == 16456 || dura == 16424)
            return "WEAKNESS";
        //Check if slowness
        if(dura == 16394 || dura == 16458 || dura == 16426)
            return "SLOW";
        //Check if water breathing
        if(dura == 16397 || dura == 16461 || dura == 16429)
            return "WATER_BREATHING";
        //Check if invisbility
        if(dura == 16398 || dura == 16462 || dura == 16430)
            return "INVISIBILITY";
        
        //Check if instant health
        if(dura == 16389 || dura == 16421 || dura == 16453)
            return "INSTANT_HEALING";
        //Check if instant damage
        if(dura == 16396 || dura == 16428 || dura == 16460)
            return "INSTANT_DAMAGE";
        
        // An empty string marks a value this class doesn't handle, and the splash handler then
        // leaves the event to the server.
        return "";
    }
    
    //Event for splash potions
    @EventHandler
    public void onPotionSplash(PotionSplashEvent event)
    {
        //Check if enabled in world
        if(Options.getWorldEnabled(event.getEntity().getWorld()) == false)
            return;
        
        //Check if cancelled
        if(event.isCancelled() == true)
            return;
        
        //Get entity
        ThrownPotion potion = event.getPotion();
        
        //Get item stack
        ItemStack itempotion = potion.getItem();
        
        //Get level
        int level = getLevel(itempotion);
        //Get duration
        int duration = getDuration(itempotion) * 20;
        //Get type
        String type = getType(itempotion);
        
        //Check if almost everything defined
        if(!type.equals("") && level != -1 && duration != -1)
        {
            // When divide is on, each entity's amount becomes intensity × base ÷ count, and it is
            // multiplied by the multiplier only when the count is above 1. With mob divide on, the
            // count is every affected entity; otherwise it is the number of players. If mob divide
            // is off and no player was hit, nothing is divided. Example for hearts: 8 × 1.0 ÷ 3 ×
            // 1.5 = 4.0. Example for duration, which uses integer division: 3600 × 0.75 = 2700,
            // then ÷ 2 = 1350, then × 1.5 = 2025 ticks.
            Boolean divide = false;
            double multiplier = 1;
            // A negative max means no cap on how many entities are affected. With max at zero or
            // above, every player counts toward the cap, and so does every mob that gets an
            // effect, even though the branch comments speak only of players. Once the count
            // reaches max, the whole handler returns. The event is already cancelled by then, so
            // entities later in the iteration get nothing at all. A max of 0 means nobody is
            // affected.
            int max = -1;

            //Create defaults
            PotionEffectType pet = null;
            // When the potion's kind is disabled, the event is left uncancelled and the server
            // applies the normal splash. When it is enabled, the event is cancelled below, so
            // every effect comes from this code alone.
            Boolean potionenabled = false;
            
            //Get data for regeneration
            if(type.equals("REGENERATION"))
            {
                // Each kind fills in the same five settings. If type matches no block, pet stays
                // null and potionenabled stays false, so nothing runs.
                potionenabled = Options.getRegenEnabled();
                pet = PotionEffectType.REGENERATION;
                divide = Options.getRegenDivideAllow();
                multiplier = Options.getRegenDivideMultiplier();
                max = Options.getRegenMaxAffected();
            }
            //Get data for speed
            if(type.equals("SPEED"))
            {
                potionenabled = Options.getSpeedEnabled();
                pet = PotionEffectType.SPEED;
                divide = Options.getSpeedDivideAllow();
                multiplier = Options.getSpeedDivideMultiplier();
                max = Options.getSpeedMaxAffected();
            }
            //Get data for poison
            if(type.equals("POISON"))
            {
                potionenabled = Options.getPoisonEnabled();
                pet = PotionEffectType.POISON;
                divide = Options.getPoisonDivideAllow();
                multiplier = Options.getPoisonDivideMultiplier();
                max = Options.getPoisonMaxAffected();
            }
            //Get data for strength
            if(type.equals("INCREASE_DAMAGE"))
            {
                // The type string must equal the PotionEffectType name. The replacement loop
                // compares it with getName() ignoring case, which is why the strings are
                // "INCREASE_DAMAGE" and "SLOW" rather than the potion names.
                potionenabled = Options.getStrengthEnabled();
                pet = PotionEffectType.INCREASE_DAMAGE;
                divide = Options.getStrengthDivideAllow();
                multiplier = Options.getStrengthDivideMultiplier();
                max = Options.getStrengthMaxAffected();
            }
            //Get data for fire resistance
            if(type.equals("FIRE_RESISTANCE"))
            {
                potionenabled = Options.getFireResistanceEnabled();
                pet = PotionEffectType.FIRE_RESISTANCE;
                divide = Options.getFireResistanceDivideAllow();
                multiplier = Options.getFireResistanceDivideMultiplier();
                max = Options.getFireResistanceMaxAffected();
            }
            //Get data for night vision
            if(type.equals("NIGHT_VISION"))
            {
                potionenabled = Options.getNightVisionEnabled();
                pet = PotionEffectType.NIGHT_VISION;
                divide = Options.getNightVisionDivideAllow();
                multiplier = Options.getNightVisionDivideMultiplier();
                max = Options.getNightVisionMaxAffected();
            }
            //Get data for weakness
            if(type.equals("WEAKNESS"))
            {
                potionenabled = Options.getWeaknessEnabled();
                pet = PotionEffectType.WEAKNESS;
                divide = Options.getWeaknessDivideAllow();
                multiplier = Options.getWeaknessDivideMultiplier();
                max = Options.getWeaknessMaxAffected();
            }
            //Get data for slowness
            if(type.equals("SLOW"))
            {
                potionenabled = Options.getSlownessEnabled();
                pet = PotionEffectType.SLOW;
                divide = Options.getSlownessDivideAllow();
                multiplier = Options.getSlownessDivideMultiplier();
                max = Options.getSlownessMaxAffected();
            }
            //Get data for water breathing
            if(type.equals("WATER_BREATHING"))
            {
                potionenabled = Options.getWaterBreathingEnabled();
                pet = PotionEffectType.WATER_BREATHING;
                divide = Options.getWaterBreathingDivideAllow();
                multiplier = Options.getWaterBreathingDivideMultiplier();
                max = Options.getWaterBreathingMaxAffected();
            }
            //Get data for invisibility
            if(type.equals("INVISIBILITY"))
            {
                potionenabled = Options.getInvisibilityEnabled();
                pet = PotionEffectType.INVISIBILITY;
                divide = Options.getInvisibilityDivideAllow();
                multiplier = Options.getInvisibilityDivideMultiplier();
                max = Options.getInvisibilityMaxAffected();
            }

            //Get data for instant potions
            //Get data for instant health
            if(type.equals("INSTANT_HEALING"))
            {
                // HEAL and HARM are set for completeness. The instant branch never builds a
                // PotionEffect from pet; it changes health directly.
                potionenabled = Options.getInstantHealthEnabled();
                pet = PotionEffectType.HEAL;
                divide = Options.getInstantHealthDivideAllow();
                multiplier = Options.getInstantHealthDivideMultiplier();
                max = Options.getInstantHealthMaxAffected();
            }
            //Get data for instant damage
            if(type.equals("INSTANT_DAMAGE"))
            {
                potionenabled = Options.getInstantDamageEnabled();
                pet = PotionEffectType.HARM;
                divide = Options.getInstantDamageDivideAllow();
                multiplier = Options.getInstantDamageDivideMultiplier();
                max = Options.getInstantDamageMaxAffected();
            }

            //Check if enabled
            if(potionenabled)
            {
                //Cancel the event
                event.setCancelled(true);
                
                //Create new collection for players and entities
                Collection<LivingEntity> affectedplayers = new ArrayList<LivingEntity>();
                // Holds every affected entity, players included, and serves as the divisor when
                // mob divide is on.
                Collection<LivingEntity> affectedentites = new ArrayList<LivingEntity>();
                
                //Fill collections
                for(LivingEntity e: event.getAffectedEntities())
                {
                    // Every entity in the splash is counted, including mobs that later get nothing
                    // because mob splash is off or because they are neither undead nor alive. That
                    // makes the divisor larger.
                    affectedentites.add(e);
                    // Only players go into the player list; its size is the divisor when mob
                    // divide is off.
                    if(e instanceof Player)
                        affectedplayers.add(e);
                }
                
                //Check if instant potion or not
                if(type.equalsIgnoreCase("INSTANT_HEALING") || type.equalsIgnoreCase("INSTANT_DAMAGE"))
                {
                    //Find affected amount
                    int currentaffected = 0;
                    
                    //Create int for final hearts
                    int hearts = 0;
                    
                    //Check if heal
                    if(type.equalsIgnoreCase("INSTANT_HEALING"))
                    {
                        // These hearts are a base amount before intensity and dividing. The fixed
                        // 4, 8, 6 and 12 are used only when the matching modifier is off. Example:
                        // level 0 healing with the modifier off and intensity 0.5 gives 4 × 0.5 =
                        // 2.0.
                        if(level == 0)
                        {
                            // With the modifier on, the configured level-one amount replaces the
                            // fixed 4.
                            if(Options.getInstantHealthModifier())
                                hearts = Options.getInstantHealthLevelOne();
                            else
                                hearts = 4;
                        }
                        else if(level == 1)
                        {
                            // With the modifier on, the configured level-two amount replaces the
                            // fixed 8.
                            if(Options.getInstantHealthModifier())
                                hearts = Options.getInstantHealthLevelTwo();
                            else
                                hearts = 8;
                        }
                    }
                    //Check if damage
                    else
                    {
                        // Instant damage uses the same level mapping as healing, and level -1
                        // never reaches this point.
                        if(level == 0)
                        {
                            // With the modifier on, the configured level-one amount replaces the
                            // fixed 6.
                            if(Options.getInstantDamageModifier())
                                hearts = Options.getInstantDamageLevelOne();
                            else
                                hearts = 6;
                        }
                        else if(level == 1)
                        {
                            // With the modifier on, the configured level-two amount replaces the
                            // fixed 12.
                            if(Options.getInstantDamageModifier())
                                hearts = Options.getInstantDamageLevelTwo();
                            else
                                hearts = 12;
                        }
                    }
                    
                    //Apply the effect to all entites
                    for(LivingEntity e: event.getAffectedEntities())
                    {
                        //Get intensity
                        Double intensity = event.getIntensity(e);
                        
                        //Calculate new hearts
                        Double newhearts = intensity * hearts;
                        
                        //Check if divide
                        if(divide)
                        {
                            //Determine whether or not to divide over players or mobs
                            //Mobs
                            if(Options.getMobDivide())
                            {
                                //Divide over all
                                newhearts = newhearts / affectedentites.size();
                                
                                //Check if more than 1 entity effected
                                if(affectedentites.size() > 1)
                                {
                                    //Multiply hearts
                                    newhearts = newhearts * multiplier;
                                }
                            }
                            //Players
                            else if(affectedplayers.size() > 0)
                            {
                                //Divide over players
                                newhearts = newhearts / affectedplayers.size();
                                
                                //Check if more than 1 player effected
                                if(affectedplayers.size() > 1)
                                {
                                    //Multiply hearts
                                    newhearts = newhearts * multiplier;
                                }
                            }
                        }
                        
                        //Check if max is less than 0
                        if(max < 0)
                        {
                            //Check if it's a player
                            if(e instanceof Player)
                            {
                                //Cast as player entity
                                Player p = (Player) e;
                                //Check if effect is healing
                                if(type.equalsIgnoreCase("INSTANT_HEALING"))
                                {
                                    //Calculate new health
                                    double newhealth = p.getHealth() + newhearts;

                                    //Check if health higher than max health
                                    if(newhealth > p.getMaxHealth())
                                    {
                                        //Set health to max
                                        newhealth = p.getMaxHealth();
                                    }

                                    //Heal player
                                    p.setHealth(newhealth);
                                }
                                //If effect is damage
                                else
                                {
                                    //Calculate new health
                                    double newhealth = p.getHealth() - newhearts;

                                    //Check if health lower than 0
                                    if(newhealth < 0)
                                    {
                                        //Set to 0
                                        newhealth = 0;
                                    }
                                    
                                    //Damage for fx
                                    p.damage(0D);
                                    
                                    //Damage player
                                    p.setHealth(newhealth);
                                }
                            }
                            //If it's a normal entity
                            else
                            {
                                //Check if normal mobs can be affected by splash potions
                                if(Options.getMobSplash())
                                {
                                    //Check if effect is healing
                                    if(type.equalsIgnoreCase("INSTANT_HEALING"))
                                    {
                                        //Check if entity is undead
                                        if(isUndead(e))
                                        {
                                            //Calculate new health
                                            double newhealth = e.getHealth() - newhearts;

                                            //Check if health lower than 0
                                            if(newhealth < 0)
                                            {
                                                //Set to 0
                                                newhealth = 0;
                                            }
                                            
                                            //Damage for fx
                                            e.damage(0D);

                                            //Damage entity
                                            e.setHealth(newhealth);
                                        }
                                        //Check if entity is alive
                                        else if(isAlive(e))
                                        {
                                            //Calculate new health
                                            double newhealth = e.getHealth() + newhearts;

                                            //Check if health higher than max health
                                            if(newhealth > e.getMaxHealth())
                                            {
                                                //Set health to max
                                                newhealth = e.getMaxHealth();
                                            }

                                            //Heal entity
                                            e.setHealth(newhealth);
                                        }
                                    }
                                    //If effect is damage
                                    else
                                    {
                                        //Check if entity is undead
                                        if(isUndead(e))
                                        {
                                            //Calculate new health
                                            double newhealth = e.getHealth() + newhearts;

                                            //Check if health higher than max health
                                            if(newhealth > e.getMaxHealth())
                                            {
                                                //Set health to max
                                                newhealth = e.getMaxHealth();
                                            }

                                            //Heal entity
                                            e.setHealth(newhealth);
                                        }
                                        //Check if entity is alive
                                        else if(isAlive(e))
                                        {
                                            //Calculate new health
                                            double newhealth = e.getHealth() - newhearts;

                                            //Check if health lower than 0
                                            if(newhealth < 0)
                                            {
                                                //Set to 0
                                                newhealth = 0;
                                            }
                                            
                                            //Damage for fx
                                            e.damage(0D);

                                            //Damage entity
                                            e.setHealth(newhealth);
                                        }
                                    }
                                }
                            }
                        }
                        //If has a max amount of players affected
                        else
                        {
                            //Check if already at max
                            if(currentaffected >= max)
                                return;
                            
                            //Check if it's a player
                            if(e instanceof Player)
                            {
                                //Count affected
                                currentaffected++;
                                
                                //Cast as player entity
                                Player p = (Player) e;
                                //Check if effect is healing
                                if(type.equalsIgnoreCase("INSTANT_HEALING"))
                                {
                                    //Calculate new health
                                    double newhealth = p.getHealth() + newhearts;

                                    //Check if health higher than max health
                                    if(newhealth > p.getMaxHealth())
                                    {
                                        //Set health to max
                                        newhealth = p.getMaxHealth();
                                    }

                                    //Heal player
                                    p.setHealth(newhealth);
                                }
                                //If effect is damage
                                else
                                {
                                    //Calculate new health
                                    double newhealth = p.getHealth() - newhearts;

                                    //Check if health lower than 0
                                    if(newhealth < 0)
                                    {
                                        //Set to 0
                                        newhealth = 0;
                                    }
                                    
                                    //Damage for fx
                                    p.damage(0D);
                                    
                                    //Damage player
                                    p.setHealth(newhealth);
                                }
                            }
                            //If it's a normal entity
                            else
                            {
                                //Check if normal mobs can be affected by splash potions
                                if(Options.getMobSplash())
                                {
                                    //Count affected mobs
                                    currentaffected++;
                                    
                                    //Check if effect is healing
                                    if(type.equalsIgnoreCase("INSTANT_HEALING"))
                                    {
                                        //Check if entity is undead
                                        if(isUndead(e))
                                        {
                                            //Calculate new health
                                            double newhealth = e.getHealth() - newhearts;

                                            //Check if health lower than 0
                                            if(newhealth < 0)
                                            {
                                                //Set to 0
                                                newhealth = 0;
                                            }
                                            
                                            //Damage for fx
                                            e.damage(0D);

                                            //Damage entity
                                            e.setHealth(newhealth);
                                        }
                                        //Check if entity is alive
                                        else if(isAlive(e))
                                        {
                                            //Calculate new health
                                            double newhealth = e.getHealth() + newhearts;

                                            //Check if health higher than max health
                                            if(newhealth > e.getMaxHealth())
                                            {
                                                //Set health to max
                                                newhealth = e.getMaxHealth();
                                            }

                                            //Heal entity
                                            e.setHealth(newhealth);
                                        }
                                    }
                                    //If effect is damage
                                    else
                                    {
                                        //Check if entity is undead
                                        if(isUndead(e))
                                        {
                                            //Calculate new health
                                            double newhealth = e.getHealth() + newhearts;

                                            //Check if health higher than max health
                                            if(newhealth > e.getMaxHealth())
                                            {
                                                //Set health to max
                                                newhealth = e.getMaxHealth();
                                            }

                                            //Heal entity
                                            e.setHealth(newhealth);
                                        }
                                        //Check if entity is alive
                                        else if(isAlive(e))
                                        {
                                            //Calculate new health
                                            double newhealth = e.getHealth() - newhearts;

                                            //Check if health lower than 0
                                            if(newhealth < 0)
                                            {
                                                //Set to 0
                                                newhealth = 0;
                                            }
                                            
                                            //Damage for fx
                                            e.damage(0D);

                                            //Damage entity
                                            e.setHealth(newhealth);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else
                {
                    //Find affected amount
                    int currentaffected = 0;
                    
                    //Apply the potion to all entites
                    for(LivingEntity e: event.getAffectedEntities())
                    {
                        //Get intensity
                        Double intensity = event.getIntensity(e);
                        
                        //Calculate new duration
                        int newduration = (int)(duration * intensity);
                        
                        //Check if divide
                        if(divide)
                        {
                            //Determine whether or not to divide over players or mobs
                            //Mobs
                            if(Options.getMobDivide())
                            {
                                //Divide over all
                                newduration = newduration / affectedentites.size();
                                
                                //Check if more than 1 entity effected
                                if(affectedentites.size() > 1)
                                {
                                    //Multiply duration
                                    newduration = (int)(newduration*multiplier);
                                }
                            }
                            //Players
                            else if(affectedplayers.size() > 0)
                            {
                                //Divide over players
                                newduration = newduration / affectedplayers.size();
                                
                                //Check if more than 1 player effected
                                if(affectedplayers.size() > 1)
                                {
                                    //Multiply duration
                                    newduration = (int)(newduration*multiplier);
                                }
                            }
                        }
                        
                        //Generate new potion effect
                        PotionEffect neweffect = new PotionEffect(pet, newduration, level, false);
                        
                        //Check if max is less than 0
                        if(max < 0)
                        {
                            //Check if it's a player
                            if(e instanceof Player)
                            {
                                //Check if already has effect
                                if(e.hasPotionEffect(pet))
                                {
                                    //Loop through the player's effects
                                    for(PotionEffect pef: e.getActivePotionEffects())
                                    {
                                        //Check if same name and equal or lower amplifier
                                        if(pef.getType().getName().equalsIgnoreCase(type) && level >= pef.getAmplifier())
                                        {
                                            //Remove player effect
                                            e.removePotionEffect(pet);
                                        }
                                    }
                                }
                                //Apply potion
                                e.addPotionEffect(neweffect);

                                // The cast is sound because this branch runs only for players.
                                // Regeneration and poison tasks, and movement tracking, are
                                // started only for players; mobs get just the plain effect. Level
                                // 0 maps to the "1" task and level 1 to the "2" task.
                                Player p = (Player) e;
                                //Check for regeneration
                                if(type.equals("REGENERATION") && Options.getRegenModifier())
                                {
                                    // The level can only be 0 or 1 here, because -1 is filtered
                                    // out before the event is cancelled.
                                    if(level == 0)
                                    {
                                        Regeneration.StartRegen1(plugin, p.getName());
                                    }
                                    if(level == 1)
                                    {
                                        Regeneration.StartRegen2(plugin, p.getName());
                                    }
                                }

                                //Check for speed
                                if(type.equals("SPEED") && Options.getSpeedModifier())
                                {
                                    // Here the walk speed is read right after the effect is added.
                                    // On the drink path it is read five ticks later.
                                    MovementChanger.AddPlayer(p.getName(), p.getWalkSpeed());
                                }

                                //Check for slowness
                                if(type.equals("SLOW") && Options.getSlownessModifier())
                                {
                                    // Slowness records walk speed the same way as speed, at once.
                                    MovementChanger.AddPlayer(p.getName(), p.getWalkSpeed());
                                }

                                //Check for poison
                                if(type.equals("POISON") && Options.getPoisonModifier())
                                {
                                    // Poison tasks start only for players; the level picks which
                                    // task runs.
                                    if(level == 0)
                                    {
                                        Poison.StartPoison1(plugin, p.getName());
                                    }
                                    if(level == 1)
                                    {
                                        Poison.StartPoison2(plugin, p.getName());
                                    }
                                }
                            }
                            //If it's a normal entity
                            else
                            {
                                //Check if normal mobs can be affected by splash potions
                                if(Options.getMobSplash())
                                {
                                    // Mobs get the effect only when mob splash is on. No existing
                                    // effect of the same type is removed first.
                                    e.addPotionEffect(neweffect);
                                }
                            }
                        }
                        //If has a max amount of players affected
                        else
                        {
                            //Check if already at max
                            if(currentaffected >= max)
                                return;
                            
                            //Check if it's a player
                            if(e instanceof Player)
                            {
                                //Count affected
                                currentaffected++;
                                
                                //Check if already has effect
                                if(e.hasPotionEffect(pet))
                                {
                                    //Loop through the player's effects
                                    for(PotionEffect pef: e.getActivePotionEffects())
                                    {
                                        //Check if same name and equal or lower amplifier
                                        if(pef.getType().getName().equalsIgnoreCase(type) && level >= pef.getAmplifier())
                                        {
                                            //Remove player effect
                                            e.removePotionEffect(pet);
                                        }
                                    }
                                }
                                //Apply potion
                                e.addPotionEffect(neweffect);

                                // The cast is sound because of the instanceof check. The follow-up
                                // tasks match the uncapped branch and run only for players counted
                                // under the cap.
                                Player p = (Player) e;
                                //Check for regeneration
                                if(type.equals("REGENERATION") && Options.getRegenModifier())
                                {
                                    if(level == 0)
                                    {
                                        Regeneration.StartRegen1(plugin, p.getName());
                                    }
                                    if(level == 1)
                                    {
                                        Regeneration.StartRegen2(plugin, p.getName());
                                    }
                                }

                                //Check for speed
                                if(type.equals("SPEED") && Options.getSpeedModifier())
                                {
                                    // The walk speed is read at once, as in the uncapped branch.
                                    MovementChanger.AddPlayer(p.getName(), p.getWalkSpeed());
                                }

                                //Check for slowness
                                if(type.equals("SLOW") && Options.getSlownessModifier())
                                {
                                    MovementChanger.AddPlayer(p.getName(), p.getWalkSpeed());
                                }

                                //Check for poison
                                if(type.equals("POISON") && Options.getPoisonModifier())
                                {
                                    // Same level-to-task mapping as the uncapped branch.
                                    if(level == 0)
                                    {
                                        Poison.StartPoison1(plugin, p.getName());
                                    }
                                    if(level == 1)
                                    {
                                        Poison.StartPoison2(plugin, p.getName());
                                    }
                                }
                            }
                            //If it's a normal entity
                            else
                            {
                                //Check if extra mobs can be affected
                                if(Options.getMobExtra())
                                {
                                    //Count affected mobs
                                    currentaffected++;

                                    //Apply effect
                                    e.addPotionEffect(neweffect);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
