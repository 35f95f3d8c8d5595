/*
 * Static checks on user input plus a distance helper. Both regexes are compiled once, and null
 * input returns false instead of throwing.
 */
package com.in.design.util;

import java.util.regex.Pattern;

/**
 * Input checks. isPhoneNumber, isMobile and isValidPhone are the same check: an 11-digit mainland
 * mobile number starting with 13 to 19.
 */
public class Validator {
	/**
	 * Example: "19000000000" matches; "12000000000" fails on its second digit, and any length
	 * other than 11 fails.
	 */
	private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	public static boolean isPhoneNumber(String phone) {
		return phone != null && PHONE.matcher(phone).matches();
	}

	public static boolean isMobile(String phone) {
		return isPhoneNumber(phone);
	}

	public static boolean isValidPhone(String phone) {
		return isPhoneNumber(phone);
	}

	public static boolean isEmail(String email) {
		return email != null && EMAIL.matcher(email).matches();
	}

	/**
	 * Great-circle distance in metres between two points given as longitude and latitude in
	 * degrees.
	 */
	public static double calculateDistance(double lon1, double lat1, double lon2, double lat2) {
		// Haversine formula on a sphere with a 6 371 km radius. Note the argument order: longitude
		// comes before latitude.
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}
}
