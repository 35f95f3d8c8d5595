// Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served by Maven Central: keeps what it is given, draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
	private final UiSettings uiSettings = new UiSettings();
	OnMapClickListener mapClickListener;
	OnMarkerClickListener markerClickListener;
	boolean myLocationEnabled;
	MapStatusUpdate mapStatus;
	MyLocationConfiguration myLocationConfiguration;
	MyLocationData myLocationData;

	BaiduMap() {
	}

	public void clear() {
	}

	public void hideInfoWindow() {
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public void setMapStatus(MapStatusUpdate update) {
		mapStatus = update;
	}

	public void animateMapStatus(MapStatusUpdate update) {
		mapStatus = update;
	}

	public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
		myLocationConfiguration = configuration;
	}

	public void setMyLocationData(MyLocationData data) {
		myLocationData = data;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	public interface OnMarkerClickListener {
	}
}
