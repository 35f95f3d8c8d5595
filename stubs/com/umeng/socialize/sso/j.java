// Stand-in for the Umeng social SDK (com.umeng.socialize, obfuscated names as the app uses them), not served by Maven Central: sign-in reports cancel unless a test set an identity.
package com.umeng.socialize.sso;

/** Sina Weibo SSO handler. */
public class j extends x {
}
