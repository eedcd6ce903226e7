/*
 * Works out which language a player's client uses. getLanguage(Player) reads the raw locale
 * string, such as "en_GB", from a "locale" field on the player's underlying server object, found
 * by reflection. getLanguage(String) turns such a string into a MineCraftLanguage by testing
 * prefixes. Either overload falls back to English when it cannot decide, so callers always get a
 * usable value unless the reflected field itself holds null.
 */
package me.Dallevik.PotionControl.Language;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.bukkit.entity.Player;

public class FindLanguage
{
	/**
	 * Several locale prefixes share one constant, so the constants do not match locales one to
	 * one. For example, "sk_" yields CZECH_ENGLISH, and "fil_", "kw_" and "tlh_" all yield
	 * ENGLISH.
	 */
	public static enum MineCraftLanguage
	{
		AFRICAN,
		CATALAN,
		CROATIAN,
		CZECH,
		CZECH_ENGLISH,
		DANISH,
		DUTCH,
		ENGLISH,
		ESPERANTO,
		ESTONIA,
		EUSKARA,
		FINNISH,
		FRENCH,
		FRENCHCA,
		GALICIAN,
		GERMAN,
		HUNGARIAN,
		ICELANDIC,
		INDONESIAN,
		IRISH,
		QUENYA,
		ITALIAN,
		LATIN,
		LATVIAN,
		LETZEBUERGESCH,
		LITHUANIAN,
		MALAY,
		MALTESE,
		NORWEGIAN,
		NORWEGIANNYNORSK,
		OCCITAN,
		POLISH,
		PORTUGUESE,
		ROMANIAN,
		RUSSIAN,
		SERBIAN,
		SLOVENIAN,
		SPANISH,
		SWEDISH,
		TURKISH,
		UKRAINIAN,
		VIETNAMESE,
		WELSH
	};
	
	/**
	 * Runs the prefix tests in order and returns on the first match. The tests are case-sensitive,
	 * so "EN_us" matches nothing. An empty or unknown string, such as "zh_CN", reaches the final
	 * ENGLISH return. A null argument throws NullPointerException at the first startsWith.
	 */
	public static MineCraftLanguage getLanguage(String language)
	{
		if(language.startsWith("af_"))
		{
			return MineCraftLanguage.AFRICAN;
		}
		if(language.startsWith("ca_"))
		{
			return MineCraftLanguage.CATALAN;
		}
		if(language.startsWith("hr_"))
		{
			return MineCraftLanguage.CROATIAN;
		}
		if(language.startsWith("cs_"))
		{
			return MineCraftLanguage.CZECH;
		}
		if(language.startsWith("sk_"))
		{
			return MineCraftLanguage.CZECH_ENGLISH;
		}
		if(language.startsWith("da_"))
		{
			return MineCraftLanguage.DANISH;
		}
		if(language.startsWith("nl_"))
		{
			return MineCraftLanguage.DUTCH;
		}
		if(language.startsWith("en_"))
		{
			return MineCraftLanguage.ENGLISH;
		}
		if(language.startsWith("fil_"))
		{
			return MineCraftLanguage.ENGLISH;
		}
		if(language.startsWith("kw_"))
		{
			return MineCraftLanguage.ENGLISH;
		}
		if(language.startsWith("tlh_"))
		{
			return MineCraftLanguage.ENGLISH;
		}
		if(language.startsWith("eo_"))
		{
			return MineCraftLanguage.ESPERANTO;
		}
		if(language.startsWith("et_"))
		{
			return MineCraftLanguage.ESTONIA;
		}
		if(language.startsWith("eu_"))
		{
			return MineCraftLanguage.EUSKARA;
		}
		if(language.startsWith("fi_"))
		{
			return MineCraftLanguage.FINNISH;
		}
		// French is split on the first letter of the region: "fr_FR" gives FRENCH and "fr_CA"
		// gives FRENCHCA. Any other region, such as "fr_BE", falls through every test to ENGLISH.
		if(language.startsWith("fr_F"))
		{
			return MineCraftLanguage.FRENCH;
		}
		if(language.startsWith("fr_C"))
		{
			return MineCraftLanguage.FRENCHCA;
		}
		if(language.startsWith("gl_"))
		{
			return MineCraftLanguage.GALICIAN;
		}
		if(language.startsWith("de_"))
		{
			return MineCraftLanguage.GERMAN;
		}
		if(language.startsWith("hu_"))
		{
			return MineCraftLanguage.HUNGARIAN;
		}
		if(language.startsWith("is_"))
		{
			return MineCraftLanguage.ICELANDIC;
		}
		if(language.startsWith("id_"))
		{
			return MineCraftLanguage.INDONESIAN;
		}
		if(language.startsWith("ga_"))
		{
			return MineCraftLanguage.IRISH;
		}
		if(language.startsWith("it_"))
		{
			return MineCraftLanguage.ITALIAN;
		}
		if(language.startsWith("qya_"))
		{
			return MineCraftLanguage.QUENYA;
		}
		if(language.startsWith("la_"))
		{
			return MineCraftLanguage.LATIN;
		}
		if(language.startsWith("lv_"))
		{
			return MineCraftLanguage.LATVIAN;
		}
		if(language.startsWith("lb_"))
		{
			return MineCraftLanguage.LETZEBUERGESCH;
		}
		if(language.startsWith("lt_"))
		{
			return MineCraftLanguage.LITHUANIAN;
		}
		if(language.startsWith("ms_"))
		{
			return MineCraftLanguage.MALAY;
		}
		if(language.startsWith("mt_"))
		{
			return MineCraftLanguage.MALTESE;
		}
		if(language.startsWith("no_"))
		{
			return MineCraftLanguage.NORWEGIAN;
		}
		if(language.startsWith("nn_"))
		{
			return MineCraftLanguage.NORWEGIANNYNORSK;
		}
		if(language.startsWith("oc_"))
		{
			return MineCraftLanguage.OCCITAN;
		}
		if(language.startsWith("pl_"))
		{
			return MineCraftLanguage.POLISH;
		}
		if(language.startsWith("pt_"))
		{
			return MineCraftLanguage.PORTUGUESE;
		}
		if(language.startsWith("ro_"))
		{
			return MineCraftLanguage.ROMANIAN;
		}
		if(language.startsWith("ru_"))
		{
			return MineCraftLanguage.RUSSIAN;
		}
		if(language.startsWith("sr_"))
		{
			return MineCraftLanguage.SERBIAN;
		}
		if(language.startsWith("sl_"))
		{
			return MineCraftLanguage.SLOVENIAN;
		}
		if(language.startsWith("es_"))
		{
			return MineCraftLanguage.SPANISH;
		}
		if(language.startsWith("sv_"))
		{
			return MineCraftLanguage.SWEDISH;
		}
		if(language.startsWith("tr_"))
		{
			return MineCraftLanguage.TURKISH;
		}
		if(language.startsWith("uk_"))
		{
			return MineCraftLanguage.UKRAINIAN;
		}
		if(language.startsWith("vi_"))
		{
			return MineCraftLanguage.VIETNAMESE;
		}
		if(language.startsWith("cy_"))
		{
			return MineCraftLanguage.WELSH;
		}
		// This is the default for every string that no prefix above matched.
		return MineCraftLanguage.ENGLISH;
	}
	
	// Reads the client's locale from the server-side player handle via reflection
	public static String getLanguage(Player p)
	{
		try
		{
			// getMethod searches only the runtime class's own declared methods. If none is named
			// "getHandle", it returns null, the invoke call throws, and the catch below sends
			// control to the "en_GB" fallback.
			Object handle = getMethod("getHandle", p.getClass()).invoke(p, new Object[0]);
			// getDeclaredField does not look in superclasses. If "locale" is declared higher up
			// the hierarchy, this line throws and the fallback is used.
			Field localeField = handle.getClass().getDeclaredField("locale");
			localeField.setAccessible(true);
			// A null field value is returned as null rather than "en_GB". Passing that result to
			// the String overload would then throw.
			return (String) localeField.get(handle);
		}
		catch(Throwable t)
		{
		}
		// Reached only after some reflective step has thrown, since the try block otherwise
		// returns.
		return "en_GB";
	}
	
	/**
	 * Returns the first declared method with a matching name, whatever its parameters. It returns
	 * null when none is found.
	 */
	private static Method getMethod(String name, Class<?> clazz)
	{
		for(Method m : clazz.getDeclaredMethods())
		{
			if(m.getName().equals(name))
			{
				return m;
			}
		}
		return null;
	}
}
