/*
 * Keeps a text file with a rotating backup. Reads return the active file's content. Each write
 * first moves the previous content to a .bak file and, if archiv is set, copies it to a
 * timestamped archive file. All paths come from iDatei, built from pfad, name and suffix.
 */
package de.mn77.spec.datei;

import de.mn77.base.data.datetime.MDateTime;
import de.mn77.base.data.datetime.format.FORM_DATE;
import de.mn77.base.data.datetime.format.FORM_TIME;
import de.mn77.base.data.util.U_Random;
import de.mn77.base.error.Err_FileSys;
import de.mn77.base.sys.Sys;
import de.mn77.base.sys.file.I_File;
import de.mn77.base.sys.file.MFile;
import de.mn77.base.sys.file.U_FileSys;
import de.mn77.base.sys.file.U_TextFile;

public class DatenBackupDatei {

	private final String pfad;
	private final String name;
	private final String suffix;
	private final boolean archiv;

	private enum STATUS {
		AKTIV, BACKUP, ARCHIV
	}


	public DatenBackupDatei(final String pfad, final String name, final String suffix, final boolean archiv) {
		this.pfad = pfad;
		this.name = name;
		this.suffix = suffix;
		this.archiv = archiv;
	}


	public String lesen() throws Err_FileSys {
		final I_File aktiv = this.iDatei(STATUS.AKTIV);
		// Returns null when no active file exists yet.
		return aktiv.exists() ? U_TextFile.read(aktiv.getFile()) : null;
	}


	public void schreiben(final String inhalt) throws Err_FileSys {
		I_File aktiv = this.iDatei(STATUS.AKTIV);
		final I_File backup = this.iDatei(STATUS.BACKUP);
		final I_File archiv = this.iDatei(STATUS.ARCHIV);

		if(aktiv.exists()) {
			// The archive copy must come before the rename, while the active file still holds the
			// old content.
			if(this.archiv) U_FileSys.copyFile(aktiv.getFile(), archiv.getFile());
			if(backup.exists()) backup.delete();
			aktiv.rename(backup.getName());
		}

		aktiv = this.iDatei(STATUS.AKTIV);
		U_TextFile.set(aktiv.getFile(), inhalt);
	}


	private I_File iDatei(final STATUS status) {
		String path = this.pfad + Sys.getSeperatorDir() + this.name;

		if(status == STATUS.AKTIV)
			path += this.suffix.length() == 0 ? "" : "." + this.suffix;
		else {
			path += ".bak";
			// Each archive name carries the current date and time plus four random characters, so
			// writes within the same second are unlikely to collide.
			if(status == STATUS.ARCHIV) path += "_" +
				new MDateTime().toString(
					FORM_DATE.YEAR_4, FORM_DATE.MONTH_2, FORM_DATE.DAY_2,
					"_",
					FORM_TIME.STD_2, FORM_TIME.MIN_2, FORM_TIME.SEK_2)
				+ "_" + U_Random.getString(4, true, true, true, null);
		}

		return new MFile(path);
	}

}
