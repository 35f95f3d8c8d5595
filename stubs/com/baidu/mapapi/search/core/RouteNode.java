// Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search), not served by Maven Central: results are built from the inputs.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteNode {
	private final String title;
	private final LatLng location;

	private RouteNode(String title, LatLng location) {
		this.title = title;
		this.location = location;
	}

	public static RouteNode titleAndLocation(String title, LatLng location) {
		return new RouteNode(title, location);
	}

	public String getTitle() {
		return title;
	}
}
