/*
 * Checks the speed-test pieces. A_TestSB.start runs a two-block test and prints one table.
 * TestSB_Output_Detail formats fixed durations relative to the first entry. TEST.BLOCK throws when
 * check rejects a result.
 */
package de.mn77.spec.test.speed.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;

import de.mn77.spec.test.TEST;
import de.mn77.spec.test.speed.block.output.TestSB_Output_Detail;

public class TestSBTest {

	/**
	 * Both blocks return "ab", so check passes for each and only their times differ.
	 */
	public static class Zwei extends A_TestSB {

		@Override
		public A_TestSB_Block[] tests() {
			return new A_TestSB_Block[]{new A_TestSB_Block("Plus") {

				@Override
				public String execute() {
					return "a" + "b";
				}
			}, new A_TestSB_Block("Concat") {

				@Override
				public String execute() {
					return "a".concat("b");
				}
			}};
		}

		@Override
		public boolean check(final String result) {
			return "ab".equals(result);
		}
	}


	/**
	 * Runs lauf with System.out redirected into a buffer and returns what was printed; the old
	 * stream is restored even on an exception.
	 */
	private static String ausgabe(final Runnable lauf) {
		final PrintStream alt = System.out;
		final ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(puffer, true));
		try {
			lauf.run();
		}
		finally {
			System.setOut(alt);
		}
		return puffer.toString();
	}

	@Test
	public void startPrintsOneTable() {
		final String tabelle = TestSBTest.ausgabe(() -> A_TestSB.start(Zwei.class, 10, "Zwei Wege"));
		// With limit -1, split keeps trailing empty pieces, so the piece count minus one is the
		// number of "Test:" occurrences; exactly one means one table.
		assertEquals(1, tabelle.split("Test:", -1).length - 1);
		assertTrue(tabelle, tabelle.contains("Zwei Wege") && tabelle.contains("Plus") && tabelle.contains("Concat") && tabelle.contains("<- Winner"));
	}

	@Test
	public void showComparesWithTheWinner() {
		// A comes first and is marked the winner although C is faster, so show keeps the given
		// order. The result rows start at index 3.
		final String[] zeilen = TestSBTest.ausgabe(() -> new TestSB_Output_Detail().show(List.of(
			new TestSB_Result("T", "A", 2000000), new TestSB_Result("T", "B", 4000000), new TestSB_Result("T", "C", 1000000)))).split("\\R");
		assertTrue(zeilen[3], zeilen[3].matches("\\| A .*<- Winner \\|"));
		// B took 4 ms against A's 2 ms, shown as "* 2"; C's 1 ms is shown as "/ 2".
		assertTrue(zeilen[4], zeilen[4].matches("\\| B +\\* *2 +4 ms \\|"));
		assertTrue(zeilen[5], zeilen[5].matches("\\| C +/ *2 +1 ms \\|"));
	}

	@Test(expected = RuntimeException.class)
	public void blockThrowsWhenCheckFails() {
		// One second means one cycle per block, and the overriding check rejects every result.
		TEST.BLOCK(1, new Zwei() {

			@Override
			public boolean check(final String result) {
				return false;
			}
		});
	}
}
