// Stand-in for the outside package de.mn77.base.error: the checked exception for file errors.
package de.mn77.base.error;

public class Err_FileSys extends Exception {

	private static final long serialVersionUID = 1L;


	public Err_FileSys(final String text, final Throwable ursache) {
		super(text, ursache);
	}
}
