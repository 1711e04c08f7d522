// Stand-in for the outside package de.mn77.base.data.util: only the members this project calls.
package de.mn77.base.data.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class U_Math {

	public static int absBetrag(final int zahl) {
		return Math.abs(zahl);
	}

	public static int min(final int a, final int b) {
		return Math.min(a, b);
	}

	public static int max(final int a, final int b) {
		return Math.max(a, b);
	}

	/** Rounded half up, trailing zeros dropped, with a decimal comma: 1.23456 -> "1,235". */
	public static String roundToString(final double zahl, final int stellen) {
		return BigDecimal.valueOf(zahl).setScale(stellen, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString().replace('.', ',');
	}
}
