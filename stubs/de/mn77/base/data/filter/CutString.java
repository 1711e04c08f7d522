// Stand-in for the outside package de.mn77.base.data.filter: only the members this project calls.
package de.mn77.base.data.filter;

public class CutString {

	/** links: the first anzahl chars; else the last anzahl chars. */
	public static String relCut(final String text, final int anzahl, final boolean links) {
		return links ? text.substring(0, anzahl) : text.substring(text.length() - anzahl);
	}

	/** links: text up to and including index pos; else text from index pos on. */
	public static String cut(final String text, final int pos, final boolean links) {
		return links ? text.substring(0, pos + 1) : text.substring(pos);
	}
}
