/*
 * Checks the update notice sent when a player joins. An op is told of a newer version named in the
 * feed, and a player without the update permission is told nothing. A feed naming the same
 * version, a missing feed file or a host that never answers tells no one, and the last two are
 * logged.
 */
package me.Dallevik.PotionControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.entity.Player;
import org.junit.Test;

public class UpdateTest extends ServerTestBase
{
	@Test
	public void playersWithTheUpdatePermissionAreToldOfANewVersion() throws Exception
	{
		load("UpdateFeed: " + new File("stubs/feed.rss").toURI());
		Player op = new Player("Steve", at(0));
		op.setOp(true);
		server.join(op);
		assertEquals(Arrays.asList("\u00a7b[\u00a76Potion\u00a7cControl\u00a7b] \u00a7aA new version \u00a7ev1.1 \u00a7ais out!"), op.getMessages());
		assertEquals(Collections.emptyList(), join("Alex").getMessages());
	}

	/**
	 * The timeout fails the test if the start hangs on the silent host below.
	 */
	@Test(timeout = 30000)
	public void theSameVersionOrAnUnreadableFeedTellsNoOne() throws Exception
	{
		File feed = folder.newFile("feed.rss");
		Files.write(feed.toPath(), "<rss><channel><item><title>PotionControl v1.0</title></item></channel></rss>".getBytes("UTF-8"));
		load("UpdateFeed: " + feed.toURI());
		Player player = join("Steve");
		player.addPermission("potioncontrol.update");
		// Joining again runs the join check now that the permission is set.
		server.join(player);
		assertEquals(Collections.emptyList(), player.getMessages());

		load("UpdateFeed: " + new File(folder.getRoot(), "missing.rss").toURI());
		player = new Player("Steve", at(0));
		player.addPermission("potioncontrol.update");
		server.join(player);
		assertEquals(Collections.emptyList(), player.getMessages());
		assertTrue(log().contains("[PotionControl] Could not check for updates"));

		// A feed host that takes the connection and never answers: the start gives up on it and goes on
		ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		try
		{
			load("UpdateFeed: http://127.0.0.1:" + silent.getLocalPort() + "/feed.rss");
			assertTrue(log().contains("[PotionControl] Could not check for updates: java.net.SocketTimeoutException"));
		}
		finally
		{
			// Closing in finally frees the port even when the assertion fails.
			silent.close();
		}
	}
}
