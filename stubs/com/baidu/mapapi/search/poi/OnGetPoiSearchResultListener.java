// Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search), not served by Maven Central: results are built from the inputs.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
	void onGetPoiResult(PoiResult result);

	void onGetPoiDetailResult(PoiDetailResult result);
}
