// Stand-in for the Baidu Map demo overlay classes (com.baidu.mapapi.overlayutil), shipped as demo source only: keeps its data, draws nothing.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;

public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
	public OverlayManager(BaiduMap baiduMap) {
	}

	/**
	 * Adds nothing to the map, unlike the demo class.
	 */
	public void addToMap() {
	}

	public void zoomToSpan() {
	}
}
