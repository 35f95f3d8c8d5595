/*
 * Encodes the text as UTF-8, digests it with MD5 and writes each of the 16 digest bytes as two
 * lowercase hex digits, giving 32 characters. A null text throws NullPointerException.
 */
package com.in.design.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 as lowercase hex. md5 and encrypt are the same hash of the UTF-8 bytes, so a password
 * hashed on one path matches the other.
 */
public class Md5Util {

	public static String md5(String text) {
		try {
			return md5Hex(text.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String encrypt(String text) {
		return md5(text);
	}

	public static String md5Hex(byte[] data) {
		try {
			// A new MessageDigest is created on every call, so concurrent callers share no state.
			byte[] digest = MessageDigest.getInstance("MD5").digest(data);
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// & 0xff maps negative bytes to 0 to 255, and %02x pads to two digits. For
				// example, byte -1 gives "ff" and byte 10 gives "0a".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
