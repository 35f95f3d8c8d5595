/*
 * Reply envelope holding an int result, a message and the User payload in data, each exposed
 * through a getter with no setters.
 */
package com.in.design.bean;

import java.io.Serializable;

public class UserData implements Serializable {
	private int result;
	private String msg;
	private User data;

	public int getResult() {
		return result;
	}

	public String getMsg() {
		return msg;
	}

	public User getData() {
		return data;
	}
}
