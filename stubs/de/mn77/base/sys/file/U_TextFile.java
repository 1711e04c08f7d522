// Stand-in for the outside package de.mn77.base.sys.file: only the members this project calls.
package de.mn77.base.sys.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import de.mn77.base.error.Err_FileSys;

public class U_TextFile {

	public static String read(final File datei) throws Err_FileSys {
		try {
			return Files.readString(datei.toPath(), StandardCharsets.UTF_8);
		}
		catch(final IOException e) {
			throw new Err_FileSys("Can't read " + datei, e);
		}
	}

	public static void set(final File datei, final String text) throws Err_FileSys {
		try {
			Files.writeString(datei.toPath(), text, StandardCharsets.UTF_8);
		}
		catch(final IOException e) {
			throw new Err_FileSys("Can't write " + datei, e);
		}
	}
}
