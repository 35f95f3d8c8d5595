// Stand-in for the Umeng social SDK (com.umeng.socialize, obfuscated names as the app uses them), not served by Maven Central: sign-in reports cancel unless a test set an identity.
package com.umeng.socialize.utils;

import android.util.Log;

/** Log helper. */
public class j {
	public static void a(String msg) {
		Log.i("com.umeng.socialize", msg);
	}
}
