/*
 * Each transform is applied to the bytes 1 to 5 and compared with the listed bytes, and its
 * inverse call must then give 1 to 5 back. The checksum variants add one byte and refuse input
 * that fails the check. Key XOR refuses a key longer than the data.
 */
package de.mn77.spec.crypt.statisch;

import static org.junit.Assert.assertArrayEquals;

import java.util.function.UnaryOperator;

import org.junit.Test;

public class CryptFunktionMNTest {

	/**
	 * A fresh array is made on each call, so a transform that changes its argument cannot alter
	 * the input of a later call.
	 */
	private static byte[] daten() {
		return new byte[]{1, 2, 3, 4, 5};
	}

	/**
	 * Expected values are given as ints so they can be written without casts; they are narrowed to
	 * bytes below.
	 */
	private static void rundreise(final int[] erwartet, final UnaryOperator<byte[]> hin, final UnaryOperator<byte[]> zurueck) {
		final byte[] verschluesselt = hin.apply(CryptFunktionMNTest.daten());
		final byte[] bytes = new byte[erwartet.length];
		for(int i = 0; i < erwartet.length; i++)
			bytes[i] = (byte)erwartet[i];
		assertArrayEquals(bytes, verschluesselt);
		// The inverse works on a copy, so the encrypted array stays as it was whether or not the
		// inverse changes its argument.
		assertArrayEquals(CryptFunktionMNTest.daten(), zurueck.apply(verschluesselt.clone()));
	}

	@Test
	public void transformsAreUndone() {
		// Adding 5 is undone by adding -5: 1+5 = 6 up to 5+5 = 10.
		rundreise(new int[]{6, 7, 8, 9, 10}, d -> CryptFunktionMN.add(d, (byte)5), d -> CryptFunktionMN.add(d, (byte)-5));
		// The amount starts at the first value and grows by the second for each byte: 1+1 = 2, 2+3
		// = 5, 3+5 = 8, 4+7 = 11, 5+9 = 14.
		rundreise(new int[]{2, 5, 8, 11, 14}, d -> CryptFunktionMN.add(d, (byte)1, (byte)2), d -> CryptFunktionMN.add(d, (byte)-1, (byte)-2));
		rundreise(new int[]{14, 13, 12, 11, 10}, d -> CryptFunktionMN.xor(d, (byte)15), d -> CryptFunktionMN.xor(d, (byte)15));
		// Each byte becomes 10 minus itself (10-1 = 9), which is its own inverse.
		rundreise(new int[]{9, 8, 7, 6, 5}, d -> CryptFunktionMN.diff(d, (byte)10), d -> CryptFunktionMN.diff(d, (byte)10));
		// Bitwise NOT, for example ~1 = -2; applying it twice restores the byte.
		rundreise(new int[]{-2, -3, -4, -5, -6}, CryptFunktionMN::nicht, CryptFunktionMN::nicht);
		rundreise(new int[]{5, 4, 3, 2, 1}, CryptFunktionMN::spiegeln, CryptFunktionMN::spiegeln);
		// Rotates right by 2, and -2 rotates back.
		rundreise(new int[]{4, 5, 1, 2, 3}, d -> CryptFunktionMN.scroll(d, 2), d -> CryptFunktionMN.scroll(d, -2));
		// Takes every second byte from the start, then the skipped ones: 1, 3, 5, then 2, 4.
		rundreise(new int[]{1, 3, 5, 2, 4}, d -> CryptFunktionMN.spring(d, 2), d -> CryptFunktionMN.spring(d, -2));
		// Each byte plus its original right neighbour, with the last byte unchanged: 1+2 = 3 up to
		// 4+5 = 9, then 5.
		rundreise(new int[]{3, 5, 7, 9, 5}, d -> CryptFunktionMN.plusRechts(d, false), d -> CryptFunktionMN.plusRechts(d, true));
		// Each byte XOR its right neighbour: 1^2 = 3, 2^3 = 1, 3^4 = 7, 4^5 = 1, and the last byte
		// 5 is kept.
		rundreise(new int[]{3, 1, 7, 1, 5}, d -> CryptFunktionMN.xorRechts(d, false), d -> CryptFunktionMN.xorRechts(d, true));
		// The key chars 'A' (65) and 'B' (66) repeat: 1+65 = 66, 2+66 = 68, 3+65 = 68, 4+66 = 70,
		// 5+65 = 70.
		rundreise(new int[]{66, 68, 68, 70, 70}, d -> CryptFunktionMN.schluesselPlus(d, "AB", false), d -> CryptFunktionMN.schluesselPlus(d, "AB", true));
		rundreise(new int[]{66, -64, 66, 4, 70}, d -> CryptFunktionMN.schluesselMix1(d, "AB", false), d -> CryptFunktionMN.schluesselMix1(d, "AB", true));
		// The same key cycle with XOR: 1^65 = 64, 2^66 = 64, 3^65 = 66, 4^66 = 70, 5^65 = 68;
		// applying it twice restores the data.
		rundreise(new int[]{64, 64, 66, 70, 68}, d -> CryptFunktionMN.schluesselXor(d, "AB"), d -> CryptFunktionMN.schluesselXor(d, "AB"));
	}

	@Test
	public void checksumsAreAppendedAndRemoved() {
		// The result is one byte longer, and its first five bytes equal the input XOR 15.
		rundreise(new int[]{14, 13, 12, 11, 10, 15}, d -> CryptFunktionMN.summeQuerXor(d, false), d -> CryptFunktionMN.summeQuerXor(d, true));
		// The numbers are each input byte XOR 1, followed by 1, which is the XOR of all inputs
		// (1^2^3^4^5 = 1).
		rundreise(new int[]{0, 3, 2, 5, 4, 1}, d -> CryptFunktionMN.summeXorXor(d, false), d -> CryptFunktionMN.summeXorXor(d, true));
	}

	@Test(expected = RuntimeException.class)
	public void summeQuerXorRefusesDamagedChecksum() {
		// This is the encrypted output of the test above with the last byte changed from 15 to 16.
		CryptFunktionMN.summeQuerXor(new byte[]{14, 13, 12, 11, 10, 16}, true);
	}

	@Test(expected = RuntimeException.class)
	public void summeXorXorRefusesDamagedData() {
		// This is the output of summeXorXor above with the fifth byte changed from 4 to 5.
		CryptFunktionMN.summeXorXor(new byte[]{0, 3, 2, 5, 5, 1}, true);
	}

	@Test(expected = RuntimeException.class)
	public void schluesselXorRefusesKeyLongerThanData() {
		CryptFunktionMN.schluesselXor(new byte[]{1, 2}, "ABC");
	}
}
