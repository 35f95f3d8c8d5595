/*
 * Holds one account's profile, enterprise, contact, billing and support-staff details as a
 * serializable bean with plain getters and setters that store and return values unchanged, with no
 * validation or conversion. Almost every value, including counts, amounts and verification flags,
 * is kept as a String exactly as supplied, so callers must parse numbers themselves. Only epType
 * and hasPayPassword are ints, so they read as 0 until set. Two nested objects, a CustomService
 * and a BD, are attached through their own accessors.
 */
package com.in.design.bean;

import java.io.Serializable;

public class User implements Serializable {
	private String address;// 用户详细地址,
	private String canInsteadOrder;// 是否能代客下单,
	private String canMonthly;// 是否月结,
	private String contact;// 紧急联系人,
	private String discount;// 折扣折扣额',
	private String email;// 用户邮件,
	private String emailFlag;// '邮箱验证标志',
	private String epAddress;// '店铺地址',
	private String epFlag;// '企业验证标志',
	private String epLogo;// '用户头像',
	private String epName;// '企业名称',
	private String epProfile;// 公司简介',
	/**
	 * An int rather than a String like the other flags, so an account never given a value reads as
	 * 0; setEpType accepts any int without checking the listed range.
	 */
	private int epType ;//企业认证类型 0：未认证 1：认证申请中 2：管理员审核通过 3：驳回',
	/**
	 * Money and count values such as this and monthlyAmount are Strings, so arithmetic needs an
	 * explicit parse and a null or non-numeric value fails there, not here.
	 */
	private String inCount;// 店内欠款数',
	private String level;// '用户等级',
	private String loginTimes;// '登录次数',
	private String monthlyAmount;// 月结欠款数',
	private String nickName;// 用户昵称',
	/**
	 * Stored and returned as given; nothing in this class hashes, compares or clears it.
	 */
	private String password;// MD5(密码),
	/**
	 * An int flag kept apart from the String payType and payPassword fields; the class never keeps
	 * them consistent with each other, so callers must update them together.
	 */
	private int hasPayPassword;
	private String payPassword;// 支付密码',
	private String payType;// 支付类型 0-没有密码 1-有密码',
	private String phone;// 用户手机',
	private String qq;// qq
	/**
	 * A String here, while the other beans keep their result code as an int.
	 */
	private String result;// '返回结果',
	private String status;// 用户状态',
	private String tel;// 店铺电话',
	private String userSupport;// 运营支持人员',
	private String userSupportTel;// 运营支持人电话',
	private String userSupportQQ;// 运营支持人QQ',
	private String userSupportSeat;
	private String userCommonQQ;// '客服qq',
	private String userCommonTel;// '客服联系电话',
	private String userType;// 用户类型',
	private String lastLoginTime;// 最后登录时间',
	private String takeType;// '取件方式',
	private String userChannel;// 用户渠道',
	private String phoneFlag;// '手机验证标志',
	private String recordTime;// 注册时间',
	private String registerInviter;// 邀请人手机号',
	private String registerSource;// 0:手机 1:QQ 2:邮箱',
	/**
	 * Stays null until setCustomService is called; no default object is created.
	 */
	private CustomService customService;

	public String getAddress() {
		return address;
	}

	/**
	 * Returns the field declared further down; Java lets members use fields declared later in the
	 * class body.
	 */
	public BD getBD() {
		return BD;
	}

	/**
	 * Inside this class the bare name BD in an expression resolves to the field rather than the
	 * type, so this assigns the field.
	 */
	public void setBD(BD bd) {
		BD = bd;
	}

	/**
	 * The field shares its name with its type, which compiles because a variable name takes
	 * precedence over a type name where either could apply.
	 */
	private BD BD;

	public CustomService getCustomService() {
		return customService;
	}

	public void setCustomService(CustomService customService) {
		this.customService = customService;
	}

	public int getHasPayPassword() {
		return hasPayPassword;
	}

	public void setHasPayPassword(int hasPayPassword) {
		this.hasPayPassword = hasPayPassword;
	}

	public int getEpType() {
		return epType;
	}

	public void setEpType(int epType) {
		this.epType = epType;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCanInsteadOrder() {
		return canInsteadOrder;
	}

	public void setCanInsteadOrder(String canInsteadOrder) {
		this.canInsteadOrder = canInsteadOrder;
	}

	public String getCanMonthly() {
		return canMonthly;
	}

	public void setCanMonthly(String canMonthly) {
		this.canMonthly = canMonthly;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmailFlag() {
		return emailFlag;
	}

	public void setEmailFlag(String emailFlag) {
		this.emailFlag = emailFlag;
	}

	public String getEpAddress() {
		return epAddress;
	}

	public void setEpAddress(String epAddress) {
		this.epAddress = epAddress;
	}

	public String getEpFlag() {
		return epFlag;
	}

	public void setEpFlag(String epFlag) {
		this.epFlag = epFlag;
	}

	public String getEpLogo() {
		return epLogo;
	}

	public void setEpLogo(String epLogo) {
		this.epLogo = epLogo;
	}

	public String getEpName() {
		return epName;
	}

	public void setEpName(String epName) {
		this.epName = epName;
	}

	public String getEpProfile() {
		return epProfile;
	}

	public void setEpProfile(String epProfile) {
		this.epProfile = epProfile;
	}

	public String getInCount() {
		return inCount;
	}

	public void setInCount(String inCount) {
		this.inCount = inCount;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getLoginTimes() {
		return loginTimes;
	}

	public void setLoginTimes(String loginTimes) {
		this.loginTimes = loginTimes;
	}

	public String getMonthlyAmount() {
		return monthlyAmount;
	}

	public void setMonthlyAmount(String monthlyAmount) {
		this.monthlyAmount = monthlyAmount;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPayPassword() {
		return payPassword;
	}

	public void setPayPassword(String payPassword) {
		this.payPassword = payPassword;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPhoneFlag() {
		return phoneFlag;
	}

	public void setPhoneFlag(String phoneFlag) {
		this.phoneFlag = phoneFlag;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	public String getRegisterInviter() {
		return registerInviter;
	}

	public void setRegisterInviter(String registerInviter) {
		this.registerInviter = registerInviter;
	}

	public String getRegisterSource() {
		return registerSource;
	}

	public void setRegisterSource(String registerSource) {
		this.registerSource = registerSource;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTakeType() {
		return takeType;
	}

	public void setTakeType(String takeType) {
		this.takeType = takeType;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getUserChannel() {
		return userChannel;
	}

	public void setUserChannel(String userChannel) {
		this.userChannel = userChannel;
	}

	public String getUserCommonQQ() {
		return userCommonQQ;
	}

	public void setUserCommonQQ(String userCommonQQ) {
		this.userCommonQQ = userCommonQQ;
	}

	public String getUserCommonTel() {
		return userCommonTel;
	}

	public void setUserCommonTel(String userCommonTel) {
		this.userCommonTel = userCommonTel;
	}

	public String getUserSupport() {
		return userSupport;
	}

	public void setUserSupport(String userSupport) {
		this.userSupport = userSupport;
	}

	public String getUserSupportQQ() {
		return userSupportQQ;
	}

	public void setUserSupportQQ(String userSupportQQ) {
		this.userSupportQQ = userSupportQQ;
	}

	public String getUserSupportSeat() {
		return userSupportSeat;
	}

	public void setUserSupportSeat(String userSupportSeat) {
		this.userSupportSeat = userSupportSeat;
	}

	public String getUserSupportTel() {
		return userSupportTel;
	}

	public void setUserSupportTel(String userSupportTel) {
		this.userSupportTel = userSupportTel;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public String getLastLoginTime() {
		return lastLoginTime;
	}

}
