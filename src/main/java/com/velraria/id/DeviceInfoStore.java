/*
 * Builds one DeviceInfo per process from the stored device id and current device details, and
 * caches it in a static field. getInstance is synchronized and returns the cached object, or else
 * calls loadDeviceInfo. A null result is stored too, so the next call with a context tries to load
 * again.
 */
package com.velraria.id;

import android.content.Context;

import com.velraria.id.common.util.DeviceUtils;
import com.velraria.id.common.util.StringUtils;

import java.util.zip.Adler32;

public class DeviceInfoStore {
	final static byte version = 0x1;
	
	static String key = "d6fc3a4a06adbde89223bvefedc24fecde188aaa9161";
	
	private static DeviceInfo instance = null;

	final static Object lock = new Object();
	
	/**
	 * Joins uuid, serial number, timestamp, MAC address and android id into one string and returns
	 * its Adler32 value, an unsigned 32-bit sum held in a long; null info gives 0.
	 */
	static long computeChecksum(DeviceInfo deviceInfo) {
		long checksum = 0;

		if (deviceInfo == null) {
			return checksum;
		}
		
		String raw = String.format("%s%s%s%s%s",
				deviceInfo.getUuid(),
				deviceInfo.getSerialNumber(),
				deviceInfo.getTimestamp(),
				deviceInfo.getMacAddress(),
				deviceInfo.getAndroidId());
		
		if (!StringUtils.isEmpty(raw)) {
			Adler32 adler = new Adler32();
			adler.reset();
			adler.update(raw.getBytes());
			checksum = adler.getValue();
		}
	
		return checksum;
	}
	
	public synchronized static DeviceInfo getInstance(Context context) {
		DeviceInfo deviceInfo = null;
		
		if (instance != null) {
			deviceInfo = instance;
		} else {
			if (context != null) {
				deviceInfo = DeviceInfoStore.loadDeviceInfo(context);
				instance = deviceInfo;
			}
		}
		return deviceInfo;
	}
	
	
	private static DeviceInfo loadDeviceInfo(Context context) {
		
		if (context == null) {
			return null;
		}
		
		DeviceInfo deviceInfo = new DeviceInfo();
		
		synchronized (lock) {
			DeviceIdStorage store = DeviceIdStorage.getInstance(context);
			String deviceId = store.readDeviceId();
			
			if (!StringUtils.isEmpty(deviceId)) {
				// Only one trailing newline is removed, so an id ending in two newlines keeps the
				// second.
				if (deviceId.endsWith("\n")) {
					deviceId = deviceId.substring(0, deviceId.length() - 1);
				}
				
				String androidId = null;
				String macAddress = null;
				
				DeviceInfo info = new DeviceInfo();
				long timestamp = System.currentTimeMillis();
				androidId = DeviceUtils.getAndroidId(context);
				macAddress = DeviceUtils.getMacAddress(context);
				
				info.setSerialNumber(androidId);
				info.setAndroidId(androidId);
				info.setTimestamp(timestamp);
				info.setMacAddress(macAddress);
				info.setUuid(deviceId);
				
				// Computed last, after every field is set, because the sum covers all of them.
				info.setChecksum(computeChecksum(info));
				
				deviceInfo = info;
			} else {
				deviceInfo = null;
			}
		}
		
		return deviceInfo;
	}
}
