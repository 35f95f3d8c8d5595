// Stand-in for android-async-http's AsyncHttpClient, whose real jar needs Apache HttpClient: GET with HttpURLConnection off the main thread.
package com.loopj.android.http;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncHttpClient {

	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "async-http");
		t.setDaemon(true);
		return t;
	});

	/** GET: the handler gets the status, headers and body on the main thread. */
	public void get(String url, AsyncHttpResponseHandler handler) {
		// Callbacks always go to the main looper, whereas android-async-http posts them to the
		// looper of the thread that created the handler.
		Handler main = new Handler(Looper.getMainLooper());
		EXECUTOR.execute(() -> {
			try {
				// No timeout or retry is set, unlike android-async-http, which defaults to a
				// ten-second timeout and retries failed requests.
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				int code = conn.getResponseCode();
				List<Header> list = new ArrayList<Header>();
				for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
					if (e.getKey() != null) {
						for (String v : e.getValue()) {
							list.add(new BasicHeader(e.getKey(), v));
						}
					}
				}
				Header[] headers = list.toArray(new Header[0]);
				byte[] body = read(code < 300 ? conn.getInputStream() : conn.getErrorStream());
				if (code < 300) {
					main.post(() -> handler.onSuccess(code, headers, body));
				} else {
					IOException error = new IOException(code + " " + conn.getResponseMessage());
					main.post(() -> handler.onFailure(code, headers, body, error));
				}
			} catch (IOException e) {
				main.post(() -> handler.onFailure(0, null, null, e));
			}
		});
	}

	private static byte[] read(InputStream in) throws IOException {
		if (in == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream s = in) {
			byte[] buf = new byte[8192];
			for (int n; (n = s.read(buf)) != -1; ) {
				out.write(buf, 0, n);
			}
		}
		return out.toByteArray();
	}
}
