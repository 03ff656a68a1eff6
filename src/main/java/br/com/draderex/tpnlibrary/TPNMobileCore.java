/*
 * Connects the MobileCore SDK to the banner/interstitial ad-network base class, showing its offer
 * wall as the interstitial. Calls into the SDK are posted to the UI thread, and Lua is only
 * touched inside Corona runtime tasks. A Lua function stored through registerFakeSuspend is called
 * after the offer wall opens. Banner show and hide do nothing.
 */
package br.com.draderex.tpnlibrary;

import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeTask;
import com.ironsource.mobilcore.MobileCore;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.LuaType;
import com.naef.jnlua.NamedJavaFunction;

public class TPNMobileCore extends TPBannerInterstitialAdNetwork {
	/**
	 * Registry reference to the Lua callback. It stays 0 until registerFakeSuspend runs, and
	 * dispatchFakeSuspend skips the call while it is not positive.
	 */
	private int fakeSuspendIndex;
	
	@Override
	protected void init(LuaState L) {
		CoronaApplication.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				MobileCore.init(CoronaEnvironment.getCoronaActivity(), "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.ALL_UNITS);}});
	}
	
	private void refreshOffers () {
		CoronaApplication.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				MobileCore.refreshOffers();
			}
		});
	}
	@Override
	protected void showInterstitial(LuaState L) {
		// When the wall is not ready, this reports a failed load and asks the SDK to refresh
		// offers so that a later call can succeed.
		if (MobileCore.isOfferwallReady()) {
			reportAdsLoaded(true, "interstitial");
			CoronaApplication.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					MobileCore.showOfferWall(CoronaEnvironment.getCoronaActivity(), null, true);
					// Queued after showOfferWall returns, so the Lua callback runs on the Corona
					// runtime thread rather than the UI thread.
					dispatchFakeSuspend();
				}
			});
		} else {
			refreshOffers();
			reportAdsLoaded(false, "interstitial");
		}		
	}
	@Override
	protected void showBanner(LuaState L) {
		
	}
	@Override
	protected void hideBanner() {
		
	}
	@Override
	protected void cacheInterstitial(LuaState L) {
		refreshOffers();
	}
	
	private void dispatchFakeSuspend() {
		CoronaApplication.dispatchTask(new CoronaRuntimeTask() {
			@Override
			public void executeUsing(CoronaRuntime runtime) {
				if (fakeSuspendIndex > 0) {
					LuaState L = runtime.getLuaState();
					// Pushes the stored function and calls it with no arguments and no results.
					L.rawGet(LuaState.REGISTRYINDEX, fakeSuspendIndex);
					L.call(0, 0);
				}
			}
		});
	}
	
	@Override
	public void registerModule(String libName, LuaState L) {
		super.registerModule(libName, L);
		NamedJavaFunction [] luaFunctions = { new registerFakeSuspendFunction() };
		L.register(libName, luaFunctions);
        // register leaves the library table on the stack, and this pop balances it.
        L.pop(1);
	}
	
	//////////////////////////REGISTER FAKE SUSPEND/////////////////////////////
	private class registerFakeSuspendFunction implements NamedJavaFunction {
		@Override
		public int invoke(LuaState L) {
			try {
				L.checkType(1, LuaType.FUNCTION);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// ref pops the top value, so argument 1 is copied there first. Each new call
			// overwrites the stored index.
			L.pushValue(1);
			fakeSuspendIndex = L.ref(LuaState.REGISTRYINDEX);		
			
			return 0;
		}
		@Override
		public String getName() {
			return "registerFakeSuspend";
		}
	}
	//////////////////////////REGISTER FAKE SUSPEND/////////////////////////////
}
