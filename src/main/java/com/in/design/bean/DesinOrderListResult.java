/*
 * Describes one order in a design-order listing: contact details, order code, source platform, a
 * list of OrderProductList entries, raw and formatted timestamps, a status code with its text, a
 * total price and an order type. Raw and formatted fields, such as recordTime with recordTimeStr
 * and status with statusStr, are separate fields. Setting one never updates the other, so whoever
 * fills this object must keep each pair consistent.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class DesinOrderListResult implements Serializable{

	private String contact;
	
	private String orderCode;
	
	private List<OrderProductList> orderProductList;
	
	/**
	 * 下单平台
	 */
	private String orderSource;
	
	private String phone;
	
	private String qq;
	
	/**
	 * 下单时间
	 */
	private String recordTime;
	
	/**
	 * 下单时间，格式化
	 */
	private String recordTimeStr;
	
	/**
	 * 订单状态 1:待支付, 2：取消，3：支付失败，4：待配货，5：待打包，6：待打印，流程结束后 7：已完成
	 */
	private int status;
	
	/**
	 * 订单状态，文字
	 */
	private String statusStr;
	
	/**
	 * 订单总价
	 */
	private double totalProductPrice;
	
	/**
	 * 订单类型，固定下单为 1
	 */
	private int type;
	
	/**
	 * 数据被修改时，时间格式化
	 */
	private String updateTimeStr;

	
	public String getContact() {
		return contact;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public List<OrderProductList> getOrderProductList() {
		return orderProductList;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public String getPhone() {
		return phone;
	}

	public String getQq() {
		return qq;
	}

	/**
	 * This is the raw time text, kept separate from recordTimeStr. The two may disagree if only
	 * one is set.
	 */
	public String getRecordTime() {
		return recordTime;
	}

	public String getRecordTimeStr() {
		return recordTimeStr;
	}

	/**
	 * The field comment lists codes 1–7. An unset status reads 0, which is none of them, and
	 * statusStr is not derived from this value.
	 */
	public int getStatus() {
		return status;
	}

	public String getStatusStr() {
		return statusStr;
	}

	/**
	 * The total is a double, so decimal amounts such as 0.1 are held inexactly. Summing or
	 * comparing totals can show small rounding differences.
	 */
	public double getTotalProductPrice() {
		return totalProductPrice;
	}

	/**
	 * The field comment states that fixed orders use 1. The default 0 therefore shows a type that
	 * was never set.
	 */
	public int getType() {
		return type;
	}

	public String getUpdateTimeStr() {
		return updateTimeStr;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderProductList(List<OrderProductList> orderProductList) {
		this.orderProductList = orderProductList;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	public void setRecordTimeStr(String recordTimeStr) {
		this.recordTimeStr = recordTimeStr;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setStatusStr(String statusStr) {
		this.statusStr = statusStr;
	}

	public void setTotalProductPrice(double totalProductPrice) {
		this.totalProductPrice = totalProductPrice;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUpdateTimeStr(String updateTimeStr) {
		this.updateTimeStr = updateTimeStr;
	}

}
