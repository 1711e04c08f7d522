/*
 * Checks the backup behaviour of DatenBackupDatei. Reading before any write gives null, and each
 * write moves the previous content into name.bak. With archiving on, a timestamped copy of that
 * content is kept as well.
 */
package de.mn77.spec.datei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DatenBackupDateiTest {

	@Rule
	public TemporaryFolder ordner = new TemporaryFolder();


	private String inhalt(final String name) throws Exception {
		return Files.readString(new File(this.ordner.getRoot(), name).toPath());
	}

	@Test
	public void schreibenKeepsBackupAndArchive() throws Exception {
		final DatenBackupDatei datei = new DatenBackupDatei(this.ordner.getRoot().getPath(), "daten", "txt", true);
		// No file has been written yet, so lesen returns null.
		assertNull(datei.lesen());
		datei.schreiben("eins");
		datei.schreiben("zwei");
		assertEquals("zwei", datei.lesen());
		assertEquals("eins", this.inhalt("daten.bak"));
		// Archive names are daten.bak_ followed by eight date digits, six time digits and four
		// random letters or digits.
		final String[] archiv = this.ordner.getRoot().list((d, n) -> n.matches("daten\\.bak_\\d{8}_\\d{6}_[A-Za-z0-9]{4}"));
		assertEquals(1, archiv.length);
		assertEquals("eins", this.inhalt(archiv[0]));
	}

	@Test
	public void schreibenWithoutArchiveReplacesBackup() throws Exception {
		// An empty extension makes the data file just "daten", and false switches archiving off.
		final DatenBackupDatei datei = new DatenBackupDatei(this.ordner.getRoot().getPath(), "daten", "", false);
		datei.schreiben("eins");
		datei.schreiben("zwei");
		datei.schreiben("drei");
		assertEquals("drei", this.inhalt("daten"));
		assertEquals("zwei", this.inhalt("daten.bak"));
		// Only daten and daten.bak remain: the third write replaced the backup that held "eins",
		// and no archive copies were made.
		assertEquals(2, this.ordner.getRoot().list().length);
	}
}
