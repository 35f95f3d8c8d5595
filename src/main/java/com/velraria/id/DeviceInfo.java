/*
 * Carries one device's identifiers, the time they were gathered and a checksum. Strings start
 * empty and numbers start at zero. Every setter, plus the timestamp and checksum getters, is
 * package-private, so only classes in this package fill it.
 */
package com.velraria.id;

public class DeviceInfo {

	private String androidId = "";
	
	private String macAddress = "";
	
	private String serialNumber = "";
	
	private String uuid = "";
	
	private long timestamp = 0;
	
	/**
	 * Set from computeChecksum over the other five fields.
	 */
	private long checksum = 0;

	long getChecksum() {
		return checksum;
	}

	void setChecksum(long checksum) {
		this.checksum = checksum;
	}

	void setAndroidId(String androidId) {
		this.androidId = androidId;
	}
	
	long getTimestamp() {
		return timestamp;
	}

	void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	
	public String getAndroidId() {
		return androidId;
	}

	void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getMacAddress() {
		return macAddress;
	}

	void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getUuid() {
		return uuid;
	}

}
