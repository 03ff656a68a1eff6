/* Stand-in for the MobileCore ad SDK: keeps whether it is initialised and has offers ready; shows nothing. */
package com.ironsource.mobilcore;

public class MobileCore {
	public enum LOG_TYPE { DEBUG }
	public enum AD_UNITS { ALL_UNITS }

	private static boolean initialised, offersReady;

	public static void init(Object activity, String hash, LOG_TYPE logType, AD_UNITS adUnits) { initialised = true; }
	public static void refreshOffers() { offersReady = initialised; }
	public static boolean isOfferwallReady() { return offersReady; }
	public static void showOfferWall(Object activity, Object listener, boolean option) { offersReady = false; }
}
