// Stand-in for the Qiniu upload SDK, whose cloud cannot be had: form-uploads to the URL in system property qiniu.upload.url.
package com.c.a.c;

import com.c.a.b.g;

import org.json.JSONObject;

/** Upload completion handler. */
public interface l {
	void a(String key, g info, JSONObject response);
}
