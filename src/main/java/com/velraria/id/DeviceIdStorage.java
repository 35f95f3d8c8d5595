/*
 * Reads a device id from a file on external storage through one lazily made instance per process.
 * The path is fixed when the instance is made, but the file is read again on each call, so a value
 * written later is picked up.
 */
package com.velraria.id;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The device id shared on this device: a UTF-8 text file ".deviceid" in the root of external
 * storage, written by whatever else on the device shares the id (so it may end with a newline).
 */
class DeviceIdStorage {
	private static DeviceIdStorage instance;

	private final File file;

	private DeviceIdStorage(File file) {
		this.file = file;
	}

	/**
	 * The context is not read; synchronized so concurrent first calls create one instance.
	 */
	static synchronized DeviceIdStorage getInstance(Context context) {
		if (instance == null) {
			instance = new DeviceIdStorage(new File(Environment.getExternalStorageDirectory(), ".deviceid"));
		}
		return instance;
	}

	/**
	 * The stored id as written, or null when none is stored or it cannot be read.
	 */
	String readDeviceId() {
		// A missing file or a directory gives null without opening anything.
		if (!file.isFile()) {
			return null;
		}
		try {
			InputStream in = new FileInputStream(file);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[256];
				int n;
				// Reads the whole file in 256-byte chunks and decodes only at the end, so a
				// multi-byte character split across chunks stays intact.
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
				return out.toString("UTF-8");
			} finally {
				// Closed even when reading fails; an IOException from read or close gives null.
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
