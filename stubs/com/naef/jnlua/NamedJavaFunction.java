/* Stand-in for JNLua's NamedJavaFunction: a Java function Lua calls by name. */
package com.naef.jnlua;

public interface NamedJavaFunction {
	int invoke(LuaState L);
	String getName();
}
