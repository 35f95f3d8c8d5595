// Stand-in for the Qiniu upload SDK, whose cloud cannot be had: form-uploads to the URL in system property qiniu.upload.url.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Upload manager. Sends the file as a multipart/form-data POST with the fields "token", "key" and
 * "file" (file name = key) to System.getProperty("qiniu.upload.url", "http://upload.printing.example/")
 * on a worker thread, and reports the outcome with the JSON reply on the main looper.
 */
public class UploadManager {
	private final Handler handler = new Handler(Looper.getMainLooper());

	/** Options are not used. */
	public void put(final String filePath, final String key, final String token, final UpCompletionHandler completion, Object options) {
		// Every file goes as one multipart POST with no retry, whereas Qiniu's SDK retries failed
		// requests and sends large files in resumable blocks.
		new Thread(new Runnable() {
			@Override
			public void run() {
				int status = -1;
				JSONObject response = null;
				try {
					InputStream in = new FileInputStream(new File(filePath));
					String boundary = "----qiniu" + System.nanoTime();
					HttpURLConnection conn = (HttpURLConnection) new URL(
							System.getProperty("qiniu.upload.url", "http://upload.printing.example/")).openConnection();
					conn.setDoOutput(true);
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
					OutputStream out = conn.getOutputStream();
					out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n" + token
							+ "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"key\"\r\n\r\n" + key
							+ "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + key
							+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
					copy(in, out);
					in.close();
					out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
					out.close();
					status = conn.getResponseCode();
					InputStream body = status < 400 ? conn.getInputStream() : conn.getErrorStream();
					ByteArrayOutputStream reply = new ByteArrayOutputStream();
					if (body != null) {
						copy(body, reply);
						body.close();
					}
					try {
						response = new JSONObject(reply.toString("UTF-8"));
					} catch (Exception e) {
						// not a JSON reply: response stays null
					}
					conn.disconnect();
				} catch (Exception e) {
					android.util.Log.w("qiniu", "upload of " + filePath + " failed", e);
				}
				final ResponseInfo info = new ResponseInfo(status);
				final JSONObject res = response;
				handler.post(new Runnable() {
					@Override
					public void run() {
						completion.complete(key, info, res);
					}
				});
			}
		}).start();
	}

	private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
		byte[] buf = new byte[8192];
		for (int r; (r = in.read(buf)) != -1;) {
			out.write(buf, 0, r);
		}
	}
}
