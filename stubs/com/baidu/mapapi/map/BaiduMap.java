// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by Maven Central: keeps the marker listener (the overlay that is shown), draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
	private final UiSettings uiSettings = new UiSettings();
	OnMarkerClickListener markerClickListener;

	BaiduMap() {
	}

	public void clear() {
	}

	public void hideInfoWindow() {
	}

	/**
	 * The listener is dropped, so no map click is ever delivered.
	 */
	public void setOnMapClickListener(OnMapClickListener listener) {
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setMyLocationEnabled(boolean enabled) {
	}

	public void setMapStatus(MapStatusUpdate update) {
	}

	public void animateMapStatus(MapStatusUpdate update) {
	}

	public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
	}

	public void setMyLocationData(MyLocationData data) {
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	/**
	 * Empty here, while the SDK's interface declares onMarkerClick.
	 */
	public interface OnMarkerClickListener {
	}
}
