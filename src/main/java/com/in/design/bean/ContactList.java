/*
 * A serializable record of one contact's name, phone and qq strings, each with a plain getter and
 * setter and no validation.
 */
package com.in.design.bean;

import java.io.Serializable;

public class ContactList implements Serializable {
	private String name;
	private String phone;
	private String qq;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}
}
