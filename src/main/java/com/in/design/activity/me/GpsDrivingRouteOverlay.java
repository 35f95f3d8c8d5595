/*
 * A driving route overlay that shows the start and end icons only once the activity's routeReady
 * flag is set; until then both markers are null.
 */
package com.in.design.activity.me;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.in.design.R;

/**
 * 定制车行路线规划DrivingRouteOvelray
 */
class GpsDrivingRouteOverlay extends DrivingRouteOverlay {

	final GpsActivity activity;
	
	public GpsDrivingRouteOverlay(final GpsActivity activity, final BaiduMap baiduMap) {
		super(baiduMap);
		this.activity = activity;
	}

	@Override
	public BitmapDescriptor getStartMarker() {
		// Each call builds a new descriptor from the drawable resource.
		return activity.routeReady ? BitmapDescriptorFactory.fromResource(R.drawable.icon_st) : null;
	}

	@Override
	public BitmapDescriptor getTerminalMarker() {
		return activity.routeReady ? BitmapDescriptorFactory.fromResource(R.drawable.icon_en) : null;
	}
}
