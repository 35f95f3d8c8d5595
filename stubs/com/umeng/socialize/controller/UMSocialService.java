// Stand-in for the Umeng social SDK (com.umeng.socialize, obfuscated names as the app uses them), not served by Maven Central: sign-in reports cancel unless a test set an identity.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;

import java.util.Map;

/**
 * Sign-in is cancelled unless a test has called setIdentity; then the authorisation bundle holds
 * "uid" and "openid" and the user info is the map given. Callbacks run on the main looper.
 */
public class UMSocialService {
	private static String uid, openid;
	private static Map<String, Object> info;

	private final SocializeConfig config = new SocializeConfig();
	private final Handler handler = new Handler(Looper.getMainLooper());

	UMSocialService() {
	}

	/** For tests: the identity every platform reports from now on; a null uid means cancel again. */
	public static void setIdentity(String uid, String openid, Map<String, Object> info) {
		UMSocialService.uid = uid;
		UMSocialService.openid = openid;
		UMSocialService.info = info;
	}

	/** Authorisation (OAuth verify). */
	public void a(Context context, final SHARE_MEDIA platform, final UMAuthListener listener) {
		// No authorisation screen or platform app is opened, as Umeng's SDK would open one.
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.a(platform);
				if (uid == null) {
					listener.b(platform);
					return;
				}
				Bundle value = new Bundle();
				value.putString("uid", uid);
				value.putString("openid", openid);
				listener.a(value, platform);
			}
		});
	}

	/** Platform user info. */
	public void a(Context context, final SHARE_MEDIA platform, final UMDataListener listener) {
		// Umeng's SDK fetches this from the platform; here nothing is requested.
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.a();
				if (uid == null) {
					listener.a(-1, null);
				} else {
					listener.a(200, info);
				}
			}
		});
	}

	/** The configuration. */
	public SocializeConfig c() {
		return config;
	}
}
