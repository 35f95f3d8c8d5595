/*
 * Holds one business card's data as a flat, mutable record. It has two matching groups of text
 * fields for the front and back, with English variants for name, position, company and address. It
 * also holds image links for the background, logo and QR code, and card metadata such as id,
 * template id, size, creator and creation time. Each field is private and reached only through a
 * getter/setter pair that stores or returns the value with no check or conversion, so what a
 * caller or deserializer sets is exactly what is read back. String fields start as null and int
 * fields start as 0 until set. It implements Serializable with no explicit version id, so the JVM
 * derives one from the class shape, and adding, removing or retyping a field changes it.
 */
package com.in.design.bean;

import java.io.Serializable;

/**
 * The front and back groups mirror each other name for name, twenty fields per side. Code that
 * copies or compares the two sides can pair fields by their shared suffix, as in frontPhone and
 * backPhone.
 */
public class CardList implements Serializable{

	/**
	 * 背景，显示图片url
	 */
	private String backImage;
	
	/**
	 * 背面住址
	 */
	private String backAddress;
	
	/**
	 * 背面住址，英文
	 */
	private String backAddressEn;
	
	/**
	 * 背面公司名称
	 */
	private String backCompanyName;
	
	/**
	 * 背面公司名称，英文
	 */
	private String backCompanyNameEn;
	
	/**
	 * 背面邮箱
	 */
	private String backEmail;
	
	/**
	 * 背面传真
	 */
	private String backFax;
	
	/**
	 * 背面名字
	 */
	private String backName;
	
	/**
	 * 背面名字，英文
	 */
	private String backNameEn;
	
	/**
	 * 背面自定义内容1
	 */
	private String backOption1;
	
	/**
	 * 背面自定义内容2
	 */
	private String backOption2;
	
	/**
	 * 背面自定义内容3
	 */
	private String backOption3;
	
	/**
	 * 背面电话
	 */
	private String backPhone;
	
	/**
	 * 背面职位
	 */
	private String backPosition;
	
	/**
	 * 背面职位，英文
	 */
	private String backPositionEn;
	
	/**
	 * 背面qq
	 */
	private String backQq;
	
	/**
	 * 背面标语
	 */
	private String backSlogan;
	
	/**
	 * 背面座机
	 */
	private String backTel;
	
	/**
	 * 背面微信
	 */
	private String backWeChat;
	
	/**
	 * 背面网址
	 */
	private String backWebSite;
	
	/**
	 * 名片id
	 */
	private int cardId;
	
	/**
	 * 正面住址
	 */
	private String frontAddress;
	
	/**
	 * 正面住址，英文
	 */
	private String frontAddressEn;
	
	/**
	 * 正面公司名称
	 */
	private String frontCompanyName;
	
	/**
	 * 正面公司名称，英文
	 */
	private String frontCompanyNameEn;
	
	/**
	 * 正面邮箱
	 */
	private String frontEmail;
	
	/**
	 * 正面传真
	 */
	private String frontFax;
	
	/**
	 * 正面图片url
	 */
	private String frontImage;
	
	/**
	 * 正面名字
	 */
	private String frontName;
	
	/**
	 * 正面名字，英文
	 */
	private String frontNameEn;
	
	/**
	 * 正面自定义内容1
	 */
	private String frontOption1;
	
	/**
	 * 正面自定义内容2
	 */
	private String frontOption2;
	
	/**
	 * 正面自定义内容3
	 */
	private String frontOption3;
	
	/**
	 * 正面电话
	 */
	private String frontPhone;
	
	/**
	 * 正面职位
	 */
	private String frontPosition;
	
	/**
	 * 正面职位，英文
	 */
	private String frontPositionEn;
	
	/**
	 * 正面qq
	 */
	private String frontQq;
	
	/**
	 * 正面标语
	 */
	private String frontSlogan;
	
	/**
	 * 正面座机
	 */
	private String frontTel;
	
	/**
	 * 正面微信
	 */
	private String frontWeChat;
	
	/**
	 * 正面网址
	 */
	private String frontWebSite;
	
	/**
	 * 是否有设计稿文件
	 */
	private int isDesign;
	
	/**
	 * 标志，显示图片url
	 */
	private String logoImage;
	
	/**
	 * 二维码，网络url
	 */
	private String qrCodeImage;
	
	/**
	 * 创建时间
	 */
	private String recordTime;
	
	/**
	 * 规格，横，竖
	 */
	private String size;
	
	/**
	 * 模板id
	 */
	private int templateId;
	
	/**
	 * 创建者
	 */
	private String userName;
	
	
	/**
	 * Accessors are ordered alphabetically rather than in declaration order, so each back-side
	 * getter sits apart from its front-side twin and from the setter further down.
	 */
	public String getBackAddress() {
		return backAddress;
	}

	public String getBackAddressEn() {
		return backAddressEn;
	}

	public String getBackCompanyName() {
		return backCompanyName;
	}

	public String getBackCompanyNameEn() {
		return backCompanyNameEn;
	}

	public String getBackEmail() {
		return backEmail;
	}

	public String getBackFax() {
		return backFax;
	}

	/**
	 * backImage is declared first among the fields, but its getter appears here in alphabetical
	 * position between fax and name.
	 */
	public String getBackImage() {
		return backImage;
	}

	public String getBackName() {
		return backName;
	}

	public String getBackNameEn() {
		return backNameEn;
	}

	public String getBackOption1() {
		return backOption1;
	}

	public String getBackOption2() {
		return backOption2;
	}

	public String getBackOption3() {
		return backOption3;
	}

	public String getBackPhone() {
		return backPhone;
	}

	public String getBackPosition() {
		return backPosition;
	}

	public String getBackPositionEn() {
		return backPositionEn;
	}

	public String getBackQq() {
		return backQq;
	}

	public String getBackSlogan() {
		return backSlogan;
	}

	public String getBackTel() {
		return backTel;
	}

	public String getBackWeChat() {
		return backWeChat;
	}

	public String getBackWebSite() {
		return backWebSite;
	}

	/**
	 * Returns 0 when no id has been set, because the field is a primitive int, so a caller cannot
	 * tell an unset card from one whose id really is 0.
	 */
	public int getCardId() {
		return cardId;
	}

	public String getFrontAddress() {
		return frontAddress;
	}

	public String getFrontAddressEn() {
		return frontAddressEn;
	}

	public String getFrontCompanyName() {
		return frontCompanyName;
	}

	public String getFrontCompanyNameEn() {
		return frontCompanyNameEn;
	}

	public String getFrontEmail() {
		return frontEmail;
	}

	public String getFrontFax() {
		return frontFax;
	}

	public String getFrontImage() {
		return frontImage;
	}

	public String getFrontName() {
		return frontName;
	}

	public String getFrontNameEn() {
		return frontNameEn;
	}

	public String getFrontOption1() {
		return frontOption1;
	}

	public String getFrontOption2() {
		return frontOption2;
	}

	public String getFrontOption3() {
		return frontOption3;
	}

	public String getFrontPhone() {
		return frontPhone;
	}

	public String getFrontPosition() {
		return frontPosition;
	}

	public String getFrontPositionEn() {
		return frontPositionEn;
	}

	public String getFrontQq() {
		return frontQq;
	}

	public String getFrontSlogan() {
		return frontSlogan;
	}

	public String getFrontTel() {
		return frontTel;
	}

	public String getFrontWeChat() {
		return frontWeChat;
	}

	public String getFrontWebSite() {
		return frontWebSite;
	}

	/**
	 * This flag is an int rather than a boolean, so any integer can be stored and is returned as
	 * set. A record that never had it set reads 0.
	 */
	public int getIsDesign() {
		return isDesign;
	}

	public String getLogoImage() {
		return logoImage;
	}

	public String getQrCodeImage() {
		return qrCodeImage;
	}

	/**
	 * The creation time is kept as plain text, so no date parsing or format check happens here,
	 * and comparing two values compares strings rather than instants.
	 */
	public String getRecordTime() {
		return recordTime;
	}

	/**
	 * Free text: nothing in this class limits it to the two orientations the field's comment
	 * names, so any string, including null, comes back unchanged.
	 */
	public String getSize() {
		return size;
	}

	/**
	 * Like cardId, this reads 0 until set, so 0 cannot be told apart from "no template".
	 */
	public int getTemplateId() {
		return templateId;
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * Each setter assigns the argument directly, with no null or blank check, so passing null
	 * clears the field and an empty string is kept as empty.
	 */
	public void setBackAddress(String backAddress) {
		this.backAddress = backAddress;
	}

	public void setBackAddressEn(String backAddressEn) {
		this.backAddressEn = backAddressEn;
	}

	public void setBackCompanyName(String backCompanyName) {
		this.backCompanyName = backCompanyName;
	}

	public void setBackCompanyNameEn(String backCompanyNameEn) {
		this.backCompanyNameEn = backCompanyNameEn;
	}

	public void setBackEmail(String backEmail) {
		this.backEmail = backEmail;
	}

	public void setBackFax(String backFax) {
		this.backFax = backFax;
	}

	public void setBackImage(String backImage) {
		this.backImage = backImage;
	}

	public void setBackName(String backName) {
		this.backName = backName;
	}

	public void setBackNameEn(String backNameEn) {
		this.backNameEn = backNameEn;
	}

	public void setBackOption1(String backOption1) {
		this.backOption1 = backOption1;
	}

	public void setBackOption2(String backOption2) {
		this.backOption2 = backOption2;
	}

	public void setBackOption3(String backOption3) {
		this.backOption3 = backOption3;
	}

	public void setBackPhone(String backPhone) {
		this.backPhone = backPhone;
	}

	public void setBackPosition(String backPosition) {
		this.backPosition = backPosition;
	}

	public void setBackPositionEn(String backPositionEn) {
		this.backPositionEn = backPositionEn;
	}

	public void setBackQq(String backQq) {
		this.backQq = backQq;
	}

	public void setBackSlogan(String backSlogan) {
		this.backSlogan = backSlogan;
	}

	public void setBackTel(String backTel) {
		this.backTel = backTel;
	}

	public void setBackWeChat(String backWeChat) {
		this.backWeChat = backWeChat;
	}

	public void setBackWebSite(String backWebSite) {
		this.backWebSite = backWebSite;
	}

	/**
	 * Accepts any int, including negatives and 0; no range or uniqueness rule is applied here.
	 */
	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public void setFrontAddress(String frontAddress) {
		this.frontAddress = frontAddress;
	}

	public void setFrontAddressEn(String frontAddressEn) {
		this.frontAddressEn = frontAddressEn;
	}

	public void setFrontCompanyName(String frontCompanyName) {
		this.frontCompanyName = frontCompanyName;
	}

	public void setFrontCompanyNameEn(String frontCompanyNameEn) {
		this.frontCompanyNameEn = frontCompanyNameEn;
	}

	public void setFrontEmail(String frontEmail) {
		this.frontEmail = frontEmail;
	}

	public void setFrontFax(String frontFax) {
		this.frontFax = frontFax;
	}

	public void setFrontImage(String frontImage) {
		this.frontImage = frontImage;
	}

	public void setFrontName(String frontName) {
		this.frontName = frontName;
	}

	public void setFrontNameEn(String frontNameEn) {
		this.frontNameEn = frontNameEn;
	}

	public void setFrontOption1(String frontOption1) {
		this.frontOption1 = frontOption1;
	}

	public void setFrontOption2(String frontOption2) {
		this.frontOption2 = frontOption2;
	}

	public void setFrontOption3(String frontOption3) {
		this.frontOption3 = frontOption3;
	}

	public void setFrontPhone(String frontPhone) {
		this.frontPhone = frontPhone;
	}

	public void setFrontPosition(String frontPosition) {
		this.frontPosition = frontPosition;
	}

	public void setFrontPositionEn(String frontPositionEn) {
		this.frontPositionEn = frontPositionEn;
	}

	public void setFrontQq(String frontQq) {
		this.frontQq = frontQq;
	}

	public void setFrontSlogan(String frontSlogan) {
		this.frontSlogan = frontSlogan;
	}

	public void setFrontTel(String frontTel) {
		this.frontTel = frontTel;
	}

	public void setFrontWeChat(String frontWeChat) {
		this.frontWeChat = frontWeChat;
	}

	public void setFrontWebSite(String frontWebSite) {
		this.frontWebSite = frontWebSite;
	}

	/**
	 * Stores the value as given, for example 2 or -1 as well as 0 or 1. Callers reading it as a
	 * yes/no flag must decide how to treat other numbers.
	 */
	public void setIsDesign(int isDesign) {
		this.isDesign = isDesign;
	}

	public void setLogoImage(String logoImage) {
		this.logoImage = logoImage;
	}

	public void setQrCodeImage(String qrCodeImage) {
		this.qrCodeImage = qrCodeImage;
	}

	
	/**
	 * The string is stored without normalising its format. If one record is set as "2020-01-02"
	 * and another as "2020/1/2", both are kept exactly as written.
	 */
	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	/**
	 * No check is made against the orientations listed for this field, so a misspelt value is
	 * stored silently.
	 */
	public void setSize(String size) {
		this.size = size;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	/**
	 * The creator name is stored as given, with no trimming or case change, so two spellings of
	 * one user stay distinct.
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	
	
	
}
