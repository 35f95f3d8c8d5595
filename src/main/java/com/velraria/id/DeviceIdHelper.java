/*
 * Returns the uuid from the cached DeviceInfo, or a fixed string of f characters when no info
 * loads or its uuid is empty.
 */
package com.velraria.id;

import android.content.Context;

import com.velraria.id.common.util.StringUtils;

/**
 * 设备ID助手类
 */
public class DeviceIdHelper {

	/**
	 * 默认设备ID
	 */
	private static final String DEFAULT_DEVICE_ID = "ffffffffffffffffffffffff";
	
	public static String getDeviceId(Context context) {
		DeviceInfo deviceInfo = DeviceInfoStore.getInstance(context);

		return (deviceInfo != null && !StringUtils.isEmpty(deviceInfo.getUuid())) ? deviceInfo.getUuid() : DEFAULT_DEVICE_ID;
	}
	
}
