/*
 * Runs Lua scripts through Example; a failing Lua assert raises an error that fails the test.
 */
package br.com.draderex.tpnlibrary;

import org.junit.Test;

public class TPNLibraryTest {
	@Test
	public void adNetwork() {
		Example.run("local n = 0 tpn.registerFakeSuspend(function() n = n + 1 end) tpn.init()"
				+ " assert(not tpn.showInterstitial() and n == 0) assert(tpn.showInterstitial() and n == 1)"
				+ " tpn.cacheInterstitial() assert(tpn.showInterstitial() and n == 2) tpn.showBanner() tpn.hideBanner()");
	}

	@Test
	public void nativeInfo() {
		// The stub runtime doubles coordinates, so (10, 25) becomes (20, 50).
		Example.run("local x, y = tpn.convertCoronaPointToNative(10, 25) assert(x == 20 and y == 50 and tpn.getUserAgent() == '')");
	}
}
