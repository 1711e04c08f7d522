// Stand-in for the outside package de.mn77.base.data.util: only the members this project calls.
package de.mn77.base.data.util;

public class U_Class {

	/** A new instance through the public no-argument constructor. */
	public static <T> T newInstance(final Class<T> klasse) throws ReflectiveOperationException {
		return klasse.getConstructor().newInstance();
	}
}
