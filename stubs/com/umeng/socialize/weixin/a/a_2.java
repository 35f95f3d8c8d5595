// Stand-in for the Umeng social SDK (com.umeng.socialize, obfuscated names as the app uses them), not served by Maven Central: sign-in reports cancel unless a test set an identity.
package com.umeng.socialize.weixin.a;

import android.app.Activity;

import com.umeng.socialize.sso.x;

/** WeChat handler. */
public class a_2 extends x {
	public a_2(Activity activity, String appId, String appSecret) {
	}
}
