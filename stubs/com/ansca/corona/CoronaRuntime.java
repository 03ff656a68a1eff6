/* Stand-in for the Corona engine: one runtime on the caller's thread, also activity and task dispatcher; the
 * screen is twice the content. */
package com.ansca.corona;

import android.graphics.Point;

import com.naef.jnlua.LuaState;

public class CoronaRuntime {
	private final LuaState luaState = new LuaState();

	public LuaState getLuaState() { return luaState; }
	public void runOnUiThread(Runnable runnable) { runnable.run(); }
	public CoronaRuntime getRuntimeTaskDispatcher() { return this; }
	public void send(CoronaRuntimeTask task) { task.executeUsing(this); }
	public Point convertCoronaPointToAndroidPoint(int x, int y) { return new Point(2 * x, 2 * y); }
}
