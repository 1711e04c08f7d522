/*
 * Runs one demonstration of each library feature in turn and prints the results to standard
 * output. A sentence is wrapped to lines of at most 20 characters, printed between bars so that
 * kept spaces show. A string is encrypted with a key mix plus an appended checksum, then restored
 * by undoing both steps. A file is written twice in a new temporary folder to show its backup
 * copies, two passwords are generated, and two ways of building a string are timed against each
 * other.
 */
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import de.mn77.spec.crypt.passgen.PassGen;
import de.mn77.spec.crypt.statisch.CryptFunktionMN;
import de.mn77.spec.datei.DatenBackupDatei;
import de.mn77.spec.test.speed.block.A_TestSB;
import de.mn77.spec.test.speed.block.A_TestSB_Block;
import de.mn77.spec.umbruch.Umbruch2;

/** Run after the build: java -cp target/classes example/Beispiel.java */
public class Beispiel {

	public static void main(final String[] args) throws Exception {
		final String text = "Der Text wird umbrochen. Jede Zeile hat hier maximal zwanzig Zeichen, ganz ohne Verlust!";
		for(final String zeile : new Umbruch2().umbrechen(text, 20))
			System.out.println("|" + zeile + "|");

		final byte[] daten = "Geheime Nachricht".getBytes(StandardCharsets.UTF_8);
		final byte[] verschluesselt = CryptFunktionMN.summeQuerXor(CryptFunktionMN.schluesselMix1(daten, "Schluessel", false), false);
		// Decoding undoes the steps in reverse order: the checksum is checked and removed first,
		// then the key mix is reversed with the same key.
		final byte[] zurueck = CryptFunktionMN.schluesselMix1(CryptFunktionMN.summeQuerXor(verschluesselt, true), "Schluessel", true);
		System.out.println("Verschlüsselt: " + Arrays.toString(verschluesselt));
		System.out.println("Zurück: " + new String(zurueck, StandardCharsets.UTF_8));

		final String ordner = Files.createTempDirectory("beispiel").toString();
		// The last argument turns on archiving. Besides daten.bak, each replaced version is then
		// also kept in a copy whose name ends in a date, a time and four random characters, as the
		// tests show.
		final DatenBackupDatei datei = new DatenBackupDatei(ordner, "daten", "txt", true);
		datei.schreiben("Erste Fassung");
		// This second write moves "Erste Fassung" into the backup, so the listing below shows the
		// data file, daten.bak and one archive copy.
		datei.schreiben("Zweite Fassung");
		System.out.println("Gelesen: " + datei.lesen());
		// Files.list keeps the folder open until its stream is closed, hence the
		// try-with-resources; sorting fixes the order of the names.
		try(var dateien = Files.list(Path.of(ordner))) {
			dateien.sorted().forEach(p -> System.out.println("  " + p.getFileName()));
		}

		// Per the tests, the first two flags together give digits and lowercase letters, and the
		// last two give uppercase letters and symbols.
		System.out.println("Passwort: " + new PassGen().get(12, true, true, true, true));
		System.out.println("Optimiert: " + new PassGen().gibOptimiert(12, true, true, true, false));

		A_TestSB.start(Strings.class, 1000, "Strings");
	}


	/**
	 * Both blocks build the same 30-character string, so the single check below accepts the result
	 * of either.
	 */
	public static class Strings extends A_TestSB {

		@Override
		public A_TestSB_Block[] tests() {
			return new A_TestSB_Block[]{new A_TestSB_Block("Plus") {

				@Override
				public String execute() {
					// Each += creates a new String from the old one, while the StringBuilder block
					// appends into one buffer.
					String s = "";
					for(int i = 0; i < 20; i++)
						s += i;
					return s;
				}
			}, new A_TestSB_Block("StringBuilder") {

				@Override
				public String execute() {
					final StringBuilder sb = new StringBuilder();
					for(int i = 0; i < 20; i++)
						sb.append(i);
					return sb.toString();
				}
			}};
		}

		@Override
		public boolean check(final String result) {
			return "012345678910111213141516171819".equals(result);
		}
	}
}
