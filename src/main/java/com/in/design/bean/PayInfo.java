/*
 * Payment reply with an int result, a payInfo string and total_fee kept as a string, all exposed
 * through getters only.
 */
package com.in.design.bean;

import java.io.Serializable;

public class PayInfo implements Serializable {
	private int result;
	private String payInfo;
	private String total_fee;

	public int getResult() {
		return result;
	}

	public String getPayInfo() {
		return payInfo;
	}

	public String getTotal_fee() {
		return total_fee;
	}
}
