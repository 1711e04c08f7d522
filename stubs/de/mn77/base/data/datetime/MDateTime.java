// Stand-in for the outside package de.mn77.base.data.datetime: only the members this project calls.
package de.mn77.base.data.datetime;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import de.mn77.base.data.datetime.format.FORM_DATE;
import de.mn77.base.data.datetime.format.FORM_TIME;

public class MDateTime {

	private final LocalDateTime zeit = LocalDateTime.now();


	/** FORM_DATE and FORM_TIME parts become the matching digits, other parts are written as they are. */
	public String toString(final Object... teile) {
		final StringBuilder sb = new StringBuilder();
		for(final Object teil : teile) {
			final String muster = teil instanceof FORM_DATE ? ((FORM_DATE)teil).muster
				: teil instanceof FORM_TIME ? ((FORM_TIME)teil).muster : null;
			sb.append(muster == null ? String.valueOf(teil) : DateTimeFormatter.ofPattern(muster).format(this.zeit));
		}
		return sb.toString();
	}
}
