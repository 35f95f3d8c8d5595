// Stand-in for the Qiniu upload SDK, whose cloud cannot be had: form-uploads to the URL in system property qiniu.upload.url.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/** Upload completion handler. */
public interface UpCompletionHandler {
	void complete(String key, ResponseInfo info, JSONObject response);
}
