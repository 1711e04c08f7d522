/*
 * Provides reversible byte transformations, each taking a byte array and returning the transformed
 * bytes. Arithmetic wraps modulo 256 through byte narrowing, so every add has a matching subtract.
 * Methods with an ent flag undo their own forward step when ent is true; the others are undone by
 * a paired argument or by applying them twice. Most methods change and return the caller's array,
 * while scroll, spiegeln, spring and the summe methods return a new one.
 */
package de.mn77.spec.crypt.statisch;

import de.mn77.base.data.util.U_Math;
import de.mn77.base.error.Err;

public class CryptFunktionMN {


	public static byte[] add(final byte[] data, final byte wert) {
		Err.ifTooSmall(1, data.length);
		Err.ifNull(wert);

		for(int i = 0; i < data.length; i++)
			data[i] += wert;
		return data;
	}


	public static byte[] add(final byte[] data, final byte wert, final byte schritt) {
		Err.ifTooSmall(1, data.length);
		Err.ifNull(wert);
		Err.ifNull(schritt);

		// The offset grows by schritt per byte and wraps; for example, wert 1 and schritt 2 add 1,
		// 3, 5 and so on.
		byte current = wert;
		for(int i = 0; i < data.length; i++) {
			data[i] += current;
			current += schritt; // Überlauf ist ok ...
		}
		return data;
	}


	public static byte[] diff(final byte[] data, final byte zahl) {
		Err.ifTooSmall(1, data.length);

		// Self-inverse: applying diff again with the same zahl gives zahl - (zahl - x) = x.
		for(int i = 0; i < data.length; i++)
			data[i] = (byte)(zahl - data[i]);
		return data;
	}


	public static byte[] nicht(final byte[] data) {
		Err.ifTooSmall(1, data.length);

		for(int i = 0; i < data.length; i++)
			data[i] ^= 0xffffffff;
		return data;
	}


	public static byte[] plusRechts(final byte[] data, final boolean ent) {
		Err.ifTooSmall(1, data.length);

		if(ent) {
			// Decoding runs right to left so data[i + 1] is already restored. For example,
			// encoding [1,2,3] gives [3,5,3], and decoding computes 5-3=2, then 3-2=1.
			for(int i = data.length - 2; i >= 0; i--)
				data[i] -= data[i + 1];
			return data;
		}
		else {
			for(int i = 0; i < data.length - 1; i++)
				data[i] += data[i + 1];
			return data;
		}
	}


	public static byte[] schluesselMix1(final byte[] data, final String t, final boolean ent) {
		Err.ifTooSmall(t.length(), data.length);
		Err.ifEmpty(t);

		int spos = 0;
		// op cycles 0 to 3 per byte: add, subtract, XOR, unchanged. Only add and subtract swap for
		// ent, since XOR undoes itself.
		int op = 0;

		for(int i = 0; i < data.length; i++) {
			if(ent) {
				if(op == 0) data[i] -= t.charAt(spos);
				if(op == 1) data[i] += t.charAt(spos);
			}
			else {
				if(op == 0) data[i] += t.charAt(spos);
				if(op == 1) data[i] -= t.charAt(spos);
			}
			if(op == 2) data[i] ^= t.charAt(spos);

			spos++;
			if(spos >= t.length()) spos = 0;
			op++;
			if(op > 3) op = 0;
		}

		return data;
	}


	public static byte[] schluesselPlus(final byte[] data, final String t, final boolean ent) {
		Err.ifTooSmall(1, data.length);
		Err.ifEmpty(t);

		int spos = 0;

		for(int i = 0; i < data.length; i++) {
			if(ent)
				data[i] -= t.charAt(spos);
			else
				data[i] += t.charAt(spos);

			spos++;
			if(spos >= t.length()) spos = 0;
		}
		return data;
	}


	public static byte[] schluesselXor(final byte[] data, final String t) {
		Err.ifTooSmall(t.length(), data.length);
		Err.ifEmpty(t);

		int spos = 0;
		for(int i = 0; i < data.length; i++) {
			data[i] ^= t.charAt(spos);
			spos++;
			if(spos >= t.length()) spos = 0;
		}
		return data;
	}


	public static byte[] scroll(final byte[] data, final int anzahl) {
		Err.ifTooSmall(1, data.length);
		Err.ifNull(anzahl);
		Err.ifOutOfBounds(512, anzahl);
		// Könnte dann sinnloskreisen
		if(data.length == 0) return data;
		// % gibt negative bei negativem anzahl
		final int pos = anzahl % data.length;

		// Rotates right by pos into a new array. For example, length 4 and anzahl -5 give pos -1,
		// which sends data[0] to index 3; scroll with -anzahl undoes it.
		final byte[] result = new byte[data.length];

		for(int i = 0; i < data.length; i++) {
			int idx = pos + i;
			if(idx < 0) idx += data.length;
			if(idx > data.length - 1) idx -= data.length;
			result[idx] = data[i];
		}
		return result;
	}


	public static byte[] spiegeln(final byte[] data) {
		Err.ifTooSmall(1, data.length);
		final byte[] result = CryptFunktionMN.ikopie(data, 0);

		for(int i = 0; i < data.length; i++)
			result[i] = data[data.length - i - 1];
		return result;
	}


	public static byte[] spring(final byte[] data, final int weite) {
		Err.ifTooSmall(1, data.length);
		Err.ifNull(weite);
		Err.ifOutOfBounds(16, weite);
		int pos = 0;
		final byte[] result = new byte[data.length];
		// Positive weite gathers every wert-th byte starting from 0, then 1, and so on. For
		// example, five bytes with weite 2 give d0 d2 d4 d1 d3, and weite -2 scatters them back.
		final int wert = U_Math.absBetrag(weite);

		for(int start = 0; start < wert; start++)
			for(int z = start; z < data.length; z += wert) {
				if(weite < 0)
					result[z] = data[pos];
				else
					result[pos] = data[z];
				pos++;
			}
		return result;
	}


	public static byte[] summeQuerXor(byte[] data, final boolean ent) {
		Err.ifTooSmall(1, data.length);

		if(ent) {
			Err.ifTooSmall(1, data.length);
			// Decoding reads the stored sum from the last byte, drops that byte, undoes the XOR
			// and recomputes the sum for Err.ifNot to compare.
			final byte sum = data[data.length - 1];
			byte[] result = CryptFunktionMN.ikopie(data, -1);
			if(sum != 0) result = CryptFunktionMN.xor(result, sum);
			byte sum2 = 0;
			for(final byte element : result)
				sum2 += element;
			Err.ifNot(sum, sum2);
			return result;
		}

		byte sum = 0;
		for(final byte element : data)
			sum += element;
		// Encoding XORs the caller's array in place, then appends the wrapping byte sum as a new
		// last byte.
		if(sum != 0) data = CryptFunktionMN.xor(data, sum);
		final byte[] result = CryptFunktionMN.ikopie(data, 1);
		result[result.length - 1] = sum;
		return result;
	}


	public static byte[] summeXorXor(byte[] data, final boolean ent) {
		Err.ifTooSmall(1, data.length);

		if(ent) {
			Err.ifTooSmall(1, data.length);
			final byte sum = data[data.length - 1];
			byte[] result = CryptFunktionMN.ikopie(data, -1);
			if(sum != 0) result = CryptFunktionMN.xor(result, sum);
			byte sum2 = 0;
			for(final byte element : result)
				sum2 ^= element;
			Err.ifNot(sum, sum2);
			return result;
		}

		// Same layout as summeQuerXor, but the check value is the XOR of all bytes.
		byte sum = 0;
		for(final byte element : data)
			sum ^= element;
		if(sum != 0) data = CryptFunktionMN.xor(data, sum);
		final byte[] result = CryptFunktionMN.ikopie(data, 1);
		result[result.length - 1] = sum;
		return result;
	}


	public static byte[] xor(final byte[] data, final byte zahl) {
		Err.ifTooSmall(1, data.length);
		Err.ifNull(zahl);

		for(int i = 0; i < data.length; i++)
			data[i] ^= zahl;
		return data;
	}


	public static byte[] xorRechts(final byte[] data, final boolean ent) {
		Err.ifTooSmall(1, data.length);

		if(ent) {
			// Like plusRechts, but with XOR: [1,2,3] encodes to [3,1,3] and decodes back right to
			// left.
			for(int i = data.length - 2; i >= 0; i--)
				data[i] ^= data[i + 1];
			return data;
		}
		else {
			for(int i = 0; i < data.length - 1; i++)
				data[i] ^= data[i + 1];
			return data;
		}
	}


	/**
	 * @param difflaenge Length difference of the copy; a negative value drops trailing elements
	 */
	private static byte[] ikopie(final byte[] data, final int difflaenge) {
		// A positive difflaenge leaves zero bytes at the end of the copy.
		final byte[] result = new byte[data.length + difflaenge];
		System.arraycopy(data, 0, result, 0, difflaenge < 0 ? data.length + difflaenge : data.length);
		return result;
	}

}
