// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by Maven Central: draws nothing.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
	public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
	}

	public enum LocationMode {
		NORMAL
	}
}
