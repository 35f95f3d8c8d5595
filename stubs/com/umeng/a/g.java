// Stand-in for the Umeng analytics agent: records nothing.
package com.umeng.a;

import android.content.Context;

public class g {
	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void d(Context context) {
	}
}
