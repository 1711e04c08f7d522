// Stand-in for the outside package de.mn77.base.data.util: only the members this project calls.
package de.mn77.base.data.util;

import java.security.SecureRandom;

public class U_Random {

	private static final SecureRandom zufall = new SecureRandom();


	/** A random string from the asked-for classes plus the chars of extra (null: none). */
	public static String getString(final int laenge, final boolean zahlen, final boolean klein, final boolean gross, final String extra) {
		final String zeichen = (zahlen ? "0123456789" : "") + (klein ? "abcdefghijklmnopqrstuvwxyz" : "")
			+ (gross ? "ABCDEFGHIJKLMNOPQRSTUVWXYZ" : "") + (extra == null ? "" : extra);
		final char[] ergebnis = new char[laenge];
		for(int i = 0; i < laenge; i++)
			ergebnis[i] = zeichen.charAt(U_Random.zufall.nextInt(zeichen.length()));
		return new String(ergebnis);
	}
}
