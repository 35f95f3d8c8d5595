// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by Maven Central: keeps what it is given, draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
	final MapStatus status;
	final LatLng target;

	MapStatusUpdate(MapStatus status, LatLng target) {
		this.status = status;
		this.target = target;
	}
}
