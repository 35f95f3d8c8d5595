// Stand-in for the Baidu Location SDK (com.baidu.location), not served by Maven Central: reports a position from system properties.
package com.baidu.location;

public class BDLocation {
	private final double latitude, longitude;
	private final float radius;
	private final String city, addrStr;

	public BDLocation(double latitude, double longitude, float radius, String city, String addrStr) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.radius = radius;
		this.city = city;
		this.addrStr = addrStr;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public float getRadius() {
		return radius;
	}

	public String getCity() {
		return city;
	}

	public String getAddrStr() {
		return addrStr;
	}
}
