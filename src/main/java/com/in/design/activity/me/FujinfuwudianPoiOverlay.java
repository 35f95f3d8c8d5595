/*
 * A map overlay of search results that, when a marker is tapped, asks the activity's POI search
 * for that point's details by its uid.
 */
package com.in.design.activity.me;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;

class FujinfuwudianPoiOverlay extends PoiOverlay {

	final FujinfuwudianActivity activity;
	
	public FujinfuwudianPoiOverlay(final FujinfuwudianActivity activity, final BaiduMap baiduMap) {
		super(baiduMap);
		this.activity = activity;
	}

	@Override
	public boolean onPoiClick(int index) {
		super.onPoiClick(index);
		final PoiInfo poi = getPoiResult().getAllPoi().get(index);
		
		activity.poiSearch.searchPoiDetail(
                new PoiDetailSearchOption().poiUid(poi.uid));
		
		// Returning true marks the tap as handled.
		return true;
	}
}
