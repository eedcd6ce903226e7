// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

// A YAML file read by dotted paths: "Strength.Drink.Time.Base"
public class FileConfiguration
{
	private final Object root;

	public FileConfiguration(File file) throws IOException
	{
		if (file.exists())
		{
			InputStream in = new FileInputStream(file);
			try
			{
				root = new Yaml().load(in);
			}
			finally
			{
				in.close();
			}
		}
		else
			root = null;
	}

	/**
	 * No defaults are kept: a path missing from the file gives false, 0 or null here, while
	 * Bukkit's configuration falls back on defaults set on it.
	 */
	private Object get(String path)
	{
		Object node = root;
		for (String key : path.split("\\."))
		{
			if (!(node instanceof Map))
				return null;
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}

	public boolean contains(String path)
	{
		return get(path) != null;
	}

	public boolean getBoolean(String path)
	{
		Object value = get(path);
		return value instanceof Boolean ? (Boolean) value : false;
	}

	public int getInt(String path)
	{
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path)
	{
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path)
	{
		List<String> list = new ArrayList<String>();
		Object value = get(path);
		if (value instanceof List)
		{
			for (Object item : (List<?>) value)
				list.add(String.valueOf(item));
		}
		return list;
	}
}
