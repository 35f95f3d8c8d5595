/*
 * Wraps a UserDesignFileData payload with a text message and an int result code. Each field is
 * stored and returned unchanged, and the payload and message stay null until set.
 */
package com.in.design.bean;

import java.io.Serializable;

public class DesignFile implements Serializable{

	private UserDesignFileData data;
	
	private String msg;
	
	private int result;

	public UserDesignFileData getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public int getResult() {
		return result;
	}

	public void setData(UserDesignFileData data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}
	
	
}
