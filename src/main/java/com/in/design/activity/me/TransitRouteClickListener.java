/*
 * Shows the tapped transit route on the map. It clears the map, draws the route with a
 * GpsTransitRouteOverlay that also receives marker taps, and zooms to fit it. It also keeps the
 * overlay on the activity and highlights the tapped row.
 */
package com.in.design.activity.me;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.in.design.adapter.TransitRouteAdapter;

import java.util.List;

class TransitRouteClickListener implements AdapterView.OnItemClickListener {

	final GpsActivity activity;
	private final List<TransitRouteLine> routeList;
	private final TransitRouteAdapter adapter;

	TransitRouteClickListener(final GpsActivity activity, final List<TransitRouteLine> routeList, final TransitRouteAdapter adapter) {
		this.activity = activity;
		this.routeList = routeList;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Clearing first removes the previous route, so only one route is on the map at a time.
		activity.baiduMap.clear();
		TransitRouteLine line = routeList.get(position);
		// 定制的TransitRouteOverlay
		TransitRouteOverlay overlay = new GpsTransitRouteOverlay(activity, activity.baiduMap);
		activity.baiduMap.setOnMarkerClickListener(overlay);
		activity.overlay = overlay;
		overlay.setData(line);
		overlay.addToMap();
		overlay.zoomToSpan();
		
		adapter.setSelectedPosition(position);
		adapter.notifyDataSetChanged();
	}
}
