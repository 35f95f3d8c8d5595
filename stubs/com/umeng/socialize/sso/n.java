// Stand-in for the Umeng social SDK (com.umeng.socialize, obfuscated names as the app uses them), not served by Maven Central: sign-in reports cancel unless a test set an identity.
package com.umeng.socialize.sso;

import android.app.Activity;

/** QQ SSO handler. */
public class n extends x {
	public n(Activity activity, String appId, String appKey) {
	}
}
