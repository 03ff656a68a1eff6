/*
 * Lua-callable helpers for native details: they convert Corona content coordinates to Android
 * points and read the JVM's http.agent user agent.
 */
package br.com.draderex.tpnlibrary;

import android.graphics.Point;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class TPNNativeInfo {
	public class convertCoronaPointToNativeFunction implements NamedJavaFunction {
	@Override
	public int invoke(LuaState L) 
	{
		int x = L.checkInteger(1);
		int y = L.checkInteger(2);

		Point pt = CoronaEnvironment.getCoronaActivity().convertCoronaPointToAndroidPoint(x, y);

		L.pushInteger(pt.x);
		L.pushInteger(pt.y);
		// Two results, x then y, which Lua receives as multiple return values.
		return 2;
	}

	@Override
	public String getName() 
	{
		return "convertCoronaPointToNative";
	}
	}
	public class getUserAgentFunction implements NamedJavaFunction {
	@Override
	public int invoke(LuaState L) 
	{
		String userAgent = System.getProperty("http.agent");
		// A missing property yields an empty string instead of nil, so Lua always gets a string.
		if(userAgent != null) {
			L.pushString(userAgent);
		} else {
			L.pushString("");
		}
		return 1;
	}

	@Override
	public String getName() 
	{
		return "getUserAgent";
	}
	}
}
