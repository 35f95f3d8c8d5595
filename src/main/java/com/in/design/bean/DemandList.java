/*
 * Describes one design demand: its id, a type code telling order-based demands from newly created
 * ones, a design service id, an optional order code and ordered product id, a record time and a
 * user name. All values are stored and returned unchanged.
 */
package com.in.design.bean;

import java.io.Serializable;

public class DemandList implements Serializable{

	/**
	 * 需求编号别名
	 */
	private int demandId;
	
	/**
	 * 1为下单需求，2为新建需求
	 */
	private int demandType;
	
	/**
	 * 设计服务ID
	 */
	private int designServiceId;
	
	/**
	 * 下单需求：订单编号
	 */
	private String orderCode;
	
	/**
	 * 下单需求：下单产品id
	 */
	private int orderProductId;
	
	/**
	 * 记录时间
	 */
	private String recordTime;
	
	/**
	 * 当前登录用户名
	 */
	private String userName;

	public int getDemandId() {
		return demandId;
	}

	/**
	 * The code is an int, so any value is accepted. An unset type reads 0, which matches neither
	 * of the two types the field comment lists.
	 */
	public int getDemandType() {
		return demandType;
	}

	public int getDesignServiceId() {
		return designServiceId;
	}

	/**
	 * Nothing in this class ties this field to demandType, so it can be set or left null for
	 * either demand type.
	 */
	public String getOrderCode() {
		return orderCode;
	}

	/**
	 * Reads 0 until set. For a demand not created from an order, 0 is the value a caller would
	 * see.
	 */
	public int getOrderProductId() {
		return orderProductId;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public String getUserName() {
		return userName;
	}

	public void setDemandId(int demandId) {
		this.demandId = demandId;
	}

	public void setDemandType(int demandType) {
		this.demandType = demandType;
	}

	public void setDesignServiceId(int designServiceId) {
		this.designServiceId = designServiceId;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderProductId(int orderProductId) {
		this.orderProductId = orderProductId;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
}
