// Stand-in for the Umeng social SDK (com.umeng.socialize, obfuscated names as the app uses them), not served by Maven Central: sign-in reports cancel unless a test set an identity.
package com.umeng.socialize.sso;

import android.content.Intent;

/** SSO handler base. */
public abstract class x {
	/** Adds the handler to the SDK. */
	public void i() {
	}

	/** Authorisation activity result. */
	public void a(int requestCode, int resultCode, Intent data) {
	}
}
