// Stand-in for the Qiniu upload SDK, whose cloud cannot be had: form-uploads to the URL in system property qiniu.upload.url.
package com.qiniu.android.http;

/** Upload response info. */
public class ResponseInfo {
	/** HTTP status, or -1 when the request failed before an answer came. */
	public final int statusCode;

	public ResponseInfo(int statusCode) {
		this.statusCode = statusCode;
	}

	public boolean isOK() {
		return statusCode == 200;
	}
}
