// Stand-in for the Umeng social SDK (com.umeng.socialize, obfuscated names as the app uses them), not served by Maven Central: sign-in reports cancel unless a test set an identity.
package com.umeng.socialize.a;

/** Socialize exception. */
public class a_2 extends RuntimeException {
}
