// Stand-in for the outside package de.mn77.base: only the members this project calls.
package de.mn77.base;

public class MN {

	public static int sumAllTrue(final boolean... werte) {
		int summe = 0;
		for(final boolean wert : werte)
			if(wert) summe++;
		return summe;
	}
}
