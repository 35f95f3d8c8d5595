/*
 * Pairs an int result code and a message with the list of UserDesignFileList entries for one
 * response; the list is kept exactly as passed in and stays null until set.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class UserDesignFileData implements Serializable {
	private String msg;
	private int result;
	public String getMsg() {
		return msg;
	}
	public int getResult() {
		return result;
	}
	public List<UserDesignFileList> getUserDesignFileList() {
		return userDesignFileList;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setResult(int result) {
		this.result = result;
	}
	public void setUserDesignFileList(List<UserDesignFileList> userDesignFileList) {
		this.userDesignFileList = userDesignFileList;
	}
	/**
	 * Declared after the accessors that use it, which Java allows for fields.
	 */
	private List<UserDesignFileList> userDesignFileList;

}
