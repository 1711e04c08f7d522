// Stand-in for the outside package de.mn77.base.data.datetime.format: only the members this project calls.
package de.mn77.base.data.datetime.format;

public enum FORM_TIME {

	STD_2("HH"), MIN_2("mm"), SEK_2("ss");

	public final String muster;


	FORM_TIME(final String muster) {
		this.muster = muster;
	}
}
