/*
 * Times each block of a speed test. Every block runs the given number of cycles back to back, and
 * the total time is measured in nanoseconds. Only the last result is validated by the test's
 * check, and the results are printed fastest first.
 */
package de.mn77.spec.test;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import de.mn77.base.error.Err;
import de.mn77.spec.test.speed.block.A_TestSB;
import de.mn77.spec.test.speed.block.A_TestSB_Block;
import de.mn77.spec.test.speed.block.TestSB_Result;
import de.mn77.spec.test.speed.block.output.TestSB_Output_Detail;

public class TEST {

	/**
	 * @param sekunden Taken 1:1 as the number of cycles, rounded up
	 */
	public static void BLOCK(final double sekunden, final A_TestSB test) {
		// For example, 2.3 gives 3 cycles and 0 gives none; with zero cycles ergebnis stays null
		// and check receives null.
		final int zyklen = (int)Math.ceil(sekunden);
		final List<TestSB_Result> ergebnisse = new ArrayList<>();

		for(final A_TestSB_Block block : test.tests()) {
			String ergebnis = null;
			final long start = System.nanoTime();
			for(int i = 0; i < zyklen; i++)
				ergebnis = block.execute();
			final long dauer = System.nanoTime() - start;

			// Only the last cycle's result is checked; TestSBTest expects a RuntimeException here
			// when check returns false.
			if(!test.check(ergebnis))
				Err.forbidden("Check failed", test.name(), block.name(), ergebnis);
			ergebnisse.add(new TestSB_Result(test.name(), block.name(), dauer));
		}
		// The output marks the first entry as the winner whatever its time (see TestSBTest), so
		// this ascending sort is what puts the fastest block first.
		ergebnisse.sort(Comparator.comparingLong(r -> r.DURATION_NSEC));
		new TestSB_Output_Detail().show(ergebnisse);
	}
}
