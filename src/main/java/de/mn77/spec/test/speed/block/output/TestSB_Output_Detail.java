/*
 * Prints timing results twice: first as a raw debug list of each block with its duration divided
 * by 1000, then as a bordered table. In the table the first result is the reference, marked as
 * winner, and every later result is shown as a factor relative to it. The iterable is traversed
 * twice, so it must be re-iterable.
 */
package de.mn77.spec.test.speed.block.output;

import de.mn77.base.data.util.U_Math;
import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.lib.textstyler.TextStyler;
import de.mn77.spec.test.speed.block.TestSB_Result;

public class TestSB_Output_Detail implements I_TestSB_Output {

	@Override
	public void show(final Iterable<TestSB_Result> results) {
		Err.ifNull(results);

		for(final TestSB_Result r : results)
			MOut.dev(r.BLOCK_DETAIL + "\t" + r.DURATION_NSEC / 1000d);

		final TextStyler text = new TextStyler();
		text.addBorder();
		boolean first = true;
		double reference = 1;

		for(final TestSB_Result r : results) {
			if(first) {
				reference = r.DURATION_NSEC;
				text.newLine().l("Test:").r(r.TEST_DETAIL);
				text.newLine().tc('=');
				this.outFirst(text, r.BLOCK_DETAIL, r.DURATION_NSEC);
			}
			else
				this.outOther(text, r.BLOCK_DETAIL, r.DURATION_NSEC, reference);
			first = false;
		}
		MOut.print(text.compute());
	}


	// <<<----------------------------------------->>>

	private void outFirst(final TextStyler styler, final String name, final double value) {
		styler.newLine().l(name).t()
			.rtl(this.round(value / 1000000) + " /Sek", ',')
			.t()
			.c("<- Winner");
	}

	private void outOther(final TextStyler styler, final String name, final double value, final double ref) {
		// The factor is always shown as at least 1: with ref 2,000,000 and value 5,000,000 the row
		// shows *2.5, while value 1,000,000 gives 0.5, which is inverted and shown as /2.
		double diff = value / ref;
		String prefix = "*";
		if(diff < 1) {
			diff = 1 / diff;
			prefix = "/";
		}
		styler.newLine().l(name).t().l("  ").l(prefix).rtl(this.round(diff), ',').t().rtl(this.round(value / 1000000) + " ms", ',');
	}

	private String round(final double d) {
		return U_Math.roundToString(d, 3);
	}
}
