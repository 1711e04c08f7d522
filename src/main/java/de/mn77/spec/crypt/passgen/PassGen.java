package de.mn77.spec.crypt.passgen;

import java.security.SecureRandom;

import de.mn77.base.MN;
import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;

public class PassGen {


	/**
	 * Pool for the special class; iZahl picks an index over its whole length, so editing this
	 * string changes the pool directly.
	 */
	private final static String sonderzeichen = "!§$%&/()=?{[]}+*#,.-;:_";
	private final static SecureRandom zufall = new SecureRandom();


	public static void main(final String[] args) {
		MOut.print(new PassGen().get(9, true, true, true, true));
		MOut.print("---");
		MOut.print(new PassGen().gibOptimiert(9, true, false, false, false));
		MOut.print("---");
		MOut.print(new PassGen().gibOptimiert(9, true, true, false, false));
		MOut.print("---");
		MOut.print(new PassGen().gibOptimiert(9, true, true, true, false));
		MOut.print("---");
		MOut.print(new PassGen().gibOptimiert(9, true, true, true, true));
	}


	public PassGen() {}


	public String get(final int laenge, final boolean zahlen, final boolean klein, final boolean gross, final boolean sonder) {
		final double teiler = MN.sumAllTrue(zahlen, klein, gross, sonder);
		if(teiler == 0)
			Err.forbidden("Was soll denn zurückgegeben werden?");
		// Each enabled class gets up to part characters, rounded up. For example, laenge 9 with
		// four classes gives part 3, so the buffer is full after lowercase, digits and uppercase,
		// and the special class gets none before the shuffle.
		final int part = (int)Math.ceil(laenge / teiler);

		final char[] buffer = new char[laenge];
		int pt = 0;

		if(klein)
			for(int i = 0; i < part; i++)
				if(pt < laenge) {
					buffer[pt] = (char)PassGen.iZahl(97, 122);
					pt++;
				}

		if(zahlen)
			for(int i = 0; i < part; i++)
				if(pt < laenge) {
					buffer[pt] = (char)PassGen.iZahl(48, 57);
					pt++;
				}

		if(gross)
			for(int i = 0; i < part; i++)
				if(pt < laenge) {
					buffer[pt] = (char)PassGen.iZahl(65, 90);
					pt++;
				}

		if(sonder)
			for(int i = 0; i < part; i++)
				if(pt < laenge) {
					buffer[pt] = PassGen.sonderzeichen.charAt(PassGen.iZahl(0, PassGen.sonderzeichen.length() - 1));
					pt++;
				}

		// Fisher-Yates shuffle; without it the characters would stay grouped by class in fill
		// order.
		for(int i = buffer.length - 1; i > 0; i--) {
			final int j = PassGen.zufall.nextInt(i + 1);
			final char tmp = buffer[i];
			buffer[i] = buffer[j];
			buffer[j] = tmp;
		}
		return new String(buffer);
	}


	/**
	 * Returns a value in min..max inclusive; max must be at least min, since nextInt needs a
	 * positive bound.
	 */
	private static int iZahl(final int min, final int max) {
		return min + PassGen.zufall.nextInt(max - min + 1);
	}


	@SuppressWarnings("unused")
	public String gibOptimiert(final int laenge, final boolean zahlen, final boolean klein, final boolean gross, final boolean sonder) {
		String pass = "";
		do pass = this.get(laenge, zahlen, klein, gross, sonder);
		while(pass.indexOf('O') > -1 || pass.indexOf('0') > -1 || pass.indexOf('I') > -1 || pass.indexOf('l') > -1);

		final int[] counts = new int[4];
		int letzter = 0;
		for(int i = 0; i < laenge; i++) {
			final char c = pass.charAt(i);
			int aktuell = 0;

			if(("" + c).matches("[a-z]")) aktuell = 0;
			if(("" + c).matches("[A-Z]")) aktuell = 1;
			if(("" + c).matches("[0-9]")) aktuell = 2;
			if(("" + c).matches("[\\!\\§\\$\\%\\&\\/\\(\\)\\=\\?\\{\\[\\]\\}\\+\\*\\#\\,\\.\\-\\;\\:\\_]")) aktuell = 3;

			if(letzter != aktuell) {
				counts[0] = counts[1] = counts[2] = counts[3] = 0;
				letzter = aktuell;
			}
			counts[aktuell]++;
			if(counts[aktuell] > 2) {}
		}
		return pass;
	}
}
