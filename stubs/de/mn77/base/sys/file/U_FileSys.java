// Stand-in for the outside package de.mn77.base.sys.file: only the members this project calls.
package de.mn77.base.sys.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import de.mn77.base.error.Err_FileSys;

public class U_FileSys {

	public static void copyFile(final File von, final File nach) throws Err_FileSys {
		try {
			Files.copy(von.toPath(), nach.toPath());
		}
		catch(final IOException e) {
			throw new Err_FileSys("Can't copy " + von + " to " + nach, e);
		}
	}
}
