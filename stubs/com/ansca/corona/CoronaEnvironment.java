/* Stand-in for Corona's CoronaEnvironment: hands out the one runtime. */
package com.ansca.corona;

public class CoronaEnvironment {
	private static final CoronaRuntime runtime = new CoronaRuntime();

	public static CoronaRuntime getCoronaActivity() { return runtime; }
}
