/*
 * Picks the label text to show a player in that player's language. The player is resolved first to
 * a language string and then to a FindLanguage.MineCraftLanguage constant, which the switch maps
 * to one of the private getters below. Each getter returns a fixed literal, so the class holds no
 * state and its method can be called at any time, in any order. Constants without a case of their
 * own fall to the default and get the English text.
 */
package me.Dallevik.PotionControl.Language;

import org.bukkit.entity.Player;

public class GetStrength {
	
	/**
	 * Reads nothing from the player itself; the player is only handed to FindLanguage. The same
	 * resolved language always yields the same string.
	 */
	public static String GetStrengthString(Player PlayerThatUsedEvent){
		
    	// The two getLanguage overloads run in sequence: this one takes the player and gives a
    	// String, and the next one turns that String into the enum constant that the switch needs.
    	String LanguageString = FindLanguage.getLanguage(PlayerThatUsedEvent);
    	
    	FindLanguage.MineCraftLanguage Lang = FindLanguage.getLanguage(LanguageString);
		// Each case returns directly, so there is no fall-through between languages.
		switch(Lang){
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
		// Any constant not listed above, such as one the enum holds beyond these cases, lands here
		// and returns the same text as the ENGLISH case, "Attack Damage".
		default:
			return getEnglish();
		}
    	
	}
	
	
	
	
	
	/**
	 * Each getter returns one literal for its language. Some languages share identical text:
	 * INDONESIAN and MALAY return the same string, and so do GALICIAN and PORTUGUESE.
	 */
	private static String getAfrican(){return "Aanval Skade";}
	private static String getCatalan(){return "Dany per atac";}
	private static String getCroatian(){return "šteta Napada";}
	private static String getCzech(){return "Síla útoku";}
	private static String getCzech_English(){return "Sila útoku";}
	private static String getDanish(){return "Angrebsstyrke";}
	private static String getDutch(){return "Aanvalsschade";}
	private static String getEnglish(){return "Attack Damage";}
	private static String getEsperanto(){return "Damaĝo de atako";}
	private static String getEstonia(){return "Löögi kahju";}
	private static String getEuskara(){return "Eraso kaltea";}
	private static String getFinnish(){return "Iskun vahinko";}
	private static String getFrench(){return "points d'attaque";}
	private static String getFrenchCA(){return "Dégâts d'attaque";}
	private static String getGalician(){return "Dano de Ataque";}
	private static String getGerman(){return "Angriffsschaden";}
	private static String getHungarian(){return "Sebzés";}
	private static String getIcelandic(){return "Árásar skaði";}
	private static String getIndonesian(){return "Kekuatan Serangan";}
	private static String getIrish(){return "Damáiste Ionsaithe";}
	private static String getItalian(){return "Danno di Attacco";}
	private static String getQuenya(){return "Mahtië Hastalë";}
	private static String getLatin(){return "Iniuria Impetus";}
	private static String getLatvian(){return "Uzbrukuma bojājums";}
	private static String getLetzebuergesch(){return "Attack schuëden"	;}
	private static String getLithuanian(){return "Puolimo žala";}
	private static String getMalay(){return "Kekuatan Serangan";}
	private static String getMaltese(){return "Ħsara tal-Attakk";}
	private static String getNorwegian(){return "Angrepsstyrke";}
	private static String getNorwegianNynorsk(){return "Skade";}
	private static String getOccitan(){return "Degalhs d'Ataca";}
	private static String getPolish(){return "Obrażenia";}
	private static String getPortuguese(){return "Dano de Ataque";}
	private static String getRomanian(){return "Atac de daune";}
	private static String getRussian(){return "Урон";}
	private static String getSerbian(){return "\u0408\u0430\u0447\u0438\u043da \u041da\u043fa\u0434a";}
	private static String getSlovenian(){return "Škoda napada";}
	private static String getSpanish(){return "Daño de Ataque";}
	private static String getSwedish(){return "Attackskada";}
	private static String getTurkish(){return "Saldırı Hasarı";}
	private static String getUkrainian(){return "\u0421\u0438\u0434a a\u0442a\u043a\u0438"; }
	private static String getVietnamese(){return "Sức tấn công";}
	private static String getWelsh(){return "Difrod Ymosod";}
	
	

}
