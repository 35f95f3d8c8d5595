// Stand-in for android-async-http's AsyncHttpResponseHandler (com.a.a.a.i), whose real jar needs Apache HttpClient: response callbacks on the main thread.
package com.a.a.a;

import org.apache.http.Header;

public abstract class i {

	/** Success: status below 300. */
	public abstract void a(int statusCode, Header[] headers, byte[] responseBody);

	/** Failure: status of 300 or more, or an I/O error (status 0). */
	public abstract void a(int statusCode, Header[] headers, byte[] responseBody, Throwable error);
}
