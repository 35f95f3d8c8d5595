// Stand-in for the Qiniu upload SDK, whose cloud cannot be had: form-uploads to the URL in system property qiniu.upload.url.
package com.c.a.b;

/** Upload response info. */
public class g {
	/** HTTP status, or -1 when the request failed before an answer came. */
	public final int statusCode;

	public g(int statusCode) {
		this.statusCode = statusCode;
	}

	/** isOK */
	public boolean c() {
		return statusCode == 200;
	}
}
