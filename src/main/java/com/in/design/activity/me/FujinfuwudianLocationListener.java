/*
 * Receives a location fix for the nearby map screen, stores it in the application and on the
 * activity, stops further updates and loads the service points for that position.
 */
package com.in.design.activity.me;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.in.design.InApplication;

/**
 * 定位SDK监听函数
 */
public class FujinfuwudianLocationListener implements BDLocationListener {

	final FujinfuwudianActivity activity;
	
	public FujinfuwudianLocationListener(final FujinfuwudianActivity activity) {
		this.activity = activity;
	}

	public void onReceivePoi(BDLocation location) {}

	@Override
	public void onReceiveLocation(BDLocation location) {
        // map view 销毁后不在处理新接收的位置
        if (location == null || activity.mapView == null) {
            return;
        }
        activity.dismissProgressDialog();
        InApplication.getInstance().setLocation(location);
        
        activity.latitude = location.getLatitude();
		activity.longitude = location.getLongitude();

		// Stopping the client before loading keeps later fixes from reloading the points.
		activity.locationClient.stop();
			
		activity.loadServicePoints();
	}
}
