// Stand-in for the outside package de.mn77.base.sys: only the members this project calls.
package de.mn77.base.sys;

import java.io.File;

public class Sys {

	public static String getSeperatorDir() {
		return File.separator;
	}
}
