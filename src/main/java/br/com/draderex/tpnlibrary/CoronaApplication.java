/*
 * Forwards work to Corona's threads: runnables go to the activity's UI thread, and runtime tasks
 * go to the activity's runtime task dispatcher.
 */
package br.com.draderex.tpnlibrary;

import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntimeTask;

public class CoronaApplication {
	public static void runOnUiThread(Runnable runnable) {
		CoronaEnvironment.getCoronaActivity().runOnUiThread(runnable);
	}

	public static void dispatchTask(CoronaRuntimeTask task) {
		CoronaEnvironment.getCoronaActivity().getRuntimeTaskDispatcher().send(task);
	}
}
