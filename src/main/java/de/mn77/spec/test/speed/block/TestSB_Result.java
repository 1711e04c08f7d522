/*
 * Holds one block's timing: the test name, the block name and the total nanoseconds over all
 * cycles.
 */
package de.mn77.spec.test.speed.block;

public class TestSB_Result {

	public final String TEST_DETAIL;
	public final String BLOCK_DETAIL;
	public final long   DURATION_NSEC;


	public TestSB_Result(final String testDetail, final String blockDetail, final long durationNsec) {
		this.TEST_DETAIL = testDetail;
		this.BLOCK_DETAIL = blockDetail;
		this.DURATION_NSEC = durationNsec;
	}
}
