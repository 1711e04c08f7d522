/*
 * Breaks text into pieces no longer than max_breite, preferring cuts at punctuation and spaces.
 * umbrechen repeatedly cuts a candidate piece off the remaining text and lets i_FindeUmbruch score
 * every position in it using i_Wert's character weights. It then cuts at the best-scoring position
 * and continues with the rest until the rest fits.
 */
package de.mn77.spec.umbruch;

import de.mn77.base.data.filter.CutString;
import de.mn77.base.data.struct.I_Iterable;
import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.SimpleList;
import de.mn77.base.data.util.U_Math;
import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.xbase.data.struct.map.I_MMap;
import de.mn77.xbase.data.struct.map.MMap;

public class Umbruch2 {

	/**
	 * @param max_breite Es darf hier nicht unter 5 gestellt werden!
	 */
	public I_Iterable<String> umbrechen(String text, final int max_breite) {
		Err.ifTooSmall(5, max_breite);

		final I_List<String> erg = new SimpleList<>();
		String rest = text;

		while(rest.length() > 0) {
			if(rest.length() <= max_breite) { // Bereits ausgeschlagen oder noch zu wenig zum trimmen?
				erg.add(rest);
				return erg;
			}

			// Die Phrase
			String teil = CutString.relCut(rest, max_breite, true);

			// Die Moeglichkeiten ermitteln
			final I_MMap<Integer,Integer> liste = this.i_FindeUmbruch(teil);

			// Bester aussuchen
			int bester_p = -1; // Position
			int bester_w = -1; // Wert
			// Scanning from the last position with strict > means ties go to the later position;
			// any score beats the start value -1, so bester_p stays -1 only for an empty piece.
			for(int i = liste.getKeys().size() - 1; i >= 0; i--)
				if(liste.getObjects().get(i) > bester_w) {
					bester_p = liste.getKeys().get(i);
					bester_w = liste.getObjects().get(i);
				}

			// Und entfernen
			Err.ifTooSmall(0, bester_p);
			teil = CutString.cut(teil, bester_p, true);
			MOut.dev("TEIL: " + teil);
			MOut.dev("WERT: " + bester_w);
			erg.add(teil);
			rest = CutString.cut(rest, teil.length(), false);
			MOut.dev("REST: " + rest);
		}
		return erg;
	}


	// <<<----------------------------------------->>>

	private I_MMap<Integer,Integer> i_FindeUmbruch(final String text) {
		final MMap<Integer,Integer> map = new MMap<>();
		for(int p = 0; p < text.length(); p++) {
			int w = 0;
			for(int r = U_Math.max(0, p - 1); r < U_Math.min(text.length(), p + 1); r++) {
				final char z = text.charAt(r);
				int rw = this.i_Wert(z);
				if(r == p) // Ich bin in der Mitte
					rw = (int)(rw + rw * 1.5);
				w += rw;
			}
			// Score is the previous char's weight plus 2.5 times this char's weight (truncated),
			// plus a bonus 0 to 4 rising along the text; in "ab. cd" the space at 3 scores
			// 3+5+2=10, beating the period at 2 with 0+7+1=8.
			map.add(p, w + p * 5 / text.length());
		}
		MOut.dev(map);
		return map;
	}

	private int i_Wert(final char z) {
		if(z == '.' || z == ',' || z == '!' || z == '?')
			return 3;
		if(z == ':' || z == ';')
			return 3;
		if(z == ' ')
			return 2;
		if(z == '&' || z == ')' || z == '-' || z == '+')
			return 1;
		return 0;
	}
}
