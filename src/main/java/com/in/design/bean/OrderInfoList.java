/*
 * Describes one order as a flat, mutable, serializable bean. It holds buyer and receiver text,
 * amounts as double, int flags and type codes, and two nested lists of payment and product
 * entries. Each setter stores its argument with no range or consistency check and each getter
 * returns it. Nothing recomputes totals, counts or labels when a related field changes, so callers
 * needing a derived value, such as the sum of payment amounts, must compute it themselves.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-arg constructor exists, so a new instance has null strings and lists, 0
 * ints and 0.0 doubles until each setter runs.
 */
public class OrderInfoList implements Serializable {

    private String buyerRemark;
    /**
     * An int rather than a boolean, so any value is accepted; readers decide which values mean
     * allowed.
     */
    private int canDiscount;
    private int categoryId;
    private String contact;
    /**
     * One string, never parsed into separate numbers by this class.
     */
    private String coordinate;
    /**
     * The various flag fields are ints, not booleans, and each accepts any value independently of
     * the others.
     */
    private int depositFlag;
    private String distCode;
    private int feedBackFlag;
    private String inviter;
    private String invoiceContent;
    /**
     * invoiceFlag and invoiceContent are independent, so content can be present while the flag
     * reads 0, or absent while it is set.
     */
    private int invoiceFlag;
    /**
     * logisticsCode and logisticsName change only through their own setters and are never kept in
     * step.
     */
    private String logisticsCode;
    private String logisticsName;
    /**
     * Amounts are doubles, so decimal fractions are approximated: 0.1 + 0.2 evaluates to
     * 0.30000000000000004. Compare amounts with a tolerance, or round them, before showing them.
     */
    private double needPay;
    /**
     * Each OrderPayList carries its own orderCode, and nothing here checks that entries in
     * orderPayList match this one.
     */
    private String orderCode;

    /**
     * Both lists are stored by reference and may be null. OrderPayList is Serializable, and
     * serializing this object writes every element of both lists.
     */
    private List<OrderPayList> orderPayList;
    private List<OrderProductList> orderProductList;

    /**
     * orderSource and source are two separate fields, each set on its own.
     */
    private String orderSource;
    /**
     * payType and payTypeStr are independent, so setPayType does not refresh the text label.
     */
    private int payType;
    private String payTypeStr;
    private String phone;
    /**
     * Not derived from orderProductList, so productNum and the list's size can disagree.
     */
    private int productNum;
    private String qq;
    private String receiveAddress;
    private String receiveMobile;
    private String receiveName;
    /**
     * The receive fields are four separate strings, none validated or formatted here.
     */
    private String receivelTel;
    /**
     * recordTime and recordTimeStr are independent strings; updating one leaves the other as it
     * was.
     */
    private String recordTime;
    private String recordTimeStr;
    private int refundFlag;
    private int remarkFlag;
    private String remittanceNumber;
    private int reprintFlag;
    /**
     * Stored as a double with no link to depositFlag or any payment entry.
     */
    private double residualDeposit;
    private String service;
    /**
     * Stored as given; adding it to a total is left to callers.
     */
    private double shipPrice;
    private String source;
    /**
     * status and statusStr are independent, so setStatus leaves the label unchanged.
     */
    private int status;
    private String statusStr;
    private String supplier;
    /**
     * takeAddress and receiveAddress are separate fields, and neither fills the other.
     */
    private String takeAddress;
    /**
     * An int rather than a date type, and this class does no conversion.
     */
    private int takeDate;
    /**
     * takeType and takeTypeStr change only through their own setters.
     */
    private int takeType;
    private String takeTypeStr;
    private int templateId;
    /**
     * The three totals are separate inputs. totalProductPrice 100.0 plus shipPrice 10.0 does not
     * make totalPrice 110.0 unless the setter is given that value.
     */
    private double totalAgentPrice;
    private double totalPrice;
    private double totalProductPrice;
    /**
     * Defaults to 0 and accepts any int without a check.
     */
    private int type;
    private String userChannel;
    private String userName;

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public int getCanDiscount() {
        return canDiscount;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getContact() {
        return contact;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public int getDepositFlag() {
        return depositFlag;
    }

    public String getDistCode() {
        return distCode;
    }

    public int getFeedBackFlag() {
        return feedBackFlag;
    }

    public String getInviter() {
        return inviter;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public int getInvoiceFlag() {
        return invoiceFlag;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public double getNeedPay() {
        return needPay;
    }

    public String getOrderCode() {
        return orderCode;
    }

    /**
     * Returns the stored list itself, so changes made to it are seen by every later caller.
     */
    public List<OrderPayList> getOrderPayList() {
        return orderPayList;
    }

    /**
     * Returns the same list object that was last passed to setOrderProductList, or null.
     */
    public List<OrderProductList> getOrderProductList() {
        return orderProductList;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public String getPhone() {
        return phone;
    }

    public int getProductNum() {
        return productNum;
    }

    public String getQq() {
        return qq;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivelTel() {
        return receivelTel;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getRecordTimeStr() {
        return recordTimeStr;
    }

    public int getRefundFlag() {
        return refundFlag;
    }

    public int getRemarkFlag() {
        return remarkFlag;
    }

    public String getRemittanceNumber() {
        return remittanceNumber;
    }

    public int getReprintFlag() {
        return reprintFlag;
    }

    public double getResidualDeposit() {
        return residualDeposit;
    }

    public String getService() {
        return service;
    }

    public double getShipPrice() {
        return shipPrice;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getTakeAddress() {
        return takeAddress;
    }

    public int getTakeDate() {
        return takeDate;
    }

    public int getTakeType() {
        return takeType;
    }

    public String getTakeTypeStr() {
        return takeTypeStr;
    }

    public int getTemplateId() {
        return templateId;
    }

    public double getTotalAgentPrice() {
        return totalAgentPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getTotalProductPrice() {
        return totalProductPrice;
    }

    public int getType() {
        return type;
    }

    public String getUserChannel() {
        return userChannel;
    }

    public String getUserName() {
        return userName;
    }

    public void setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public void setCanDiscount(int canDiscount) {
        this.canDiscount = canDiscount;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setDepositFlag(int depositFlag) {
        this.depositFlag = depositFlag;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public void setFeedBackFlag(int feedBackFlag) {
        this.feedBackFlag = feedBackFlag;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceFlag(int invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setNeedPay(double needPay) {
        this.needPay = needPay;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setOrderPayList(List<OrderPayList> orderPayList) {
        this.orderPayList = orderPayList;
    }

    public void setOrderProductList(List<OrderProductList> orderProductList) {
        this.orderProductList = orderProductList;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Does not compare the value with orderProductList's size.
     */
    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceivelTel(String receivelTel) {
        this.receivelTel = receivelTel;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setRecordTimeStr(String recordTimeStr) {
        this.recordTimeStr = recordTimeStr;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setRemarkFlag(int remarkFlag) {
        this.remarkFlag = remarkFlag;
    }

    public void setRemittanceNumber(String remittanceNumber) {
        this.remittanceNumber = remittanceNumber;
    }

    public void setReprintFlag(int reprintFlag) {
        this.reprintFlag = reprintFlag;
    }

    public void setResidualDeposit(double residualDeposit) {
        this.residualDeposit = residualDeposit;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setShipPrice(double shipPrice) {
        this.shipPrice = shipPrice;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Any int is accepted; statusStr must be set separately to match.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setTakeAddress(String takeAddress) {
        this.takeAddress = takeAddress;
    }

    public void setTakeDate(int takeDate) {
        this.takeDate = takeDate;
    }

    public void setTakeType(int takeType) {
        this.takeType = takeType;
    }

    public void setTakeTypeStr(String takeTypeStr) {
        this.takeTypeStr = takeTypeStr;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTotalAgentPrice(double totalAgentPrice) {
        this.totalAgentPrice = totalAgentPrice;
    }

    /**
     * Not checked against totalProductPrice, shipPrice or needPay.
     */
    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalProductPrice(double totalProductPrice) {
        this.totalProductPrice = totalProductPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserChannel(String userChannel) {
        this.userChannel = userChannel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
