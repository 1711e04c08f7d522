/*
 * Base for block speed tests: a subclass supplies the blocks to time via tests() and validates a
 * block's result in check(). start() creates the subclass reflectively, attaches the display name
 * and hands it with the seconds to TEST.BLOCK.
 */
package de.mn77.spec.test.speed.block;

import de.mn77.base.data.util.U_Class;
import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.spec.test.TEST;

public abstract class A_TestSB {

	/**
	 * Set only by start(), so name() returns null on instances created any other way.
	 */
	private String testName;


	public abstract A_TestSB_Block[] tests();

	public abstract boolean check(String result);

	public String name() {
		return this.testName;
	}


	// <<<----------------------------------------->>>

	public static void start(final Class<? extends A_TestSB> testKlasse, final double sekunden, final String testName) {
		try {
			Err.ifNull(testKlasse, "", testName, "");
			final A_TestSB test = U_Class.newInstance(testKlasse);
			test.testName = testName;
			MOut.dev("Achtung! Sekunden in Zyklen 1:1 = Unsinn");
			TEST.BLOCK(sekunden, test);
		}
		catch(final Throwable t) {
			Err.exit(t);
		}
	}
}
