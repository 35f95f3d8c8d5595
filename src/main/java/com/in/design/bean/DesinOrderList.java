/*
 * Holds one page of design orders as a DesinOrderListResult list. It also holds an int result code
 * and a totalCount that, per its comment, carries either the full row count or a success flag.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class DesinOrderList implements Serializable{

	private List<DesinOrderListResult> orderList;
	
	/**
	 * 0:退出状态，1：正常
	 */
	private int result;
	
	/**
	 * 总条数（所有分页条数）或 代表成功失败
	 */
	private int totalCount;

	public List<DesinOrderListResult> getOrderList() {
		return orderList;
	}

	public int getResult() {
		return result;
	}

	/**
	 * Because the field comment gives it two meanings, the same number means different things
	 * depending on the response. For example, 1 may mean one row in total or a success flag, so
	 * callers must know which case they are handling.
	 */
	public int getTotalCount() {
		return totalCount;
	}

	public void setOrderList(List<DesinOrderListResult> orderList) {
		this.orderList = orderList;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	
	
}
