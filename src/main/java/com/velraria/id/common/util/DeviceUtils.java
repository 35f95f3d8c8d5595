/*
 * Reads two platform identifiers, each giving null rather than throwing when it is unavailable.
 */
package com.velraria.id.common.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

public class DeviceUtils {

	/**
	 * Settings.Secure.ANDROID_ID, or null when unset.
	 */
	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * The Wi-Fi MAC address, or null when there is no Wi-Fi service or it is not readable.
	 */
	public static String getMacAddress(Context context) {
		// The application context is used to look up the Wi-Fi service.
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		if (wifi == null) {
			return null;
		}
		try {
			WifiInfo info = wifi.getConnectionInfo();
			return info == null ? null : info.getMacAddress();
		} catch (SecurityException e) {
			return null;
		}
	}
}
