// Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search), not served by Maven Central: results are built from the inputs.
package com.baidu.mapapi.search.core;

public class VehicleInfo {
	private final String title;

	public VehicleInfo(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
