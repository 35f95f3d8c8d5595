// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by Maven Central: draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
	public static MapStatusUpdate newMapStatus(MapStatus status) {
		return new MapStatusUpdate();
	}

	/**
	 * The target is dropped, so the map never moves.
	 */
	public static MapStatusUpdate newLatLng(LatLng target) {
		return new MapStatusUpdate();
	}
}
