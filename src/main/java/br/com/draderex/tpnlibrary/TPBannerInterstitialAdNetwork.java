/*
 * Exposes an ad network to Lua: registerModule puts five named functions into a Lua module table,
 * and each Lua call dispatches by name to a subclass hook. Subclasses record load state through
 * reportAdsLoaded, and showInterstitial returns that stored flag to Lua as its one result.
 */
package br.com.draderex.tpnlibrary;

import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public abstract class TPBannerInterstitialAdNetwork {
	private boolean loaded;

	protected abstract void init(LuaState L);
	protected abstract void showInterstitial(LuaState L);
	protected abstract void showBanner(LuaState L);
	protected abstract void hideBanner();
	protected abstract void cacheInterstitial(LuaState L);

	protected void reportAdsLoaded(boolean loaded, String adType) {
		this.loaded = loaded;
	}

	public void registerModule(String libName, LuaState L) {
		NamedJavaFunction [] luaFunctions = { new luaFunction("init"), new luaFunction("showInterstitial"),
				new luaFunction("showBanner"), new luaFunction("hideBanner"), new luaFunction("cacheInterstitial") };
		L.register(libName, luaFunctions);
		// register leaves the module table on the stack, so it is popped to keep the stack
		// balanced.
		L.pop(1);
	}

	private class luaFunction implements NamedJavaFunction {
		private final String name;

		luaFunction(String name) {
			this.name = name;
		}

		@Override
		public int invoke(LuaState L) {
			switch (name) {
			case "init" -> init(L);
			// The flag is read after the hook runs, so it reflects what the subclass reported
			// during showInterstitial; the other functions return no values.
			case "showInterstitial" -> { showInterstitial(L); L.pushBoolean(loaded); return 1; }
			case "showBanner" -> showBanner(L);
			case "hideBanner" -> hideBanner();
			default -> cacheInterstitial(L);
			}
			return 0;
		}

		@Override
		public String getName() {
			return name;
		}
	}
}
