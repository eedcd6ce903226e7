/*
 * Makes hostile mobs notice invisible players within a distance that grows with worn armour. A
 * repeating sync task, started by StartInvisibilityRangeChanger, visits each online player in an
 * enabled world who has invisibility. For each such player it sizes a search box with
 * CaculateDistance and filters the entities in it through canTargetPlayer. Each matching mob that
 * has no target yet is then given that player as its target.
 */
package me.Dallevik.PotionControl.Tasks;

import java.util.List;

import me.Dallevik.PotionControl.Options;
import me.Dallevik.PotionControl.PotionControl;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Giant;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Snowman;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Zombie;
import org.bukkit.potion.PotionEffectType;

public class InvisibilityRangeChanger {
	
	/**
	 * Read from Options once when the class loads, so later config changes do not alter the period
	 * of an already scheduled task; it is used as both the first delay and the repeat period, in
	 * server ticks.
	 */
	public static Integer Delay = Options.getInvisibilityRangeDelay();
	
	/**
	 * Adds one configured amount per worn armour piece, treating a null or AIR slot as empty. With
	 * no armour the result is 0; with helmet 4 and boots 2 configured and only those two worn, it
	 * gives 6.
	 */
	public static Integer CaculateDistance(Player player){
		Integer range = 0;
		if(player.getInventory().getHelmet() != null && player.getInventory().getHelmet().getType() != Material.AIR){
			range += Options.getInvisibilityRangeHelm();
		}
		if(player.getInventory().getChestplate() != null && player.getInventory().getChestplate().getType() != Material.AIR){
			range += Options.getInvisibilityRangeChestPlate();
		}
		if(player.getInventory().getLeggings() != null && player.getInventory().getLeggings().getType() != Material.AIR){
			range += Options.getInvisibilityRangeLeggings();
		}
		if(player.getInventory().getBoots() != null && player.getInventory().getBoots().getType() != Material.AIR){
			range += Options.getInvisibilityRangeBoot();
		}
		return range;
	}
	
	/**
	 * Only the listed mob types get retargeted; a null type and every unlisted type yield false,
	 * so players and other entities are left alone.
	 */
	public static Boolean canTargetPlayer(Entity e){
		EntityType type = e.getType();
		if(type == null){
			return false;
		}
		switch(type){
		case CREEPER: return true;
		case SKELETON: return true;
		case SPIDER: return true;
		case GIANT: return true;
		case ZOMBIE: return true;
		case PIG_ZOMBIE: return true;
		case CAVE_SPIDER: return true;
		case SILVERFISH: return true;
		case BLAZE: return true;
		case WITHER: return true;
		case WITCH: return true;
		case SNOWMAN: return true;
		default: return false;
		}
	}
	
	public static void StartInvisibilityRangeChanger(PotionControl plugin){
		Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable(){
			
			@Override
			public void run(){
				// Checked on every run rather than at scheduling, so turning the option off pauses
				// the effect without cancelling the task.
				if(!Options.getInvisibilityRangeEnabled()){
					return;
				}
				Player[] players = Bukkit.getOnlinePlayers();
				for(Player player: players){
					if(player == null){
						continue;
					}
					if(!player.isOnline()){
						continue;
					}
					if(!Options.getWorldEnabled(player.getWorld())){
						continue;
					}
					if(player.hasPotionEffect(PotionEffectType.INVISIBILITY)){
						Integer range = CaculateDistance(player);
						// The range is a half-extent on each axis, so a range of 6 searches 6
						// blocks in each direction from the player.
						List<Entity> nearby = player.getNearbyEntities(range, range, range);
						for(Entity e: nearby){
							if(e == null){
								continue;
							}
							if(e instanceof Player){
								continue;
							}
							if(!canTargetPlayer(e)){
								continue;
							}
							// Each branch casts to the concrete type to reach getTarget and
							// setTarget, and assigns this player only when the mob has no target,
							// so a mob already chasing someone keeps its target; the continue
							// keeps later branches from handling the same mob again.
							if(e instanceof Blaze){
								Blaze blaze = (Blaze) e;
								if(blaze.getTarget() == null){
									blaze.setTarget(player);
								}
								continue;
							}
							if(e instanceof CaveSpider){
								CaveSpider cavespider = (CaveSpider) e;
								if(cavespider.getTarget() == null){
									cavespider.setTarget(player);
								}
								continue;
							}
							if(e instanceof Creeper){
								Creeper creeper = (Creeper) e;
								if(creeper.getTarget() == null){
									creeper.setTarget(player);
								}
								continue;
							}
							if(e instanceof Giant){
								Giant giant = (Giant) e;
								if(giant.getTarget() == null){
									giant.setTarget(player);
								}
								continue;
							}
							if(e instanceof PigZombie){
								PigZombie pigzombie = (PigZombie) e;
								if(pigzombie.getTarget() == null){
									pigzombie.setTarget(player);
								}
								continue;
							}
							if(e instanceof Silverfish){
								Silverfish silverfish = (Silverfish) e;
								if(silverfish.getTarget() == null){
									silverfish.setTarget(player);
								}
								continue;
							}
							if(e instanceof Skeleton){
								Skeleton skeleton = (Skeleton) e;
								if(skeleton.getTarget() == null){
									skeleton.setTarget(player);
								}
								continue;
							}
							if(e instanceof Snowman){
								Snowman snowman = (Snowman) e;
								if(snowman.getTarget() == null){
									snowman.setTarget(player);
								}
								continue;
							}
							if(e instanceof Spider){
								Spider spider = (Spider) e;
								if(spider.getTarget() == null){
									spider.setTarget(player);
								}
								continue;
							}
							if(e instanceof Witch){
								Witch witch = (Witch) e;
								if(witch.getTarget() == null){
									witch.setTarget(player);
								}
								continue;
							}
							if(e instanceof Wither){
								Wither wither = (Wither) e;
								if(wither.getTarget() == null){
									wither.setTarget(player);
								}
								continue;
							}
							if(e instanceof Zombie){
								Zombie zombie = (Zombie) e;
								if(zombie.getTarget() == null){
									zombie.setTarget(player);
								}
							}
						}
					}
				}
			}
		}, Delay, Delay);
	}
}
