// Stand-in for the Umeng update SDK (com.umeng.update), not served by Maven Central: there is never an update.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
	private static l listener;

	public static void d(boolean value) {
	}

	/** Sets the update listener. */
	public static void a(l updateListener) {
		listener = updateListener;
	}

	/** Reports "no update" (status 1) to the listener, if one is set, on the main looper. */
	public static void update(Context context) {
		final l target = listener;
		if (target != null) {
			// No server is asked, unlike Umeng's agent.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					target.a(1);
				}
			});
		}
	}
}
