/*
 * Carries a single count, num, which is read through its getter and never set here.
 */
package com.in.design.bean;

import java.io.Serializable;

public class OrderStatisticsResult implements Serializable {
	private int num;

	public int getNum() {
		return num;
	}
}
