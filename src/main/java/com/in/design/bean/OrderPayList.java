/*
 * Records one payment entry as a mutable, serializable bean: an amount as double, int status and
 * type codes, and text for the order code, names, time, key and remark. Values are stored and
 * returned unchanged.
 */
package com.in.design.bean;

import java.io.Serializable;

public class OrderPayList implements Serializable {

    /**
     * Not checked against the parent order's needPay or totals, so callers summing entries must
     * reconcile them, allowing for double rounding.
     */
    private double amount;
    private String orderCode;
    private String payName;
    /**
     * payStatus and payType accept any int and read 0 until set, so 0 cannot show whether a code
     * was supplied.
     */
    private int payStatus;
    private int payType;
    private String recordTime;
    /**
     * Opaque text that this class never parses or checks.
     */
    private String relationKey;
    private String remark;
    /**
     * Independent of any other userName field; nothing here links the two.
     */
    private String userName;

    public double getAmount() {
        return amount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPayName() {
        return payName;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getPayType() {
        return payType;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getRelationKey() {
        return relationKey;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserName() {
        return userName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setRelationKey(String relationKey) {
        this.relationKey = relationKey;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
