/*
 * Holds one record carrying template, order and version fields, with a get/set pair per field and
 * no checks. The int fields (finalization, no, orderProductId, templateId, type, version) read as
 * 0 until set, and the String fields read as null. finalization and finalizationStr are stored
 * separately, so nothing here derives a label from a code.
 */
package com.in.design.bean;

import java.io.Serializable;

/**
 * 模板版本信息
 */
public class TemplateVersionList implements Serializable {

    /**
     * changeRequest
     */
    private String changeRequest;

    /**
     * finalization
     */
    private int finalization;

    /**
     * finalizationImgUrl
     */
    private String finalizationImgUrl;

    /**
     * finalizationStr
     */
    private String finalizationStr;

    /**
     * imagePath
     */
    private String imagePath;

    /**
     * no
     */
    private int no;

    /**
     * orderCode
     */
    private String orderCode;

    /**
     * orderProductId
     */
    private int orderProductId;

    /**
     * recordTime
     */
    private String recordTime;

    /**
     * size
     */
    private String size;


    /**
     * templateId
     */
    private int templateId;

    /**
     * type
     */
    private int type;

    /**
     * userName
     */
    private String userName;

    /**
     * version
     */
    private int version;

    /**
     * changeRequest is free text, returned exactly as set.
     */
    public String getChangeRequest() {
        return changeRequest;
    }
    /**
     * finalization is an int code and finalizationStr a separate label; setting one leaves the
     * other unchanged.
     */
    public int getFinalization() {
        return finalization;
    }
    /**
     * finalizationImgUrl and imagePath are independent Strings; either can be null while the other
     * is set.
     */
    public String getFinalizationImgUrl() {
        return finalizationImgUrl;
    }
    public String getFinalizationStr() {
        return finalizationStr;
    }
    public String getImagePath() {
        return imagePath;
    }
    /**
     * Returns no exactly as set, or 0 by default.
     */
    public int getNo() {
        return no;
    }
    public String getOrderCode() {
        return orderCode;
    }
    /**
     * orderProductId is an int here but a String in OrderProductList, so matching the two needs a
     * conversion.
     */
    public int getOrderProductId() {
        return orderProductId;
    }
    /**
     * recordTime is text with no parsing, as in OrderProductList.
     */
    public String getRecordTime() {
        return recordTime;
    }
    public String getSize() {
        return size;
    }
    public int getTemplateId() {
        return templateId;
    }
    public int getType() {
        return type;
    }
    public String getUserName() {
        return userName;
    }
    /**
     * version reads 0 until set; nothing here increments versions or orders records by them.
     */
    public int getVersion() {
        return version;
    }
    /**
     * Setters assign directly with no range or null checks, so any int or text value is kept as
     * passed.
     */
    public void setChangeRequest(String changeRequest) {
        this.changeRequest = changeRequest;
    }
    public void setFinalization(int finalization) {
        this.finalization = finalization;
    }
    public void setFinalizationImgUrl(String finalizationImgUrl) {
        this.finalizationImgUrl = finalizationImgUrl;
    }
    public void setFinalizationStr(String finalizationStr) {
        this.finalizationStr = finalizationStr;
    }
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
    public void setNo(int no) {
        this.no = no;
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
    public void setSize(String size) {
        this.size = size;
    }
    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public void setVersion(int version) {
        this.version = version;
    }

}
