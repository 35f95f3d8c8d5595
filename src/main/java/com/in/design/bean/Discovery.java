/*
 * Holds a discovery response: a message, a list of DiscoveryResult entries, a success flag and a
 * total count. Each is stored and returned unchanged. The total is held separately from the list,
 * so it need not equal the list's size, for example on a paged result.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class Discovery implements Serializable{

	/**
	 * 返回信息
	 */
	private String msg;
	
	private List<DiscoveryResult> result;
	
	/**
	 * 成功与否
	 */
	private boolean success;
	
	/**
	 * 条数
	 */
	private int total;

	public String getMsg() {
		return msg;
	}

	public List<DiscoveryResult> getResult() {
		return result;
	}

	/**
	 * The flag is a primitive boolean, so an object built without setting it reports false, and
	 * that cannot be told apart from an explicit failure.
	 */
	public boolean getSuccess() {
		return success;
	}

	public int getTotal() {
		return total;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(List<DiscoveryResult> result) {
		this.result = result;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	
	
	
	
}
