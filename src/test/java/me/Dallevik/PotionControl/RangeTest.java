/*
 * Checks that hostile mobs target an invisible player within a range that grows with the armour
 * worn. invisible joins a player, sets the armour and adds invisibility. After Delay's 10 ticks,
 * each mob's target is read.
 */
package me.Dallevik.PotionControl;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.bukkit.Material;
import org.bukkit.entity.Creature;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class RangeTest extends ServerTestBase
{
	private static final String TARGET = "Invisibility.Options.Target: {Enable: true, Delay: 10, HelmetRange: 2, ChestPlateRange: 4, LeggingsRange: 3, BootRange: 1}";

	private Player invisible(ItemStack... armour)
	{
		Player player = join("Steve");
		player.getInventory().setArmorContents(armour);
		player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1000, 0));
		return player;
	}

	@Test
	public void hostileMobsWithinTheArmoursRangeTargetAnInvisiblePlayer() throws Exception
	{
		load(TARGET);
		// Helmet 2 and chest plate 4 add up to 6: the zombie 6 blocks off targets the player, the
		// skeleton at 7 does not, and the cow, though only 1 block off, is not hostile.
		Player player = invisible(new ItemStack(Material.IRON_HELMET), new ItemStack(Material.IRON_CHESTPLATE), null, null);
		Zombie near = new Zombie(at(6));
		Skeleton far = new Skeleton(at(7));
		Creature cow = new Creature(EntityType.COW, at(1));
		server.tick(10);
		assertSame(player, near.getTarget());
		assertNull(far.getTarget());
		assertNull(cow.getTarget());
	}

	@Test
	public void noArmourOrNoTargetOptionLeavesMobsAlone() throws Exception
	{
		load(TARGET);
		// No armour gives no range, so even a zombie 1 block away leaves the player alone.
		invisible(null, null, null, null);
		Zombie zombie = new Zombie(at(1));
		server.tick(10);
		assertNull(zombie.getTarget());

		// Default settings leave targeting off: full armour and 40 ticks still give no target.
		load();
		invisible(new ItemStack(Material.IRON_HELMET), new ItemStack(Material.IRON_CHESTPLATE), new ItemStack(Material.IRON_LEGGINGS),
				new ItemStack(Material.IRON_BOOTS));
		zombie = new Zombie(at(1));
		server.tick(40);
		assertNull(zombie.getTarget());
	}
}
