/*
 * Checks when the plug-in strips invisibility. keeps gives the player field a fresh invisibility
 * effect, fires one event and reports whether the effect survived, so each assertion stands on its
 * own. Tests turn on removal for block placing, breaking, damage and attacks, then check the
 * ignore lists, cancelled events and disabled worlds. The field must be set by join before keeps
 * is called.
 */
package me.Dallevik.PotionControl;

import static org.junit.Assert.assertEquals;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.Zombie;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class InvisibilityTest extends ServerTestBase
{
	private Player player;

	// Whether the player keeps invisibility through the event
	private boolean keeps(Event event)
	{
		// Added again before every event, so a removal in an earlier check doesn't carry over into
		// the next one.
		player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1000, 0));
		server.getPluginManager().callEvent(event);
		return player.hasPotionEffect(PotionEffectType.INVISIBILITY);
	}

	private EntityDamageByEntityEvent attack(Entity damager, LivingEntity target)
	{
		// A melee cause; the damager may be the player or a projectile that some player fired.
		return new EntityDamageByEntityEvent(damager, target, DamageCause.ENTITY_ATTACK, 2);
	}

	@Test
	public void placingABlockEndsInvisibility() throws Exception
	{
		load("Invisibility.Options.Remove.BlockPlace: true");
		player = join("Steve");
		assertEquals(false, keeps(new BlockPlaceEvent(block(Material.STONE, 0), player)));
	}

	@Test
	public void ignoredBlocksAndDamagesKeepInvisibility() throws Exception
	{
		load("Invisibility.Options.Remove: {BlockPlace: true, BlockBreak: true, Damage: true, IgnoredPlacedBlocks: [50, '35:14'],"
				+ " IgnoredBrokenBlocks: [1], IgnoredDamage: [Fall]}", "DisabledWorlds: [nether]");
		player = join("Steve");
		// The torch placed with data 5 keeps invisibility, so 50 matches it whatever its data,
		// while '35:14' lets wool with data 14 through but not wool with data 3.
		assertEquals(true, keeps(new BlockPlaceEvent(block(Material.TORCH, 5), player)));
		assertEquals(true, keeps(new BlockPlaceEvent(block(Material.WOOL, 14), player)));
		assertEquals(false, keeps(new BlockPlaceEvent(block(Material.WOOL, 3), player)));
		// Breaking stone, listed as 1, keeps it, but breaking a torch does not; the ignored Fall
		// damage keeps it, but lava does not.
		assertEquals(true, keeps(new BlockBreakEvent(block(Material.STONE, 0), player)));
		assertEquals(false, keeps(new BlockBreakEvent(block(Material.TORCH, 0), player)));
		assertEquals(true, keeps(new EntityDamageEvent(player, DamageCause.FALL, 3)));
		assertEquals(false, keeps(new EntityDamageEvent(player, DamageCause.LAVA, 3)));

		EntityDamageEvent cancelled = new EntityDamageEvent(player, DamageCause.LAVA, 3);
		cancelled.setCancelled(true);
		// A cancelled event keeps invisibility even for lava, and so does lava damage once the
		// player is in the disabled nether.
		assertEquals(true, keeps(cancelled));
		player.teleport(new Location(nether, 0, 64, 0));
		assertEquals(true, keeps(new EntityDamageEvent(player, DamageCause.LAVA, 3)));
	}

	@Test
	public void attacksEndInvisibilityUnlessTheirKindIsIgnored() throws Exception
	{
		load("Invisibility.Options.Remove.Attack: true", "Invisibility.Options.Remove.IgnoredAttacks: [Arrow Mob Passive, Combat Player]");
		player = join("Steve");
		LivingEntity cow = new LivingEntity(EntityType.COW, at(3));
		Zombie zombie = new Zombie(at(3));
		Player alex = join("Alex");
		// An arrow from the player keeps it when it hits a cow and ends it when it hits a zombie;
		// a melee hit keeps it against another player but ends it against a cow; a snowball at a
		// player ends it.
		assertEquals(true, keeps(attack(new Arrow(at(1), player), cow)));
		assertEquals(false, keeps(attack(new Arrow(at(1), player), zombie)));
		assertEquals(true, keeps(attack(player, alex)));
		assertEquals(false, keeps(attack(player, cow)));
		assertEquals(false, keeps(attack(new Snowball(at(1), player), alex)));
		// Alex shot this arrow, so the invisible player made no attack and keeps the effect.
		assertEquals(true, keeps(attack(new Arrow(at(1), alex), zombie)));
	}
}
