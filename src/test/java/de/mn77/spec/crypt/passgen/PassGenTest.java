/*
 * Checks the password generator: the printed output of main, the character classes chosen by the
 * flags of get, the refusal when no class is chosen, and that gibOptimiert avoids look-alike
 * characters.
 */
package de.mn77.spec.crypt.passgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class PassGenTest {

	@Test
	public void mainPrintsFivePasswords() {
		final PrintStream alt = System.out;
		final ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		// The output of main is captured in a buffer; the finally block restores the old stream
		// even if main throws.
		System.setOut(new PrintStream(puffer, true));
		try {
			PassGen.main(new String[0]);
		}
		finally {
			System.setOut(alt);
		}
		final String[] zeilen = puffer.toString().split("\\R");
		// Nine lines: five passwords at even indexes, with a "---" line between each pair.
		assertEquals(9, zeilen.length);
		for(int i = 0; i < zeilen.length; i++)
			assertEquals(i % 2 == 1, zeilen[i].equals("---"));
		// The second password must be nine digits from 1 to 9, with no zero.
		assertTrue(zeilen[2].matches("[1-9]{9}"));
	}

	@Test
	public void getTakesLengthAndClasses() {
		assertTrue(new PassGen().get(20, true, true, false, false).matches("[a-z0-9]{20}"));
		assertTrue(new PassGen().get(7, false, false, true, true).matches("[A-Z!§$%&/()=?{\\[\\]}+*#,.\\-;:_]{7}"));
	}

	@Test(expected = RuntimeException.class)
	public void getRefusesNoClass() {
		new PassGen().get(8, false, false, false, false);
	}

	@Test
	public void gibOptimiertAvoidsLookAlikes() {
		// The output is random, so it is checked 50 times.
		for(int i = 0; i < 50; i++)
			assertTrue(new PassGen().gibOptimiert(20, true, true, true, false).matches("[^O0Il]{20}"));
	}
}
