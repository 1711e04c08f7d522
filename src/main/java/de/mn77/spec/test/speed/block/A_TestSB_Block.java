/*
 * A named unit of work whose execute result the runner times and checks.
 */
package de.mn77.spec.test.speed.block;

public abstract class A_TestSB_Block {

	private final String name;


	public A_TestSB_Block(final String name) {
		this.name = name;
	}


	/** Runs the block once and returns its result. */
	public abstract String execute();

	public String name() {
		return this.name;
	}
}
