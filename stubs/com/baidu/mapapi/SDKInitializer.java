// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by Maven Central: keeps what it is given, draws nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
	static boolean initialized;

	public static void initialize(Context context) {
		initialized = true;
	}
}
