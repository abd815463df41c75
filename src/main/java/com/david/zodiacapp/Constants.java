/*
 * Holds shared keys and values: the preferences file name and its language and width keys, month
 * names, the year range for dates, the ad unit, and the zodiac names in both languages.
 */
package com.david.zodiacapp;

public class Constants {
	// Preferencias:
	public static final String PREFERENCIAS  = "com.david.zociacallpreferencias";
	public static final String LENGUAJE      = "lenguaje";
	public static final String ESPANOL       = "espanol";
	public static final String INGLES        = "ingles";
	public static final String ANCHO         = "ancho";
	/**
	 * Width used by ClassMenuInicial when ClassLogo has not stored ANCHO.
	 */
	public static final int    ANCHODEFECTO  = 320;
	
	// Meses en ingles y español:
	public static final String[] MESESESP = { "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio","Julio", "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre" };
	public static final String[] MESESING = { "January", "February", "March", "April", "May", "June","July", "August", "September", "October","November", "December" };
	
	public static final String URLBLOG        = "http://zodiac-blog.example/";
	
	/**
	 * ClassMenuInicial clamps chosen years into PRIMERANNO to ULTIMOANNO inclusive.
	 */
	public static final int PRIMERANNO        = 1930;
	public static final int ULTIMOANNO        = 2015;
	
	public static final String INTER          = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	/**
	 * Both zodiac arrays are indexed by ClassZodiaco's estado and must keep the same order and
	 * length, 11 entries each.
	 */
	public final static String[] zodiacosEsp = { "Tradicional", "Real", "Chino", "Hindú",
		"Orisha", "Maya", "Celta", "Indio", "Alquímico", "Árabe", "Egipcio" };
	public final static String[] zodiacosIng = { "Traditional", "Real", "Chinese", "Hindu",
		"Orisha", "Maya", "Celtic", "Native American", "Alchemical", "Arabic", "Egyptian" };
}
