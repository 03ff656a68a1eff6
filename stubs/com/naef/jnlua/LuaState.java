/* Stand-in for JNLua's LuaState (Corona's Lua bridge): a value stack over LuaJ. */
package com.naef.jnlua;

import java.util.*;

import org.luaj.vm2.*;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.jse.JsePlatform;

public class LuaState {
	public static final int REGISTRYINDEX = -10000;
	/**
	 * Static, so all instances share one environment and registry, unlike JNLua, where each new
	 * LuaState opens its own Lua state.
	 */
	private static final Globals globals = JsePlatform.standardGlobals();
	private static final LuaTable registry = new LuaTable();
	private final List<LuaValue> stack = new ArrayList<>();

	private LuaValue get(int index) { return index == REGISTRYINDEX ? registry : stack.get(index > 0 ? index - 1 : stack.size() + index); }
	private LuaValue[] top(int n) { return stack.subList(stack.size() - n, stack.size()).toArray(new LuaValue[0]); }
	public void pushValue(int index) { stack.add(get(index)); }
	public void pushInteger(int n) { stack.add(LuaValue.valueOf(n)); }
	public void pushString(String s) { stack.add(LuaValue.valueOf(s)); }
	public void pushBoolean(boolean b) { stack.add(LuaValue.valueOf(b)); }
	public void pop(int n) { stack.subList(stack.size() - n, stack.size()).clear(); }
	public int checkInteger(int index) { return get(index).checkint(); }
	/**
	 * Ignores the type and always demands a function, unlike JNLua, which checks the given type.
	 */
	public void checkType(int index, LuaType type) { get(index).checkfunction(); }
	public void rawGet(int index, int key) { stack.add(get(index).rawget(key)); }
	public void load(String chunk) { stack.add(globals.load(chunk)); }

	public int ref(int index) {
		int key = get(index).length() + 1;
		get(index).rawset(key, get(-1));
		pop(1);
		return key;
	}

	public void call(int nargs, int nresults) {
		Varargs results = get(-nargs - 1).invoke(top(nargs));
		pop(nargs + 1);
		for (int i = 1; i <= nresults; i++)
			stack.add(results.arg(i));
	}

	public void register(String moduleName, NamedJavaFunction[] functions) {
		LuaValue module = globals.get(moduleName);
		if (module.isnil())
			globals.set(moduleName, module = new LuaTable());
		for (NamedJavaFunction function : functions)
			module.set(function.getName(), new VarArgFunction() {
				@Override
				public Varargs invoke(Varargs args) {
					LuaState L = new LuaState();
					for (int i = 1; i <= args.narg(); i++)
						L.stack.add(args.arg(i));
					return LuaValue.varargsOf(L.top(function.invoke(L)));
				}
			});
		stack.add(module);
	}
}
