/*
 * Thin wrapper over android.util.Base64. decode uses DEFAULT flags and throws
 * IllegalArgumentException on malformed input, while encode returns one unwrapped line.
 */
package com.in.design.activity.pay;

/**
 * Base64 for RsaSigner: decodes the private key and encodes the signature (no line breaks).
 */
class Base64 {

	static byte[] decode(String data) {
		return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
	}

	static String encode(byte[] data) {
		return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
	}
}
