/*
 * Summarises one user's coupons as four integer counters, one per card kind, and four CouponsList
 * lists split by state: not yet valid, expired, usable and used. An int result code sits beside
 * them. Every member is a plain stored value, and the lists are held by reference, so a list
 * returned by a getter is the same object the setter received.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class Coupons implements Serializable{

	/**
	 * 服务卡 积分数
	 */
	private int designCardNum;
	
	/**
	 * 邮费券 积分数
	 */
	private int freightTicketCardNum;
	
	/**
	 * 通用券 积分数
	 */
	private int generalCardNum;
	
	/**
	 * 未生效 优惠券列表，（时限）
	 */
	private List<CouponsList> notdueList;
	
	/**
	 * 过期 优惠券列表，（时限）
	 */
	private List<CouponsList> overdueList;
	
	/**
	 * 产品卡 积分数
	 */
	private int productCardNum;
	
	/**
	 * 0:退出状态，1：正常
	 */
	private int result;
	
	/**
	 * 可用 优惠券列表
	 */
	private List<CouponsList> usableList;
	
	/**
	 * 已用 优惠券列表
	 */
	private List<CouponsList> usedList;

	public int getDesignCardNum() {
		return designCardNum;
	}

	public int getFreightTicketCardNum() {
		return freightTicketCardNum;
	}

	public int getGeneralCardNum() {
		return generalCardNum;
	}

	/**
	 * Returns null until a list is set, so callers need a null check as well as an emptiness check
	 * before iterating.
	 */
	public List<CouponsList> getNotdueList() {
		return notdueList;
	}

	public List<CouponsList> getOverdueList() {
		return overdueList;
	}

	public int getProductCardNum() {
		return productCardNum;
	}

	/**
	 * An int code whose field comment gives meanings only for 0 and 1. Since an unset field also
	 * reads 0, a missing code cannot be told apart from the exit state.
	 */
	public int getResult() {
		return result;
	}

	public List<CouponsList> getUsableList() {
		return usableList;
	}

	public List<CouponsList> getUsedList() {
		return usedList;
	}

	public void setDesignCardNum(int designCardNum) {
		this.designCardNum = designCardNum;
	}

	public void setFreightTicketCardNum(int freightTicketCardNum) {
		this.freightTicketCardNum = freightTicketCardNum;
	}

	public void setGeneralCardNum(int generalCardNum) {
		this.generalCardNum = generalCardNum;
	}

	public void setNotdueList(List<CouponsList> notdueList) {
		this.notdueList = notdueList;
	}

	public void setOverdueList(List<CouponsList> overdueList) {
		this.overdueList = overdueList;
	}

	public void setProductCardNum(int productCardNum) {
		this.productCardNum = productCardNum;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setUsableList(List<CouponsList> usableList) {
		this.usableList = usableList;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes made through either reference
	 * are seen by both.
	 */
	public void setUsedList(List<CouponsList> usedList) {
		this.usedList = usedList;
	}
	
	
	
}
