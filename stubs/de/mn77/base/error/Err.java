// Stand-in for the outside package de.mn77.base.error: only the members this project calls.
package de.mn77.base.error;

import java.util.Arrays;
import java.util.Objects;

public class Err {

	public static void forbidden(final Object... werte) {
		throw new RuntimeException("Forbidden: " + Arrays.toString(werte));
	}

	public static void ifNull(final Object... werte) {
		for(int i = 0; i < werte.length; i++)
			if(werte[i] == null) throw new RuntimeException("Value " + i + " is null: " + Arrays.toString(werte));
	}

	public static void ifEmpty(final String text) {
		if(text == null || text.isEmpty()) throw new RuntimeException("Text is empty: " + text);
	}

	public static void ifTooSmall(final int min, final int wert) {
		if(wert < min) throw new RuntimeException("Value too small: " + wert + " < " + min);
	}

	public static void ifOutOfBounds(final int max, final int wert) {
		if(wert < -max || wert > max) throw new RuntimeException("Value out of bounds: " + wert + " not in -" + max + ".." + max);
	}

	public static void ifNot(final Object a, final Object b) {
		if(!Objects.equals(a, b)) throw new RuntimeException("Values differ: " + a + " != " + b);
	}

	public static void exit(final Throwable t) {
		t.printStackTrace();
		System.exit(1);
	}
}
