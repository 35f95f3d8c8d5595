// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by Maven Central: keeps what it is given, draws nothing.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
	final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}
}
