// Stand-in for android-async-http's AsyncHttpResponseHandler, whose real jar needs Apache HttpClient: response callbacks on the main thread.
package com.loopj.android.http;

import org.apache.http.Header;

/**
 * No onStart, onFinish or onProgress, unlike android-async-http.
 */
public abstract class AsyncHttpResponseHandler {

	/** Success: status below 300. */
	public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

	/** Failure: status of 300 or more, or an I/O error (status 0). */
	public abstract void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);
}
