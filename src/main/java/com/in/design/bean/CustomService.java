/*
 * A serializable pair of name and phone-number strings, readable only through getters.
 */
package com.in.design.bean;

import java.io.Serializable;

public class CustomService implements Serializable {
	private String name;
	private String phoneNumber;

	public String getName() {
		return name;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}
}
