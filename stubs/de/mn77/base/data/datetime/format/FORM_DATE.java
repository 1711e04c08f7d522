// Stand-in for the outside package de.mn77.base.data.datetime.format: only the members this project calls.
package de.mn77.base.data.datetime.format;

public enum FORM_DATE {

	YEAR_4("yyyy"), MONTH_2("MM"), DAY_2("dd");

	public final String muster;


	FORM_DATE(final String muster) {
		this.muster = muster;
	}
}
