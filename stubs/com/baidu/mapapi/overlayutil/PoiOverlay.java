// Stand-in for the Baidu Map demo overlay classes (com.baidu.mapapi.overlayutil), shipped as demo source only: keeps its data, draws nothing.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.poi.PoiResult;

public class PoiOverlay extends OverlayManager {
	private PoiResult poiResult;

	public PoiOverlay(BaiduMap baiduMap) {
		super(baiduMap);
	}

	public void setData(PoiResult result) {
		poiResult = result;
	}

	public PoiResult getPoiResult() {
		return poiResult;
	}

	/** Called with the index of the tapped POI in getPoiResult().getAllPoi(); not handled here. */
	public boolean onPoiClick(int index) {
		return false;
	}
}
