/*
 * Returns the word for the speed effect in the language a player's client uses. GetSpeedString
 * asks FindLanguage for the player's language string, maps that string to a MineCraftLanguage
 * constant, and switches on the constant to one private getter per language, each returning a
 * fixed literal. Any constant without a case falls through to the English word. Non-ASCII letters
 * are written as Unicode escapes so the returned text does not depend on the encoding used to
 * compile the source; the comment above each return shows the resulting text.
 */
package me.Dallevik.PotionControl.Language;

import org.bukkit.entity.Player;

public class GetSpeed
{
	/**
	 * The lookup takes two steps, first from the player to a language string and then from that
	 * string to the enum. No state is kept, so each call repeats the lookup.
	 */
	public static String GetSpeedString(Player p)
	{
		String languagestring = FindLanguage.getLanguage(p);
		FindLanguage.MineCraftLanguage language = FindLanguage.getLanguage(languagestring);
		// Each case returns at once, so no case falls through to the next. Switching on a null
		// constant throws NullPointerException instead of reaching the English fallback below.
		switch(language)
		{
		case AFRICAN:
			return getAfrican();
		case CATALAN:
			return getCatalan();
		case CROATIAN:
			return getCroatian();
		case CZECH:
			return getCzech();
		case CZECH_ENGLISH:
			return getCzech_English();
		case DANISH:
			return getDanish();
		case DUTCH:
			return getDutch();
		case ENGLISH:
			return getEnglish();
		case ESPERANTO:
			return getEsperanto();
		case ESTONIA:
			return getEstonia();
		case EUSKARA:
			return getEuskara();
		case FINNISH:
			return getFinnish();
		case FRENCH:
			return getFrench();
		case FRENCHCA:
			return getFrenchCA();
		case GALICIAN:
			return getGalician();
		case GERMAN:
			return getGerman();
		case HUNGARIAN:
			return getHungarian();
		case ICELANDIC:
			return getIcelandic();
		case INDONESIAN:
			return getIndonesian();
		case IRISH:
			return getIrish();
		case QUENYA:
			return getQuenya();
		case ITALIAN:
			return getItalian();
		case LATIN:
			return getLatin();
		case LATVIAN:
			return getLatvian();
		case LETZEBUERGESCH:
			return getLetzebuergesch();
		case LITHUANIAN:
			return getLithuanian();
		case MALAY:
			return getMalay();
		case MALTESE:
			return getMaltese();
		case NORWEGIAN:
			return getNorwegian();
		case NORWEGIANNYNORSK:
			return getNorwegianNynorsk();
		case OCCITAN:
			return getOccitan();
		case POLISH:
			return getPolish();
		case PORTUGUESE:
			return getPortuguese();
		case ROMANIAN:
			return getRomanian();
		case RUSSIAN:
			return getRussian();
		case SERBIAN:
			return getSerbian();
		case SLOVENIAN:
			return getSlovenian();
		case SPANISH:
			return getSpanish();
		case SWEDISH:
			return getSwedish();
		case TURKISH:
			return getTurkish();
		case UKRAINIAN:
			return getUkrainian();
		case VIETNAMESE:
			return getVietnamese();
		case WELSH:
			return getWelsh();
		}
		// Reached only when the constant matches none of the cases above, which gives "Speed".
		return getEnglish();
	}

	private static String getAfrican()
	{
		// Spoed
		return "Spoed";
	}

	/**
	 * Catalan and Occitan return the same literal "Velocitat", but changing one method does not
	 * change the other.
	 */
	private static String getCatalan()
	{
		// Velocitat
		return "Velocitat";
	}

	private static String getCroatian()
	{
		// Brzina
		return "Brzina";
	}

	private static String getCzech()
	{
		// Rychlost
		return "Rychlost";
	}

	private static String getCzech_English()
	{
		// Rýchlosť
		return "R\u00fdchlos\u0165";
	}

	private static String getDanish()
	{
		// Hastighed
		return "Hastighed";
	}

	private static String getDutch()
	{
		// Snelheid
		return "Snelheid";
	}

	private static String getEnglish()
	{
		// Speed
		return "Speed";
	}

	private static String getEsperanto()
	{
		// Rapideco
		return "Rapideco";
	}

	private static String getEstonia()
	{
		// Kiirus
		return "Kiirus";
	}

	private static String getEuskara()
	{
		// Abiadura
		return "Abiadura";
	}

	private static String getFinnish()
	{
		// Nopeus
		return "Nopeus";
	}

	private static String getFrench()
	{
		// Rapidité
		return "Rapidit\u00e9";
	}

	/**
	 * Returns a three-word phrase. Every other getter returns a single word, except Vietnamese,
	 * which returns two.
	 */
	private static String getFrenchCA()
	{
		// Vitesse de déplacement
		return "Vitesse de d\u00e9placement";
	}

	/**
	 * Galician and Portuguese share the literal "Velocidade" but are kept as separate methods.
	 */
	private static String getGalician()
	{
		// Velocidade
		return "Velocidade";
	}

	private static String getGerman()
	{
		// Geschwindigkeit
		return "Geschwindigkeit";
	}

	private static String getHungarian()
	{
		// Gyorsaság
		return "Gyorsas\u00e1g";
	}

	private static String getIcelandic()
	{
		// Hraði
		return "Hra\u00f0i";
	}

	private static String getIndonesian()
	{
		// Kecepatan
		return "Kecepatan";
	}

	private static String getIrish()
	{
		// Luas
		return "Luas";
	}

	private static String getItalian()
	{
		// Velocità
		return "Velocit\u00e0";
	}

	private static String getQuenya()
	{
		// Lintië
		return "Linti\u00eb";
	}

	private static String getLatin()
	{
		// Velocitas
		return "Velocitas";
	}

	private static String getLatvian()
	{
		// Ātrums
		return "\u0100trums";
	}

	private static String getLetzebuergesch()
	{
		// Geschwindegkëët
		return "Geschwindegk\u00eb\u00ebt";
	}

	private static String getLithuanian()
	{
		// Greitis
		return "Greitis";
	}

	private static String getMalay()
	{
		// Kelajuan
		return "Kelajuan";
	}

	private static String getMaltese()
	{
		// Veloċita'
		return "Velo\u010bita'";
	}

	private static String getNorwegian()
	{
		// Fart
		return "Fart";
	}

	private static String getNorwegianNynorsk()
	{
		// Snøggleik
		return "Sn\u00f8ggleik";
	}

	private static String getOccitan()
	{
		// Velocitat
		return "Velocitat";
	}

	private static String getPolish()
	{
		// Szybkość
		return "Szybko\u015b\u0107";
	}

	private static String getPortuguese()
	{
		// Velocidade
		return "Velocidade";
	}

	private static String getRomanian()
	{
		// Viteză
		return "Vitez\u0103";
	}

	/**
	 * Cyrillic text is written entirely as escapes, one per letter, so the eight escapes here give
	 * the eight letters in the comment.
	 */
	private static String getRussian()
	{
		// Скорость
		return "\u0421\u043a\u043e\u0440\u043e\u0441\u0442\u044c";
	}

	private static String getSerbian()
	{
		// Брзина
		return "\u0411\u0440\u0437\u0438\u043d\u0430";
	}

	private static String getSlovenian()
	{
		// Hitrost
		return "Hitrost";
	}

	private static String getSpanish()
	{
		// Velocidad
		return "Velocidad";
	}

	private static String getSwedish()
	{
		// Hastighet
		return "Hastighet";
	}

	private static String getTurkish()
	{
		// Hız
		return "H\u0131z";
	}

	/**
	 * As with Russian, there is one escape per letter: nine escapes for the nine letters shown.
	 */
	private static String getUkrainian()
	{
		// Швидкість
		return "\u0428\u0432\u0438\u0434\u043a\u0456\u0441\u0442\u044c";
	}

	/**
	 * The words are separated by a plain ASCII space, so the result is two words with one space
	 * between them.
	 */
	private static String getVietnamese()
	{
		// Tốc độ
		return "T\u1ed1c \u0111\u1ed9";
	}

	/**
	 * A new language needs its own case in the switch and a getter like this one. Without a case,
	 * its constant falls back to English.
	 */
	private static String getWelsh()
	{
		// Cyflymder
		return "Cyflymder";
	}
}
