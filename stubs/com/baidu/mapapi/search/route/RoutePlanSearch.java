// Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search), not served by Maven Central: results are built from the inputs.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.VehicleInfo;

import java.util.Collections;

/**
 * Answers each search with one route of one step, straight from the start to the end node, on the
 * main looper. Node titles are "latitude,longitude"; the distance is the great-circle distance and
 * the duration assumes 1.2 m/s walking, 6 m/s by bus and 10 m/s driving.
 */
public class RoutePlanSearch {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnGetRoutePlanResultListener listener;

	private RoutePlanSearch() {
	}

	public static RoutePlanSearch newInstance() {
		return new RoutePlanSearch();
	}

	public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
		this.listener = listener;
	}

	public boolean walkingSearch(WalkingRoutePlanOption option) {
		check(option.from, option.to);
		RouteNode start = node(option.from), end = node(option.to);
		// The distance is a straight line, not a road route: 39.9087,116.3975 to 39.9187,116.3975
		// gives 1112 m and round(1112 / 1.2) = 927 s.
		int distance = distance(option.from.location, option.to.location);
		final WalkingRouteResult result = new WalkingRouteResult(Collections.singletonList(new WalkingRouteLine(start, end,
				distance, (int) Math.round(distance / 1.2), Collections.singletonList(new WalkingRouteLine.WalkingStep(
						"从" + start.getTitle() + "步行到" + end.getTitle())))));
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) listener.onGetWalkingRouteResult(result);
			}
		});
		return true;
	}

	/**
	 * The option's city is ignored, and the single step is always a bus line over the whole
	 * distance.
	 */
	public boolean transitSearch(TransitRoutePlanOption option) {
		check(option.from, option.to);
		RouteNode start = node(option.from), end = node(option.to);
		int distance = distance(option.from.location, option.to.location);
		final TransitRouteResult result = new TransitRouteResult(Collections.singletonList(new TransitRouteLine(start, end,
				distance, (int) Math.round(distance / 6.0), Collections.singletonList(new TransitRouteLine.TransitStep(
						TransitRouteLine.TransitStep.TransitRouteStepType.BUSLINE, distance, new VehicleInfo("公交"),
						"从" + start.getTitle() + "乘公交到" + end.getTitle())))));
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) listener.onGetTransitRouteResult(result);
			}
		});
		return true;
	}

	public boolean drivingSearch(DrivingRoutePlanOption option) {
		check(option.from, option.to);
		RouteNode start = node(option.from), end = node(option.to);
		int distance = distance(option.from.location, option.to.location);
		final DrivingRouteResult result = new DrivingRouteResult(Collections.singletonList(new DrivingRouteLine(start, end,
				distance, (int) Math.round(distance / 10.0), Collections.singletonList(new DrivingRouteLine.DrivingStep(
						"从" + start.getTitle() + "驾车到" + end.getTitle())))));
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) listener.onGetDrivingRouteResult(result);
			}
		});
		return true;
	}

	public void destroy() {
		listener = null;
	}

	/** Like the SDK, a search without both nodes is refused. */
	private static void check(PlanNode from, PlanNode to) {
		if (from == null || to == null || from.location == null || to.location == null) {
			throw new IllegalArgumentException("route plan option, origin or destination can not be null");
		}
	}

	private static RouteNode node(PlanNode node) {
		return RouteNode.titleAndLocation(node.location.latitude + "," + node.location.longitude, node.location);
	}

	private static int distance(LatLng a, LatLng b) {
		double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
		double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
				+ Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(b.longitude - a.longitude) / 2), 2);
		return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(Math.min(1, h))));
	}
}
