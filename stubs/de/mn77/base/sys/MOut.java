// Stand-in for the outside package de.mn77.base.sys: only the members this project calls.
package de.mn77.base.sys;

public class MOut {

	public static void print(final Object o) {
		System.out.println(o);
	}

	public static void dev(final Object o) {
		System.err.println(o);
	}
}
