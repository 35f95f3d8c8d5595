// Stand-in for the Baidu Location SDK (com.baidu.location), not served by Maven Central: reports a position from system properties.
package com.baidu.location;

public class LocationClientOption {
	int scanSpan;

	public void setOpenGps(boolean openGps) {
	}

	/**
	 * Ignored here, so no coordinate conversion is done, unlike the SDK.
	 */
	public void setCoorType(String coorType) {
	}

	/** Below 1000 ms a single fix is given; otherwise a fix every scanSpan ms until stop(). */
	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public void setAddrType(String addrType) {
	}

	public void setPriority(int priority) {
	}
}
