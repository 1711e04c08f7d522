// Stand-in for the outside package de.mn77.lib.textstyler: a plain text table, only the members this project calls.
package de.mn77.lib.textstyler;

import java.util.ArrayList;
import java.util.List;

public class TextStyler {

	private static class Zelle {

		private final StringBuilder links = new StringBuilder();
		private final StringBuilder mitte = new StringBuilder();
		private final StringBuilder rechts = new StringBuilder();
		/** Chars of the right part from the anchor char on; -1: not aligned. */
		private int nachAnker = -1;
	}

	private static class Zeile {

		private final List<Zelle> zellen = new ArrayList<>();
		private Character linie = null;
	}

	private final List<Zeile> zeilen = new ArrayList<>();
	private boolean rahmen = false;


	public TextStyler addBorder() {
		this.rahmen = true;
		return this;
	}

	public TextStyler newLine() {
		this.zeilen.add(new Zeile());
		return this.t();
	}

	/** Starts the next cell of the current row. */
	public TextStyler t() {
		this.zeilen.get(this.zeilen.size() - 1).zellen.add(new Zelle());
		return this;
	}

	public TextStyler l(final String s) {
		this.iZelle().links.append(s);
		return this;
	}

	public TextStyler r(final String s) {
		this.iZelle().rechts.append(s);
		return this;
	}

	public TextStyler c(final String s) {
		this.iZelle().mitte.append(s);
		return this;
	}

	/** Right-aligned, so that ch (or the end of s, without ch) stands at the same place in every row of the column. */
	public TextStyler rtl(final String s, final char ch) {
		final Zelle zelle = this.iZelle();
		final int pos = s.indexOf(ch);
		zelle.rechts.append(s);
		zelle.nachAnker = pos < 0 ? 0 : s.length() - pos;
		return this;
	}

	/** Makes the current row a line of ch over the whole width. */
	public TextStyler tc(final char ch) {
		this.zeilen.get(this.zeilen.size() - 1).linie = ch;
		return this;
	}

	public String compute() {
		int spalten = 0;
		for(final Zeile zeile : this.zeilen)
			spalten = Math.max(spalten, zeile.zellen.size());
		final int[] nach = new int[spalten];
		final int[] breite = new int[spalten];
		for(final Zeile zeile : this.zeilen)
			for(int s = 0; s < zeile.zellen.size(); s++)
				nach[s] = Math.max(nach[s], zeile.zellen.get(s).nachAnker);
		// The last cell of a shorter row spans the remaining columns.
		for(final Zeile zeile : this.zeilen)
			for(int s = 0; s < zeile.zellen.size() && zeile.linie == null; s++)
				if(s < zeile.zellen.size() - 1 || zeile.zellen.size() == spalten)
					breite[s] = Math.max(breite[s], this.iBreite(zeile.zellen.get(s), nach[s]));
		for(final Zeile zeile : this.zeilen) {
			final int s = zeile.zellen.size() - 1;
			if(zeile.linie == null && s < spalten - 1)
				breite[spalten - 1] += Math.max(0, this.iBreite(zeile.zellen.get(s), nach[s]) - this.iSpanne(breite, s));
		}
		final int gesamt = this.iSpanne(breite, 0);

		final StringBuilder sb = new StringBuilder();
		final String kante = "+" + "-".repeat(gesamt + 2) + "+\n";
		if(this.rahmen) sb.append(kante);
		for(final Zeile zeile : this.zeilen) {
			final StringBuilder text = new StringBuilder();
			if(zeile.linie != null)
				text.append(String.valueOf(zeile.linie).repeat(gesamt));
			else
				for(int s = 0; s < zeile.zellen.size(); s++) {
					final Zelle zelle = zeile.zellen.get(s);
					final int frei = (s == zeile.zellen.size() - 1 ? this.iSpanne(breite, s) : breite[s]) - this.iBreite(zelle, nach[s]);
					text.append(s == 0 ? "" : " ").append(zelle.links).append(" ".repeat(frei / 2)).append(zelle.mitte)
						.append(" ".repeat(frei - frei / 2)).append(zelle.rechts).append(" ".repeat(this.iNachPlatz(zelle, nach[s])));
				}
			sb.append(this.rahmen ? "| " + text + " |\n" : text + "\n");
		}
		if(this.rahmen) sb.append(kante);
		return sb.toString();
	}


	private Zelle iZelle() {
		final List<Zelle> zellen = this.zeilen.get(this.zeilen.size() - 1).zellen;
		return zellen.get(zellen.size() - 1);
	}

	private int iNachPlatz(final Zelle zelle, final int nach) {
		return zelle.nachAnker < 0 ? 0 : nach - zelle.nachAnker;
	}

	private int iBreite(final Zelle zelle, final int nach) {
		return zelle.links.length() + zelle.mitte.length() + zelle.rechts.length() + this.iNachPlatz(zelle, nach);
	}

	/** The width from column ab to the last one, with the spaces between them. */
	private int iSpanne(final int[] breite, final int ab) {
		int summe = 0;
		for(int s = ab; s < breite.length; s++)
			summe += breite[s] + (s > ab ? 1 : 0);
		return summe;
	}
}
