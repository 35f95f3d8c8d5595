// Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search), not served by Maven Central: results are built from the inputs.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.Collections;

/**
 * A city search answers, on the main looper, one POI named after the keyword in the given city,
 * with uid "city/keyword"; a detail search answers an empty detail result.
 */
public class PoiSearch {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnGetPoiSearchResultListener listener;

	private PoiSearch() {
	}

	public static PoiSearch newInstance() {
		return new PoiSearch();
	}

	public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
		this.listener = listener;
	}

	public boolean searchInCity(PoiCitySearchOption option) {
		PoiInfo poi = new PoiInfo();
		// No lookup is made, and a null city or keyword becomes "null" in the uid.
		poi.uid = option.city + "/" + option.keyword;
		poi.name = option.keyword;
		poi.city = option.city;
		final PoiResult result = new PoiResult(Collections.singletonList(poi));
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) listener.onGetPoiResult(result);
			}
		});
		return true;
	}

	public boolean searchPoiDetail(PoiDetailSearchOption option) {
		// The result carries only the uid, and no details are fetched.
		final PoiDetailResult result = new PoiDetailResult(option.poiUid);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) listener.onGetPoiDetailResult(result);
			}
		});
		return true;
	}

	public void destroy() {
		listener = null;
	}
}
