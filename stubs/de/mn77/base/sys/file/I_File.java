// Stand-in for the outside package de.mn77.base.sys.file: only the members this project calls.
package de.mn77.base.sys.file;

import java.io.File;

import de.mn77.base.error.Err_FileSys;

public interface I_File {

	boolean exists();

	File getFile();

	String getName();

	void delete() throws Err_FileSys;

	/** Renames the file within its folder. */
	void rename(String neuerName) throws Err_FileSys;
}
