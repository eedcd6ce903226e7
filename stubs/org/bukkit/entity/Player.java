// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity
{
	private final String name;
	/**
	 * Online starts false, so a new stub player fails isOnline until setOnline(true) is called,
	 * whereas Bukkit reports true for a connected player.
	 */
	private boolean online;
	private boolean op;
	private float walkspeed = 0.2F;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> permissions = new HashSet<String>();
	private final List<String> messages = new ArrayList<String>();
	private final Handle handle = new Handle();

	// What the server keeps of the client: its locale, read by reflection as on a real server
	public static class Handle
	{
		private String locale = "en_US";
	}

	public Player(String name, Location location)
	{
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public boolean isOnline()
	{
		return online;
	}

	public void setOnline(boolean online)
	{
		this.online = online;
	}

	public void setOp(boolean op)
	{
		this.op = op;
	}

	public void addPermission(String permission)
	{
		permissions.add(permission);
	}

	// Given outright, or by the default that the plug-in's plugin.yml sets for it
	public boolean hasPermission(String permission)
	{
		String standard = Bukkit.getServer().getPermissionDefault(permission);
		return permissions.contains(permission) || "true".equals(standard) || (op && "op".equals(standard));
	}

	public float getWalkSpeed()
	{
		return walkspeed;
	}

	public void setWalkSpeed(float walkspeed)
	{
		this.walkspeed = walkspeed;
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}

	public ItemStack getItemInHand()
	{
		return inventory.getItemInHand();
	}

	public void setItemInHand(ItemStack item)
	{
		inventory.setItemInHand(item);
	}

	public void sendMessage(String message)
	{
		messages.add(message);
	}

	public List<String> getMessages()
	{
		return messages;
	}

	public Handle getHandle()
	{
		return handle;
	}

	public void setLocale(String locale)
	{
		handle.locale = locale;
	}

	public boolean teleport(Location to)
	{
		PlayerTeleportEvent event = new PlayerTeleportEvent(this, getLocation(), to);
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (event.isCancelled())
			return false;
		setLocation(to);
		return true;
	}
}
