/*
 * Holds one order-product record as a mutable bean. Each private field is read and written only
 * through its own get/set pair, with no validation, defaults or derived values. Nearly every field
 * is a String, so counts, prices, ids and times go in and come out as text, and any parsing is
 * left to callers. status is an int, and totalPrice and usePrice are doubles. Paired fields such
 * as status and statusStr, recordTime and recordTimeStr, or takeType and takeTypeStr are stored
 * separately, so setting one never updates the other. The class implements Serializable, and every
 * field is a String or a primitive.
 */
package com.in.design.bean;

import java.io.Serializable;

/**
 * 订单产品
 */
public class OrderProductList implements Serializable {

    /**
     * cardId
     */
    private String cardId;

    /**
     * categoryId
     */
    private String categoryId;

    /**
     * coordinate
     */
    private String coordinate;

    /**
     * coverImageUrl
     */
    private String coverImageUrl;

    /**
     * delivery
     */
    private String delivery;

    /**
     * designer
     */
    private String designer;

    /**
     * distribution
     */
    private String distribution;

    /**
     * fileUrl
     */
    private String fileUrl;

    /**
     * invoiceContent
     */
    private String invoiceContent;

    /**
     * logisticsCode
     */
    private String logisticsCode;

    /**
     * logisticsName
     */
    private String logisticsName;

    /**
     * minDistNum
     */
    private String minDistNum;

    /**
     * notPassReason
     */
    private String notPassReason;

    /**
     * orderCode
     */
    private String orderCode;

    /**
     * orderIndex
     */
    private String orderIndex;

    /**
     * orderProductId
     */
    private String orderProductId;

    /**
     * payType
     */
    private String payType;

    /**
     * productAttr
     */
    private String productAttr;

    /**
     * productCount
     */
    private String productCount;

    /**
     * productId
     */
    private String productId;

    /**
     * productName
     */
    private String productName;

    /**
     * productPic
     */
    private String productPic;

    /**
     * quantity
     */
    private String quantity;

    /**
     * receiveAddress
     */
    private String receiveAddress;

    /**
     * receiveEmail
     */
    private String receiveEmail;

    /**
     * receiveMobile
     */
    private String receiveMobile;

    /**
     * receiveName
     */
    private String receiveName;

    /**
     * receivelTel
     */
    private String receivelTel;

    /**
     * recordTime
     */
    private String recordTime;

    /**
     * recordTimeStr
     */
    private String recordTimeStr;

    /**
     * relation
     */
    private String relation;

    /**
     * reviewer
     */
    private String reviewer;

    /**
     * serialNumber
     */
    private String serialNumber;

    /**
     * shipPrice
     */
    private String shipPrice;

    /**
     * size
     */
    private String size;

    /**
     * sorceFile
     */
    private String sorceFile;

    /**
     * status
     */
    private int status;

    /**
     * statusStr
     */
    private String statusStr;

    /**
     * supplier
     */
    private String supplier;

    /**
     * takeAddress
     */
    private String takeAddress;

    /**
     * takeDate
     */
    private String takeDate;

    /**
     * takeType
     */
    private String takeType;

    /**
     * takeTypeStr
     */
    private String takeTypeStr;

    /**
     * targetId
     */
    private String targetId;

    /**
     * templateId
     */
    private String templateId;

    /**
     * totalCost
     */
    private String totalCost;

    /**
     * totalPrice
     */
    private double totalPrice;

    /**
     * type
     */
    private String type;

    /**
     * updateTime
     */
    private String updateTime;

    /**
     * updateTimeStr
     */
    private String updateTimeStr;

    /**
     * urgentFlag
     */
    private String urgentFlag;

    /**
     * usePrice
     */
    private double usePrice;

    /**
     * valuationMethod
     */
    private String valuationMethod;

    /**
     * weight
     */
    private String weight;

    /**
     * Returns the stored cardId as it is; like every String field here, it reads as null until its
     * setter is called.
     */
    public String getCardId() {
        return cardId;
    }
    /**
     * Stores the value without any check, so null, empty or untrimmed text is kept exactly as
     * passed; the same holds for every setter in this class.
     */
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
    /**
     * categoryId is held as text here, while ProductList keeps its categoryId as an int, so
     * copying between the two needs a conversion by the caller.
     */
    public String getCategoryId() {
        return categoryId;
    }
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    /**
     * coordinate is kept as one opaque String; nothing here splits it into parts or checks its
     * form.
     */
    public String getCoordinate() {
        return coordinate;
    }
    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }
    /**
     * Returns the URL text unchanged; no form or reachability check is made on set or get.
     */
    public String getCoverImageUrl() {
        return coverImageUrl;
    }
    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }
    /**
     * delivery and distribution are independent Strings, and nothing in the class links their
     * values.
     */
    public String getDelivery() {
        return delivery;
    }
    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }
    /**
     * designer is free text with no link to reviewer or supplier; each is set on its own.
     */
    public String getDesigner() {
        return designer;
    }
    public void setDesigner(String designer) {
        this.designer = designer;
    }
    public String getDistribution() {
        return distribution;
    }
    public void setDistribution(String distribution) {
        this.distribution = distribution;
    }
    /**
     * fileUrl and sorceFile are separate fields, so setting one leaves the other untouched.
     */
    public String getFileUrl() {
        return fileUrl;
    }
    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
    /**
     * invoiceContent is stored verbatim; an empty string and null are both kept as given.
     */
    public String getInvoiceContent() {
        return invoiceContent;
    }
    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }
    /**
     * logisticsCode and logisticsName are stored separately, so a caller that changes one must
     * also set the other to keep them matching.
     */
    public String getLogisticsCode() {
        return logisticsCode;
    }
    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }
    public String getLogisticsName() {
        return logisticsName;
    }
    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }
    /**
     * minDistNum is a String here but an int in ProductList, so copying needs parsing; text that
     * is not a number would fail at that parse, not here.
     */
    public String getMinDistNum() {
        return minDistNum;
    }
    public void setMinDistNum(String minDistNum) {
        this.minDistNum = minDistNum;
    }
    /**
     * notPassReason is free text, and nothing ties it to the value of status.
     */
    public String getNotPassReason() {
        return notPassReason;
    }
    public void setNotPassReason(String notPassReason) {
        this.notPassReason = notPassReason;
    }
    /**
     * orderCode, orderIndex and orderProductId are three independent text fields; no uniqueness or
     * format is checked for any of them.
     */
    public String getOrderCode() {
        return orderCode;
    }
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
    public String getOrderIndex() {
        return orderIndex;
    }
    public void setOrderIndex(String orderIndex) {
        this.orderIndex = orderIndex;
    }
    public String getOrderProductId() {
        return orderProductId;
    }
    public void setOrderProductId(String orderProductId) {
        this.orderProductId = orderProductId;
    }
    /**
     * payType is kept as raw text, so callers compare its value themselves.
     */
    public String getPayType() {
        return payType;
    }
    public void setPayType(String payType) {
        this.payType = payType;
    }
    /**
     * productAttr is one opaque String; no structure inside it is read here.
     */
    public String getProductAttr() {
        return productAttr;
    }
    public void setProductAttr(String productAttr) {
        this.productAttr = productAttr;
    }
    /**
     * productCount and quantity are separate Strings that the class never compares or syncs, so if
     * both are used the caller must set both.
     */
    public String getProductCount() {
        return productCount;
    }
    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }
    /**
     * productId is text here but an int in ProductList; a value like "12" must be parsed before
     * the two can be compared.
     */
    public String getProductId() {
        return productId;
    }
    public void setProductId(String productId) {
        this.productId = productId;
    }
    /**
     * productName and productPic are set independently; one can be present while the other stays
     * null.
     */
    public String getProductName() {
        return productName;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public String getProductPic() {
        return productPic;
    }
    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }
    public String getQuantity() {
        return quantity;
    }
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
    /**
     * Each field whose name starts with receive, along with receivelTel, is set separately and
     * none is format-checked, so a partly filled set is possible.
     */
    public String getReceiveAddress() {
        return receiveAddress;
    }
    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }
    public String getReceiveEmail() {
        return receiveEmail;
    }
    public void setReceiveEmail(String receiveEmail) {
        this.receiveEmail = receiveEmail;
    }
    public String getReceiveMobile() {
        return receiveMobile;
    }
    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }
    public String getReceiveName() {
        return receiveName;
    }
    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }
    public String getReceivelTel() {
        return receivelTel;
    }
    public void setReceivelTel(String receivelTel) {
        this.receivelTel = receivelTel;
    }
    /**
     * recordTime and recordTimeStr are two separate Strings with no conversion between them here,
     * so whoever builds the object must fill both.
     */
    public String getRecordTime() {
        return recordTime;
    }
    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }
    public String getRecordTimeStr() {
        return recordTimeStr;
    }
    public void setRecordTimeStr(String recordTimeStr) {
        this.recordTimeStr = recordTimeStr;
    }
    /**
     * relation is returned as stored, null by default.
     */
    public String getRelation() {
        return relation;
    }
    public void setRelation(String relation) {
        this.relation = relation;
    }
    /**
     * reviewer is independent of designer and of notPassReason.
     */
    public String getReviewer() {
        return reviewer;
    }
    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }
    /**
     * serialNumber is text with no uniqueness or format check.
     */
    public String getSerialNumber() {
        return serialNumber;
    }
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    /**
     * shipPrice is text while totalPrice and usePrice are doubles, so any sum across them needs
     * the caller to parse shipPrice first.
     */
    public String getShipPrice() {
        return shipPrice;
    }
    public void setShipPrice(String shipPrice) {
        this.shipPrice = shipPrice;
    }
    /**
     * size is one String; no dimensions are parsed out of it here.
     */
    public String getSize() {
        return size;
    }
    public void setSize(String size) {
        this.size = size;
    }
    /**
     * The accessor keeps the field name sorceFile as it stands, so name-based bean mapping sees
     * the property "sorceFile".
     */
    public String getSorceFile() {
        return sorceFile;
    }
    public void setSorceFile(String sorceFile) {
        this.sorceFile = sorceFile;
    }
    /**
     * status is the only int among the order fields and reads 0 when never set; statusStr is a
     * separate String and is not derived from it.
     */
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public String getStatusStr() {
        return statusStr;
    }
    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
    /**
     * supplier is returned exactly as set.
     */
    public String getSupplier() {
        return supplier;
    }
    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }
    /**
     * takeAddress and takeDate are independent Strings; takeDate gets no date parsing.
     */
    public String getTakeAddress() {
        return takeAddress;
    }
    public void setTakeAddress(String takeAddress) {
        this.takeAddress = takeAddress;
    }
    public String getTakeDate() {
        return takeDate;
    }
    public void setTakeDate(String takeDate) {
        this.takeDate = takeDate;
    }
    /**
     * As with status and statusStr, takeTypeStr is not computed from takeType; each must be set on
     * its own.
     */
    public String getTakeType() {
        return takeType;
    }
    public void setTakeType(String takeType) {
        this.takeType = takeType;
    }
    public String getTakeTypeStr() {
        return takeTypeStr;
    }
    public void setTakeTypeStr(String takeTypeStr) {
        this.takeTypeStr = takeTypeStr;
    }
    /**
     * targetId and templateId are text here, while TemplateResult keeps templateId as an int.
     */
    public String getTargetId() {
        return targetId;
    }
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
    public String getTemplateId() {
        return templateId;
    }
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
    /**
     * totalCost is a String while totalPrice is a double; the two are never compared or derived
     * from each other.
     */
    public String getTotalCost() {
        return totalCost;
    }
    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }
    /**
     * Reads 0.0 when never set, so this getter alone cannot tell a missing price from a zero
     * price.
     */
    public double getTotalPrice() {
        return totalPrice;
    }
    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
    /**
     * type is text here, while ProductList and TemplateVersionList keep their type as an int.
     */
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    /**
     * updateTime and updateTimeStr are kept apart in the same way as recordTime and recordTimeStr.
     */
    public String getUpdateTime() {
        return updateTime;
    }
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public String getUpdateTimeStr() {
        return updateTimeStr;
    }
    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }
    /**
     * urgentFlag is a String, not a boolean, so callers interpret its text themselves.
     */
    public String getUrgentFlag() {
        return urgentFlag;
    }
    public void setUrgentFlag(String urgentFlag) {
        this.urgentFlag = urgentFlag;
    }
    /**
     * usePrice is a double and reads 0.0 until set.
     */
    public double getUsePrice() {
        return usePrice;
    }
    public void setUsePrice(double usePrice) {
        this.usePrice = usePrice;
    }
    /**
     * valuationMethod is a String here but an int in ProductList.
     */
    public String getValuationMethod() {
        return valuationMethod;
    }
    public void setValuationMethod(String valuationMethod) {
        this.valuationMethod = valuationMethod;
    }
    /**
     * weight is text here but a double in ProductList, so a value like "1.5" must be parsed when
     * moving between them.
     */
    public String getWeight() {
        return weight;
    }
    public void setWeight(String weight) {
        this.weight = weight;
    }

}
