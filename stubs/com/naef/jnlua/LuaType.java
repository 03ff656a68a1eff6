/* Stand-in for JNLua's LuaType. */
package com.naef.jnlua;

public enum LuaType { FUNCTION }
