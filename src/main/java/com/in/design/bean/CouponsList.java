/*
 * Describes one coupon: its code, names, descriptions and picture, a face value, a type, the
 * orders, products, users and channels it applies to, and usage rules such as stacking, count
 * limits and single or multiple selection. Restriction fields like forOrder and forProduct are
 * plain Strings, so any list or pattern they hold is neither parsed nor checked here. Int codes
 * default to 0 when unset, and 0 is a defined meaning in several of them, so an unset field reads
 * as a real state.
 */
package com.in.design.bean;

import java.io.Serializable;

public class CouponsList implements Serializable{

	/**
	 * 券码
	 */
	private String cardCode;
	
	/**
	 * 渠道名称
	 */
	private String channelName;
	
	/**
	 * 代金券描述
	 */
	private String couponDesc;
	
	/**
	 * 代金券名称
	 */
	private String couponName;
	
	/**
	 * 代金券小图
	 */
	private String couponPic;
	
	/**
	 * 代金券面值（元）
	 */
	private double couponPrice;
	
	/**
	 * 代金券类型 0：品类券，1：产品券，2：通用券
	 */
	private int couponType;
	
	/**
	 * 设计券可用平台
	 */
	private String forDesign;
	
	/**
	 * 通用券可在哪些订单下使用
	 */
	private String forOrder;
	
	/**
	 * 邮费券适用、渠道类型 0：运费全免， 1：只包邮， 2：工作日下单（生产+发货
	 */
	private int forOrderType;
	
	/**
	 * 产品券可用产品
	 */
	private String forProduct;
	
	/**
	 * 产品券/美元卡 可用充值渠道
	 */
	private String forRecharge;
	
	/**
	 * 可在哪些用户使用
	 */
	private String forUser;
	
	/**
	 * 有效期限制
	 */
	private String limitTime;
	
	/**
	 * 邮费券可满几元免邮费
	 */
	private double orderPrice;
	
	/**
	 * 品类券可使用方式 0:单个使用，1：可叠加
	 */
	private int preferWay;
	
	/**
	 * 品类券可使用个数
	 */
	private int productNum;
	
	/**
	 * 代金券简单描述
	 */
	private String simpleDesc;
	
	/**
	 * 0：已领取未生效，1：已生效，2：已使用，3：已过期，4：已删除
	 */
	private int status;
	
	/**
	 * 优惠券下单是否可多选，0：多选，1：单选
	 */
	private int useType;

	
	public String getCardCode() {
		return cardCode;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getCouponDesc() {
		return couponDesc;
	}

	public String getCouponName() {
		return couponName;
	}

	public String getCouponPic() {
		return couponPic;
	}

	/**
	 * The face value is a double, so decimal amounts are held in binary floating point. A value
	 * such as 0.1 is not exact, and sums of many prices can drift by tiny fractions.
	 */
	public double getCouponPrice() {
		return couponPrice;
	}

	/**
	 * Reads 0 until set, which the field comment maps to a category coupon, so an entry missing
	 * its type is treated as a category coupon by any caller that switches on this code.
	 */
	public int getCouponType() {
		return couponType;
	}

	public String getForDesign() {
		return forDesign;
	}

	public String getForOrder() {
		return forOrder;
	}

	/**
	 * The code is stored as given. Values outside those named in the field comment are not
	 * rejected here.
	 */
	public int getForOrderType() {
		return forOrderType;
	}

	public String getForProduct() {
		return forProduct;
	}

	public String getForRecharge() {
		return forRecharge;
	}

	public String getForUser() {
		return forUser;
	}

	public String getLimitTime() {
		return limitTime;
	}

	/**
	 * Like couponPrice, this threshold is a double. Comparing an order total against it with >=
	 * can be affected by floating-point rounding when amounts have cents.
	 */
	public double getOrderPrice() {
		return orderPrice;
	}

	public int getPreferWay() {
		return preferWay;
	}

	public int getProductNum() {
		return productNum;
	}

	public String getSimpleDesc() {
		return simpleDesc;
	}

	/**
	 * An entry whose status was never set reads 0, which the field comment lists as claimed but
	 * not yet valid. Values above 4 are also accepted and returned as given.
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * The default 0 means multi-select under the field comment, so an unset entry allows several
	 * coupons per order rather than one.
	 */
	public int getUseType() {
		return useType;
	}

	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setCouponDesc(String couponDesc) {
		this.couponDesc = couponDesc;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public void setCouponPic(String couponPic) {
		this.couponPic = couponPic;
	}

	public void setCouponPrice(double couponPrice) {
		this.couponPrice = couponPrice;
	}

	public void setCouponType(int couponType) {
		this.couponType = couponType;
	}

	public void setForDesign(String forDesign) {
		this.forDesign = forDesign;
	}

	public void setForOrder(String forOrder) {
		this.forOrder = forOrder;
	}

	public void setForOrderType(int forOrderType) {
		this.forOrderType = forOrderType;
	}

	public void setForProduct(String forProduct) {
		this.forProduct = forProduct;
	}

	public void setForRecharge(String forRecharge) {
		this.forRecharge = forRecharge;
	}

	public void setForUser(String forUser) {
		this.forUser = forUser;
	}

	public void setLimitTime(String limitTime) {
		this.limitTime = limitTime;
	}

	public void setOrderPrice(double orderPrice) {
		this.orderPrice = orderPrice;
	}

	public void setPreferWay(int preferWay) {
		this.preferWay = preferWay;
	}

	public void setProductNum(int productNum) {
		this.productNum = productNum;
	}

	public void setSimpleDesc(String simpleDesc) {
		this.simpleDesc = simpleDesc;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setUseType(int useType) {
		this.useType = useType;
	}
	
	
}
