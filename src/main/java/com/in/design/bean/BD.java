/*
 * A read-only data holder. It has only getters, with no setters or constructor, so its five string
 * fields hold whatever deserialization gives them and are null otherwise.
 */
package com.in.design.bean;

import java.io.Serializable;

public class BD implements Serializable {
	private String name;
	private String phoneNumber;
	private String code;
	private String servicePointName;
	private String address;

	public String getName() {
		return name;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getCode() {
		return code;
	}

	public String getServicePointName() {
		return servicePointName;
	}

	public String getAddress() {
		return address;
	}
}
