// Stand-in for xUtils 2 (com.lidroid.xutils), not served by Maven Central: holds the request method enum.
package com.lidroid.xutils.http.client;

public class HttpRequest {

	public enum HttpMethod {
		/**
		 * xUtils also has PUT, DELETE and other methods.
		 */
		GET, POST
	}
}
