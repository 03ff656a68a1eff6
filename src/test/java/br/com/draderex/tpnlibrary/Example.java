/*
 * Builds one global tpn Lua table from TPNMobileCore's module and TPNNativeInfo's two functions,
 * then compiles the given chunk and calls it with no arguments or results.
 */
package br.com.draderex.tpnlibrary;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class Example {
	static void run(String lua) {
		LuaState L = CoronaEnvironment.getCoronaActivity().getLuaState();
		new TPNMobileCore().registerModule("tpn", L);
		TPNNativeInfo nativeInfo = new TPNNativeInfo();
		NamedJavaFunction [] luaFunctions = { nativeInfo.new convertCoronaPointToNativeFunction(), nativeInfo.new getUserAgentFunction() };
		L.register("tpn", luaFunctions);
		L.pop(1);
		L.load(lua);
		L.call(0, 0);
	}
}
