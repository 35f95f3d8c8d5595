// Stand-in for the Baidu Location SDK (com.baidu.location), not served by Maven Central: reports a position from system properties.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers the position set by the system properties baidu.location.lat / baidu.location.lng /
 * baidu.location.city / baidu.location.addr (default: Beijing, Tian'anmen) to the registered
 * listeners on the main looper once start() is called.
 */
public class LocationClient {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	private final Runnable report = new Runnable() {
		@Override
		public void run() {
			if (!started) {
				return;
			}
			// The radius is always 30 and each fix repeats the property values, while the SDK
			// reports a measured position.
			BDLocation location = new BDLocation(
					Double.parseDouble(System.getProperty("baidu.location.lat", "39.9087")),
					Double.parseDouble(System.getProperty("baidu.location.lng", "116.3975")), 30f,
					System.getProperty("baidu.location.city", "北京市"),
					System.getProperty("baidu.location.addr", "北京市东城区东长安街"));
			for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
				l.onReceiveLocation(location);
			}
			if (started && option.scanSpan >= 1000) {
				handler.postDelayed(this, option.scanSpan);
			}
		}
	};

	/**
	 * The context is ignored.
	 */
	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		if (!started) {
			started = true;
			handler.post(report);
		}
	}

	public void stop() {
		started = false;
		handler.removeCallbacks(report);
	}
}
