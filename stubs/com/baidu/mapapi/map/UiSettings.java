// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by Maven Central: keeps what it is given, draws nothing.
package com.baidu.mapapi.map;

public class UiSettings {
	boolean compassEnabled;

	UiSettings() {
	}

	public void setCompassEnabled(boolean enabled) {
		compassEnabled = enabled;
	}
}
