// Stand-in for the outside package de.mn77.base.sys.file: only the members this project calls.
package de.mn77.base.sys.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import de.mn77.base.error.Err_FileSys;

public class MFile implements I_File {

	private final File file;


	public MFile(final String pfad) {
		this.file = new File(pfad);
	}

	@Override
	public boolean exists() {
		return this.file.exists();
	}

	@Override
	public File getFile() {
		return this.file;
	}

	@Override
	public String getName() {
		return this.file.getName();
	}

	@Override
	public void delete() throws Err_FileSys {
		try {
			Files.delete(this.file.toPath());
		}
		catch(final IOException e) {
			throw new Err_FileSys("Can't delete " + this.file, e);
		}
	}

	@Override
	public void rename(final String neuerName) throws Err_FileSys {
		try {
			Files.move(this.file.toPath(), this.file.toPath().resolveSibling(neuerName));
		}
		catch(final IOException e) {
			throw new Err_FileSys("Can't rename " + this.file + " to " + neuerName, e);
		}
	}
}
