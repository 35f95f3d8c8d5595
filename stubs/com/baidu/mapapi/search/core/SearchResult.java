// Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search), not served by Maven Central: results are built from the inputs.
package com.baidu.mapapi.search.core;

public class SearchResult {
	/**
	 * Stays NO_ERROR, since no search here sets an error.
	 */
	public ERRORNO error = ERRORNO.NO_ERROR;

	public enum ERRORNO {
		NO_ERROR, AMBIGUOUS_ROURE_ADDR
	}
}
