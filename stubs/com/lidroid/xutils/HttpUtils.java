// Stand-in for xUtils 2 (com.lidroid.xutils), not served by Maven Central: a plain HttpURLConnection request off the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {

	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
		Thread t = new Thread(r, "xutils-http");
		t.setDaemon(true);
		return t;
	});

	/** The stand-in keeps no response cache, so there is no expiry to apply. */
	public void configCurrentHttpCacheExpiry(long expiry) {
	}

	/**
	 * Returns nothing, so the caller cannot cancel, while xUtils returns a handler for the
	 * request.
	 */
	public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
		send(method, url, new RequestParams(), callBack);
	}

	@SuppressWarnings("unchecked")
	public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
		Handler main = new Handler(Looper.getMainLooper());
		// Only onSuccess or onFailure is called, both on the main looper, while xUtils also calls
		// onStart and onLoading.
		EXECUTOR.execute(() -> {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(withQuery(url, params)).openConnection();
				conn.setConnectTimeout(15000);
				conn.setReadTimeout(15000);
				conn.setRequestMethod(method.name());
				for (Map.Entry<String, String> h : params.getHeaders().entrySet()) {
					conn.setRequestProperty(h.getKey(), h.getValue());
				}
				if (method == HttpRequest.HttpMethod.POST) {
					HttpEntity entity = params.getEntity();
					conn.setDoOutput(true);
					if (entity != null && entity.getContentType() != null) {
						Header type = entity.getContentType();
						conn.setRequestProperty(type.getName(), type.getValue());
					}
					try (OutputStream out = conn.getOutputStream()) {
						if (entity != null) {
							entity.writeTo(out);
						}
					}
				}
				int code = conn.getResponseCode();
				if (code >= 300) {
					String msg = conn.getResponseMessage();
					main.post(() -> callBack.onFailure(new HttpException(code, msg), msg));
					return;
				}
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				try (InputStream in = conn.getInputStream()) {
					byte[] buf = new byte[8192];
					for (int n; (n = in.read(buf)) != -1; ) {
						body.write(buf, 0, n);
					}
				}
				// Whatever T is, the body arrives as a String decoded as UTF-8.
				ResponseInfo<T> info = new ResponseInfo<T>((T) body.toString("UTF-8"));
				main.post(() -> callBack.onSuccess(info));
			} catch (IOException e) {
				main.post(() -> callBack.onFailure(new HttpException(e), e.getMessage()));
			}
		});
	}

	private static String withQuery(String url, RequestParams params) throws IOException {
		StringBuilder sb = new StringBuilder(url);
		for (NameValuePair p : params.getQueryStringParams()) {
			char last = sb.charAt(sb.length() - 1);
			if (last != '?' && last != '&') {
				sb.append(sb.indexOf("?") < 0 ? '?' : '&');
			}
			sb.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=')
					.append(p.getValue() == null ? "" : URLEncoder.encode(p.getValue(), "UTF-8"));
		}
		return sb.toString();
	}
}
