// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by Maven Central: draws nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
	/**
	 * Does nothing here, while the SDK needs this call before any MapView is made.
	 */
	public static void initialize(Context context) {
	}
}
