/*
 * Shows a Baidu map of the user's surroundings and can mark points of interest found by a city
 * keyword search. initListeners sets up all the moving parts: the POI search with this activity as
 * its result listener, the map at zoom 19 with the location layer on, and a LocationClient that
 * reports to locationListener every 5000 ms. searchPois sends one request, and onGetPoiResult
 * draws what comes back. loadServicePoints asks the server for addresses and passes the reply to
 * FujinfuwudianAddressCallBack. onDestroy releases the search, the location client and the map in
 * that order.
 */
package com.in.design.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ZoomControls;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.adapter.AddressAdapter;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.net.ServerApi;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * Implements OnGetPoiSearchResultListener so that it can register itself in initListeners and
 * receive the POI results for searchPois.
 */
public class FujinfuwudianActivity extends BaseActivity implements
		OnGetPoiSearchResultListener {

	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;

	@ViewInject(R.id.ac_map_listview)
	ListView listView;

	AddressAdapter addressAdapter;

	/**
	 * 定位
	 */
	LocationClient locationClient;

	// 搜索模块
	PoiSearch poiSearch = null;

	// 地图相关
	MapView mapView;
	private BaiduMap baiduMap = null;

	String city, keyword;

	double latitude, longitude;

	// 定位监听
	public FujinfuwudianLocationListener locationListener = new FujinfuwudianLocationListener(this);

	@Override
	public void initView() {
		setContentView(R.layout.activity_map);
	}

	/**
	 * Asks for page 0 with a capacity of 1, so at most one POI comes back per call. The answer
	 * arrives later in onGetPoiResult. poiSearch is null until initListeners has run, so calling
	 * this earlier throws.
	 */
	public void searchPois(String city, String keyword) {
		PoiCitySearchOption poiSearchOption = new PoiCitySearchOption()
				.city(city)// 城市
				.keyword(keyword)// 关键字
				.pageCapacity(1)// 每页的个数
				.pageNum(0);// 分页 第 n 页
		poiSearch.searchInCity(poiSearchOption);
	}

	@Override
	public void initData() {
		// Fills the @ViewInject fields. topBar and listView stay null until this runs, so it has
		// to come before initListeners touches topBar.
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(this);
	}

	@Override
	public void initListeners() {
		topBar.setTitle("附近服务点");
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new FujinfuwudianBackListener(this));

		// Registering this activity is what routes search answers to onGetPoiResult and
		// onGetPoiDetailResult.
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);

		mapView = (MapView) findViewById(R.id.map);
		baiduMap = mapView.getMap();
		// 开启定位图层
		baiduMap.setMyLocationEnabled(true);

		// The client keeps locating every 5000 ms and calling locationListener until
		// locationClient.stop() in onDestroy.
		locationClient = new LocationClient(this); // 实例化LocationClient类
		locationClient.registerLocationListener(locationListener); // 注册监听函数
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setScanSpan(5000); // 定位间隔时间
		option.setAddrType("all");
		option.setPriority(1);
		locationClient.setLocOption(option);
		locationClient.start(); // 调用LocationClient的start()方法，便可实现定位

		// 显示指南针图标
		baiduMap.getUiSettings().setCompassEnabled(true);
		// 隐藏无用控件
		mapView.removeViewAt(1);
		// removeViewAt(1) shifts the later children down by one, so this call removes the child
		// that was originally at index 3.
		mapView.removeViewAt(2);
		MapStatus mapStatus = new MapStatus.Builder().zoom(19).build();
		MapStatusUpdate statusUpdate = MapStatusUpdateFactory
				.newMapStatus(mapStatus);
		baiduMap.setMapStatus(statusUpdate);

		// Hides the first ZoomControls child of the map view. The loop stops at the first match,
		// and any later ones stay visible.
		int count = mapView.getChildCount();
		View zoom = null;
		for (int i = 0; i < count; i++) {
			View child = mapView.getChildAt(i);
			if (child instanceof ZoomControls) {
				zoom = child;
				break;
			}
		}
		zoom.setVisibility(View.GONE);

		// Shown once setup has started the location client.
		showProgressDialog("定位中……");
	}

	@Override
	public void loadData() {
	}

	/**
	 * Sends nothing when no login is stored, and gives no message. The request uses the session id
	 * from the login data.
	 */
	public void loadServicePoints() {
		Login login = InApplication.getInstance().getLogin();
		if (login != null) {
			ServerApi.queryAddress(login.getData().getSid(),
					new FujinfuwudianAddressCallBack(this));
		}
	}

	@Override
	public void onClickEvent(View v) {
	}

	@Override
	protected void onDestroy() {
		// Stops the search and location services before the map they draw on is destroyed, then
		// lets the base class finish.
		poiSearch.destroy();
		locationClient.stop();// 退出时销毁定位
		mapView.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		// Clears every overlay first so only the newest search's markers remain. The overlay also
		// takes marker clicks, and zoomToSpan fits the camera around the markers it added.
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			baiduMap.clear();
			PoiOverlay overlay = new FujinfuwudianPoiOverlay(this, baiduMap);
			baiduMap.setOnMarkerClickListener(overlay);
			overlay.setData(result);
			overlay.addToMap();
			overlay.zoomToSpan();
		} else {
			// Any error code leaves the map as it was and says so; the search is not sent again.
			showShortToast("抱歉，未找到结果");
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
