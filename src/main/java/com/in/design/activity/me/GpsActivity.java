/*
 * Plans walking, transit or driving routes from the user's last known position to a destination
 * passed in the intent extras "address", "latitude" and "longitude". initData reads the extras and
 * initListeners sets up the map and RoutePlanSearch. showCurrentLocation then builds startNode and
 * endNode from the location held by InApplication. Each mode button clears the map and starts a
 * search. The matching onGet*RouteResult callback draws the first route, records its overlay, and
 * shows that mode's popup just above carLayout after dismissing the other two. Each popup is built
 * on the first successful result for its mode and reused afterwards.
 */
package com.in.design.activity.me;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.adapter.RouteStepAdapter;
import com.in.design.adapter.TransitRouteAdapter;
import com.in.design.base.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class GpsActivity extends BaseActivity implements
		BaiduMap.OnMapClickListener, OnGetRoutePlanResultListener {

	/**
	 * loadData makes this activity its click listener, and onClickEvent finishes the activity on
	 * R.id.back.
	 */
	@ViewInject(R.id.back)
	private LinearLayout backLayout;

	/**
	 * The city from the stored location. A transit search needs it; walking and driving do not.
	 */
	private String currentCity;

	private Context context;
	MapView mapView = null;
	BaiduMap baiduMap = null;
	// 信息窗口显示
	private TextView tipView = null;

	/** 路线规划起点数据 */
	private PlanNode startNode;
	/** 路线规划起点名称 */
	private String currentAddress;
	/** 路线规划终点数据 */
	private PlanNode endNode;
	/** 路线终点地址名称 */
	private String targetAddress;
	/** 终点纬度数据 */
	private String targetLatitude;
	/** 终点经度数据 */
	private String targetLongitude;

	/**
	 * Reset to -1 by every successful route result.
	 */
	int selectedRouteIndex = -1;
	// 保存驾车/步行路线数据的变量
	RouteLine selectedRoute = null;
	// 路线图层
	OverlayManager overlay = null;
	/**
	 * routeReady is never read or written here.
	 */
	boolean routeReady = false;
	// 路線選擇下拉框
	private PopupWindow walkingPopup;
	/**
	 * One cached popup per mode. Whichever one is being shown dismisses the other two, so at most
	 * one is on screen.
	 */
	private PopupWindow transitPopup;
	private PopupWindow drivingPopup;

	@ViewInject(R.id.ac_gps_car)
	private LinearLayout carLayout;

	// 百度地图模式
	private LocationMode locationMode;

	@Override
	public void initView() {
		setContentView(R.layout.activity_gps);
	}

	@Override
	public void initData() {
		// Must run before initListeners, because showCurrentLocation parses the coordinate strings
		// read here.
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(this);
		context = this;

		targetAddress = getIntent().getStringExtra("address");
		targetLatitude = getIntent().getStringExtra("latitude");
		targetLongitude = getIntent().getStringExtra("longitude");
	}

	@OnClick(R.id.ac_gps_walk)
	public void buxing(View v) {
		// The map is cleared before the location check, so a tap removes the previous route even
		// when no search follows.
		baiduMap.clear();
		// startNode and endNode are set only in showCurrentLocation, so without a stored location
		// they are still null here and no search is made.
		if (startNode == null) {
			Toast.makeText(context, "抱歉，未获取到当前位置", Toast.LENGTH_SHORT).show();
			return;
		}
		routeSearch.walkingSearch(new WalkingRoutePlanOption().from(startNode)
				.to(endNode));
	}

	/**
	 * Sets the map up before showCurrentLocation runs as the last step, so the location data and
	 * camera move land on a configured map.
	 */
	@Override
	public void initListeners() {

		locationMode = LocationMode.NORMAL;
		mapView = (MapView) findViewById(R.id.map);
		baiduMap = mapView.getMap();
		baiduMap.setOnMapClickListener(this);
		// 初始化搜索模块，注册搜索事件监听
		routeSearch = RoutePlanSearch.newInstance();
		routeSearch.setOnGetRoutePlanResultListener(this);

		baiduMap.setMyLocationEnabled(true);// 开启定位图层
		// 设置地图缩放比例
		MapStatus mapStatus = new MapStatus.Builder().zoom(19).build();
		MapStatusUpdate statusUpdate = MapStatusUpdateFactory
				.newMapStatus(mapStatus);
		baiduMap.setMapStatus(statusUpdate);

		// NORMAL mode shows the position without moving the camera, true turns on the direction
		// arrow, and null keeps the default marker icon.
		baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
				locationMode, true, null));

		// 去掉缩放图标
		int count = mapView.getChildCount();
		View zoom = null;
		for (int i = 0; i < count; i++) {
			View child = mapView.getChildAt(i);
			if (child instanceof ZoomControls) {
				zoom = child;
				break;
			}
		}
		// The first ZoomControls child found is hidden.
		zoom.setVisibility(View.GONE);

		// 显示指南针图标
		baiduMap.getUiSettings().setCompassEnabled(true);
		// 隐藏无用控件
		mapView.removeViewAt(1);
		// After removeViewAt(1) the children shift down, so this removes the view that was first
		// at index 3.
		mapView.removeViewAt(2);

		showCurrentLocation();
	}

	@Override
	public void loadData() {
		backLayout.setOnClickListener(this);
	}

	/**
	 * 显示当前位置
	 */
	public void showCurrentLocation() {
		// Without a stored location, startNode stays null, and the three mode buttons then show
		// the no-location toast. Both coordinate extras must be present and numeric, since
		// Double.parseDouble is applied to them.
		if (InApplication.getInstance().getLocation() != null) {
			BDLocation location = InApplication.getInstance().getLocation();
			currentCity = location.getCity();
			currentAddress = location.getAddrStr();
			LatLng currentPoint = new LatLng(location.getLatitude(),
					location.getLongitude());
			LatLng targetPoint = new LatLng((Double
					.parseDouble(targetLongitude)), Double
					.parseDouble(targetLatitude));
			startNode = PlanNode.withLocation(currentPoint);
			endNode = PlanNode.withLocation(targetPoint);

			// The accuracy circle takes the location's radius.
			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(location.getRadius())
					.direction(100)
					.latitude(location.getLatitude())
					.longitude(location.getLongitude())
					.build();

			baiduMap.setMyLocationData(locData);

			// 将自己的位置在地图坐标中显示出来
			MapStatusUpdate msu = MapStatusUpdateFactory
					.newLatLng(new LatLng(location.getLatitude(), location
							.getLongitude()));
			// Animates the camera to the current point and keeps the zoom of 19 set in
			// initListeners.
			baiduMap.animateMapStatus(msu);
		}
	}

	@OnClick(R.id.ac_gps_gongjiao)
	public void gongjiao(View v) {
		baiduMap.clear();
		// Transit planning needs the city on top of the two nodes, and it uses currentCity from
		// showCurrentLocation.
		if (startNode == null) {
			Toast.makeText(context, "抱歉，未获取到当前位置", Toast.LENGTH_SHORT).show();
			return;
		}
		routeSearch.transitSearch(new TransitRoutePlanOption().from(startNode)
				.city(currentCity).to(endNode));
	}

	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		}

	}

	@Override
	protected void onDestroy() {
		// Turns the location layer off and releases the search before the map view itself is
		// destroyed.
		baiduMap.setMyLocationEnabled(false);
		routeSearch.destroy();
		mapView.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {
		// Every error code and a null result end here with a toast, so only NO_ERROR results go
		// on.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(context, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			// 起终点或途经点地址有岐义
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			selectedRouteIndex = -1;
			// Only the first route line is drawn and listed. The others in the result are ignored.
			selectedRoute = result.getRouteLines().get(0);
			DrivingRouteOverlay overlay = new GpsDrivingRouteOverlay(this,
					baiduMap);
			this.overlay = overlay;
			// The overlay receives marker taps for the route's nodes.
			baiduMap.setOnMarkerClickListener(overlay);
			overlay.setData(result.getRouteLines().get(0));
			overlay.addToMap();
			overlay.zoomToSpan();
			// The driving popup is built from the first driving result only. Later searches show
			// the same popup and its content unchanged.
			if (drivingPopup == null) {
				drivingPopup = createRoutePopup(selectedRoute);
			}
			if (walkingPopup != null) {
				walkingPopup.dismiss();
			}
			if (transitPopup != null) {
				transitPopup.dismiss();
			}
			// y = the top of carLayout minus the popup height. With carLayout at y 1800 and a
			// height of 700, the popup spans 1100 to 1800 and ends at the button row.
			int[] location = new int[2];
			carLayout.getLocationOnScreen(location);
			drivingPopup.showAtLocation(carLayout, Gravity.NO_GRAVITY,
					location[0], location[1] - drivingPopup.getHeight());
		}
	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(context, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			selectedRouteIndex = -1;
			TransitRouteOverlay overlay = new GpsTransitRouteOverlay(this,
					baiduMap);
			baiduMap.setOnMarkerClickListener(overlay);
			this.overlay = overlay;
			overlay.setData(result.getRouteLines().get(0));
			overlay.addToMap();
			overlay.zoomToSpan();

			// Every transit plan goes into the popup list, while the map shows only the first.
			List<TransitRouteLine> routeLines = result.getRouteLines();

			if (transitPopup == null) {
				transitPopup = createTransitPopup(routeLines);
			}
			if (walkingPopup != null) {
				walkingPopup.dismiss();
			}
			if (drivingPopup != null) {
				drivingPopup.dismiss();
			}
			int[] location = new int[2];
			carLayout.getLocationOnScreen(location);
			transitPopup.showAtLocation(carLayout, Gravity.NO_GRAVITY,
					location[0], location[1] - transitPopup.getHeight());
		}
	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(context, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			selectedRouteIndex = -1;
			selectedRoute = result.getRouteLines().get(0);
			WalkingRouteOverlay overlay = new GpsWalkingRouteOverlay(this,
					baiduMap);
			baiduMap.setOnMarkerClickListener(overlay);
			this.overlay = overlay;
			overlay.setData(result.getRouteLines().get(0));
			overlay.addToMap();
			overlay.zoomToSpan();

			if (walkingPopup == null) {
				walkingPopup = createRoutePopup(selectedRoute);
			}
			if (transitPopup != null) {
				transitPopup.dismiss();
			}
			if (drivingPopup != null) {
				drivingPopup.dismiss();
			}
			int[] location = new int[2];
			carLayout.getLocationOnScreen(location);
			walkingPopup.showAtLocation(carLayout, Gravity.NO_GRAVITY,
					location[0], location[1] - walkingPopup.getHeight());
		}
	}

	@Override
	public void onMapClick(LatLng latLng) {
		// Tapping an empty part of the map closes any open info window.
		baiduMap.hideInfoWindow();
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		// Returning false leaves a tap on a map POI unhandled here.
		return false;
	}

	/**
	 * MapView has to follow the activity's pause and resume.
	 */
	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();

		super.onResume();
	}

	@OnClick(R.id.ac_gps_car)
	public void qiche(View v) {
		baiduMap.clear();
		// startNode is only set by showCurrentLocation.
		if (startNode == null) {
			Toast.makeText(context, "抱歉，未获取到当前位置", Toast.LENGTH_SHORT).show();
			return;
		}
		routeSearch.drivingSearch(new DrivingRoutePlanOption().from(startNode)
				.to(endNode));
	}

	/**
	 * Null until initListeners creates it, so the mode buttons and onDestroy depend on
	 * initListeners having run.
	 */
	RoutePlanSearch routeSearch = null;

	BitmapDescriptor markerIcon;

	/**
	 * Fills the walking or driving popup with the route's start and end titles, distance, duration
	 * and step list.
	 */
	private PopupWindow createRoutePopup(RouteLine routeLine) {
		View view = View.inflate(context, R.layout.adapter_gps_popupwindow,
				null);
		TextView tvTitle = (TextView) view.findViewById(R.id.gps_tv_title);
		TextView tvTime = (TextView) view.findViewById(R.id.gps_tv_time);
		TextView tvDistance = (TextView) view
				.findViewById(R.id.gps_tv_distance);
		tvTitle.setText(routeLine.getStarting().getTitle() + "-"
				+ routeLine.getTerminal().getTitle());
		int distance = routeLine.getDistance();
		if (distance < 1000) {
			tvDistance.setText(distance + "米");
		} else {
			// The distance is rounded to one decimal place: 1234 m gives 12.34, which rounds to 12
			// and shows as 1.2 km. Below 1000 the distance is shown in metres, for example 850.
			double km = Math.round((distance / 100.0)) / 10.0;
			tvDistance.setText(km + "公里");
		}

		int duration = routeLine.getDuration();
		// Integer division truncates: 150 s shows 2 minutes and 5400 s shows 1 hour. From 86400 s
		// upward no branch matches and the view keeps its layout text.
		if (duration < 60) {
			tvTime.setText(duration + "秒");
		} else if (duration < 3600) {
			tvTime.setText(duration / 60 + "分钟");
		} else if (duration < 3600 * 24) {
			tvTime.setText(duration / 60 / 60 + "小时");
		}

		ListView listView = (ListView) view
				.findViewById(R.id.adapter_gps_listview);
		RouteStepAdapter adapter = new RouteStepAdapter(routeLine);
		listView.setAdapter(adapter);

		// Full width and a fixed height of 700 px. That 700 is the getHeight() value the callers
		// subtract to place the popup.
		PopupWindow popupWindow = new PopupWindow(view,
				ViewGroup.LayoutParams.FILL_PARENT, 700);
		popupWindow.setAnimationStyle(R.style.popwin_anim_style);

		return popupWindow;
	}

	/**
	 * Lists every transit plan. A tapped row goes to TransitRouteClickListener along with the same
	 * list and adapter. Touches outside the popup are passed to it.
	 */
	private PopupWindow createTransitPopup(List<TransitRouteLine> routeLines) {
		View view = View.inflate(context, R.layout.activity_gps_listview, null);
		ListView listView = (ListView) view
				.findViewById(R.id.activity_gps_listview);
		TransitRouteAdapter adapter = new TransitRouteAdapter(routeLines);
		listView.setAdapter(adapter);

		PopupWindow popupWindow = new PopupWindow(view,
				ViewGroup.LayoutParams.FILL_PARENT, 700);
		popupWindow.setAnimationStyle(R.style.popwin_anim_style);
		popupWindow.setOutsideTouchable(true);

		int[] location = new int[2];
		carLayout.getLocationOnScreen(location);
		popupWindow.showAtLocation(carLayout, Gravity.NO_GRAVITY,
				location[0],  location[1] - popupWindow.getHeight());

		listView.setOnItemClickListener(new TransitRouteClickListener(this,
				routeLines, adapter));

		return popupWindow;
	}

}
