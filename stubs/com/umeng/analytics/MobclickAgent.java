// Stand-in for the Umeng analytics agent: records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	/**
	 * Empty; Umeng's agent records the session here.
	 */
	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void d(Context context) {
	}
}
