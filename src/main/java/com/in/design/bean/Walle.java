/*
 * Summarises a wallet as int and double subtotals, a result code and the list of UserWalletList
 * lines; ResponseParser.parseWalle fills it from the data object of a response.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class Walle implements Serializable {

	/**
	 * allCommon and allGive are ints while allPlan and allWallet are doubles, so only the latter
	 * two can hold fractional amounts.
	 */
	private int allCommon;// 小计.,
	private int allGive;// 小计,
	private double allPlan;	// 计划支出小计
	private double allWallet; // 钱包总数,
	/**
	 * This is whatever result the data object carries; parseWalle only reaches it after the outer
	 * envelope's result was 0.
	 */
	private int result; // 返回响应结果
	/**
	 * Null when the data object lacks the list or when the bean is built by hand without calling
	 * setUserWalletList.
	 */
	private List<UserWalletList> userWalletList;
	public int getAllCommon() {
		return allCommon;
	}
	
	public int getAllGive() {
		return allGive;
	}
	public double getAllPlan() {
		return allPlan;
	}
	public double getAllWallet() {
		return allWallet;
	}
	public int getResult() {
		return result;
	}
	public List<UserWalletList> getUserWalletList() {
		return userWalletList;
	}
	public void setAllCommon(int allCommon) {
		this.allCommon = allCommon;
	}
	public void setAllGive(int allGive) {
		this.allGive = allGive;
	}
	public void setAllPlan(double allPlan) {
		this.allPlan = allPlan;
	}
	public void setAllWallet(double allWallet) {
		this.allWallet = allWallet;
	}
	public void setResult(int result) {
		this.result = result;
	}
	public void setUserWalletList(List<UserWalletList> userWalletList) {
		this.userWalletList = userWalletList;
	}

}
