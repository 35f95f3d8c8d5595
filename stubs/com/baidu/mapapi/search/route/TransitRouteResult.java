// Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search), not served by Maven Central: results are built from the inputs.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class TransitRouteResult extends SearchResult {
	private final List<TransitRouteLine> routeLines;

	TransitRouteResult(List<TransitRouteLine> routeLines) {
		this.routeLines = routeLines;
	}

	public List<TransitRouteLine> getRouteLines() {
		return routeLines;
	}
}
