/*
 * Carries one ordered product's design-draft state. It holds order code and product id, a product
 * status code, an attribute string, the template id and a list of submitted template versions with
 * a default number and version. It also holds three int codes: result, a termination stage (to)
 * and a creation type (type). Every code and list is stored and returned as given, so the meanings
 * in the field comments are not enforced here.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class DesignDraft implements Serializable{

	/**
	 * 默认模板编号
	 */
	private int defaultNo;
	
	/**
	 * 默认版本号：如果客户没有选择新版本，则使用最新版本
	 */
	private int defaultVersion;
	
	/**
	 * 订单编号
	 */
	private String orderCode;
	
	/**
	 * 订单下单流水号 
	 */
	private int orderProductId;
	
	/**
	 * 当前订单产品状态：不建议采用此字段 ( -- 1、待上传文件 -- 2、待开始设计 -- 3、待校对 -- 4、待用户确认 -- 5、待确认不通过 -- 6、异常、暂停 -- 7、生产完成 -- 9、待产品上传 -- 10、生产中 -- 11、待生产 -- 16、待领取 -- 17、待发货 -- 18、已发货 -- 19、确认收货 )
	 */
	private int orderProductStatus;
	
	/**
	 * 产品属性值：例：补射,尺寸,特殊工艺,要求,托管方式,邮箱,服务流程
	 */
	private String productAttr;
	
	/**
	 * 对应关系，指针
	 */
	private String relation;
	
	/**
	 * 0、否  1、是
	 */
	private int result;
	
	/**
	 * 模板编号
	 */
	private int templateId;
	
	/**
	 * 模板提交的版本
	 */
	private List<TemplateVersionList> templateVersionList;
	
	/**
	 * 终止    1、待确认不通过     2、待附加   3、结束  4、待退单   (0：阶段不可用为开始设计阶段)
	 */
	private int to;

	/**
	 * 数据库创建类型  1、开始 2、确认不通过 3、校对通过
	 */
	private int type;
	
	/**
	 * 记录提交人名字
	 */
	private String userName;

	public int getDefaultNo() {
		return defaultNo;
	}

	/**
	 * The field comment says the newest version is used when the customer picks none. This class
	 * does not compute that: it only returns the stored int, 0 if never set.
	 */
	public int getDefaultVersion() {
		return defaultVersion;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public int getOrderProductId() {
		return orderProductId;
	}

	/**
	 * The status codes named in the field comment are 1–7, 9–11 and 16–19. Any other int,
	 * including the default 0, is stored and returned without complaint.
	 */
	public int getOrderProductStatus() {
		return orderProductStatus;
	}

	/**
	 * The attributes arrive as one string, and this class does no splitting into the listed parts.
	 */
	public String getProductAttr() {
		return productAttr;
	}

	public String getRelation() {
		return relation;
	}

	public int getResult() {
		return result;
	}

	public int getTemplateId() {
		return templateId;
	}

	/**
	 * Returns the list object exactly as set, or null if never set, without copying it.
	 */
	public List<TemplateVersionList> getTemplateVersionList() {
		return templateVersionList;
	}

	/**
	 * An unset value reads 0, which the field comment defines as a stage that is not usable, so a
	 * draft never given a stage looks like one in the start-design stage.
	 */
	public int getTo() {
		return to;
	}

	/**
	 * The listed creation types are 1–3, so the default 0 marks a record whose type was never set.
	 */
	public int getType() {
		return type;
	}

	public String getUserName() {
		return userName;
	}

	public void setDefaultNo(int defaultNo) {
		this.defaultNo = defaultNo;
	}

	public void setDefaultVersion(int defaultVersion) {
		this.defaultVersion = defaultVersion;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderProductId(int orderProductId) {
		this.orderProductId = orderProductId;
	}

	public void setOrderProductStatus(int orderProductStatus) {
		this.orderProductStatus = orderProductStatus;
	}

	public void setProductAttr(String productAttr) {
		this.productAttr = productAttr;
	}

	public void setRelation(String relation) {
		this.relation = relation;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public void setTemplateVersionList(List<TemplateVersionList> templateVersionList) {
		this.templateVersionList = templateVersionList;
	}

	public void setTo(int to) {
		this.to = to;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
}
