/*
 * Wraps texts and checks that no line exceeds the width and that the lines joined again give back
 * the text unchanged, so spaces are kept and nothing is lost.
 */
package de.mn77.spec.umbruch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Umbruch2Test {

	/**
	 * Returns the lines joined with a '|' after each, so expected values show where the breaks
	 * fall; the texts must therefore not contain '|'.
	 */
	private static String umbrechen(final String text, final int breite) {
		final StringBuilder zusammen = new StringBuilder();
		for(final String zeile : new Umbruch2().umbrechen(text, breite)) {
			assertTrue(zeile, zeile.length() <= breite);
			zusammen.append(zeile).append('|');
		}
		assertEquals(text, zusammen.toString().replace("|", ""));
		return zusammen.toString();
	}

	@Test
	public void umbrechenBreaksAtSentenceMarks() {
		// Breaks come after spaces and after the full stop, and each space stays at the end of its
		// line.
		assertEquals("Der Text wird |umbrochen. |Jede Zeile hat hier |maximal zwanzig.|",
			Umbruch2Test.umbrechen("Der Text wird umbrochen. Jede Zeile hat hier maximal zwanzig.", 20));
	}

	/**
	 * The timeout ends the test if wrapping loops forever on a word longer than the width.
	 */
	@Test(timeout = 5000)
	public void umbrechenEndsOnLongWordAfterSpace() {
		// The space after "Hallo" becomes a line of its own, and the long word is cut into pieces
		// of five characters.
		assertTrue(Umbruch2Test.umbrechen("Hallo Donaudampfschifffahrt", 5).startsWith("Hallo| |Donau|"));
	}

	@Test(expected = RuntimeException.class)
	public void umbrechenRefusesNarrowWidth() {
		// Width 4 is refused, while the test above shows that 5 is accepted.
		new Umbruch2().umbrechen("Ein Text", 4);
	}
}
