// Stand-in for the Umeng social SDK (com.umeng.socialize, obfuscated names as the app uses them), not served by Maven Central: sign-in reports cancel unless a test set an identity.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.x;

public class SocializeConfig {
	/** Sets the SSO handler. */
	public void a(x handler) {
	}

	/** Sets the Sina callback URL. */
	public void b(String url) {
	}

	/** The handler waiting for requestCode: none, as no SSO activity is ever started. */
	public x a(int requestCode) {
		return null;
	}
}
