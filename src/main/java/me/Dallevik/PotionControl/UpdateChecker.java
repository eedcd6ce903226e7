package me.Dallevik.PotionControl;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * Both fields are static and are only ever set, never reset: once a newer title is seen they stay
 * set until the server restarts.
 */
public class UpdateChecker
{
	public static boolean updateout = false;
	public static String versions = "";
	
	/** CheckForUpdate
	 * Reads the plugin's files feed (RSS) named by UpdateFeed in the config; the newest item's title names its version
	 * @param plugin The plugin itself
	 */
	public static void CheckForUpdate(PotionControl plugin)
	{
		String feed = plugin.getConfig().getString("UpdateFeed");
		// A missing or blank UpdateFeed turns the check off without a message.
		if (feed == null || feed.trim().isEmpty())
		{
			return;
		}
		try
		{
			// The check runs as the server starts: a feed host that doesn't answer holds it up for no more than the timeouts
			URLConnection connection = new URL(feed).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			// Both timeouts are set before this call, so a host that doesn't answer holds up the
			// start for at most about five seconds each.
			InputStream in = connection.getInputStream();
			Element item;
			try
			{
				// An RSS feed needs no DOCTYPE: refusing one keeps its entities from reading files or other hosts
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				item = (Element) factory.newDocumentBuilder().parse(in).getElementsByTagName("item").item(0);
			}
			finally
			{
				// Closed whether or not parsing succeeds. A feed with no item throws past here,
				// and the catch below logs it.
				in.close();
			}
			// The version is the last word of the title, less one leading v. For example
			// "PotionControl v1.4" gives "1.4".
			String[] title = item.getElementsByTagName("title").item(0).getTextContent().trim().split("\\s+");
			String newest = title[title.length - 1].replaceFirst("^[vV]", "");
			// Any difference counts as new. The check is plain string equality, not an ordering,
			// so an older feed entry also sets updateout.
			if (!newest.equals(plugin.getDescription().getVersion()))
			{
				updateout = true;
				versions = newest;
				System.out.println("[PotionControl] A new version v" + newest + " is out! You have v" + plugin.getDescription().getVersion());
			}
		}
		catch (Exception e)
		{
			System.out.println("[PotionControl] Could not check for updates: " + e);
		}
	}
}
