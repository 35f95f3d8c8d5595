// Stand-in for the Umeng analytics agent: records nothing.
package com.umeng.a;

import android.content.Context;

public class g {
	/** onPause */
	public static void a(Context context) {
	}

	/** onResume */
	public static void b(Context context) {
	}

	public static void d(Context context) {
	}
}
