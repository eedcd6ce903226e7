package me.Dallevik.PotionControl;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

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
		if (feed == null || feed.trim().isEmpty())
		{
			return;
		}
		try
		{
			InputStream in = new URL(feed).openStream();
			Element item;
			try
			{
				item = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("item").item(0);
			}
			finally
			{
				in.close();
			}
			String[] title = item.getElementsByTagName("title").item(0).getTextContent().trim().split("\\s+");
			String newest = title[title.length - 1].replaceFirst("^[vV]", "");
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
