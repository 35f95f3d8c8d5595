/*
 * Holds one product entry with typed values: ids, counts and codes as int, prices and weight as
 * double, and names, images and descriptions as String. Each field has a plain get/set pair with
 * no validation or derived values, and unset numbers read as 0 or 0.0. Many of the same names
 * appear as Strings in OrderProductList, so moving values between the two needs parsing or
 * formatting by the caller.
 */
package com.in.design.bean;

import java.io.Serializable;

/**
 * 产品信息
 */
public class ProductList implements Serializable {

    /**
     * baseInfoName
     */
    private String baseInfoName;

    /**
     * categoryId
     */
    private int categoryId;

    /**
     * categoryName
     */
    private String categoryName;

    /**
     * deliveryDay
     */
    private int deliveryDay;

    /**
     * discountPrice
     */
    private double discountPrice;

    /**
     * minDistNum
     */
    private int minDistNum;

    /**
     * pImages
     */
    private String pImages;

    /**
     * price
     */
    private double price;

    /**
     * priceDesc
     */
    private String priceDesc;

    /**
     * productDesc
     */
    private String productDesc;

    /**
     * productId
     */
    private int productId;

    /**
     * productImg
     */
    private String productImg;

    /**
     * productName
     */
    private String productName;

    /**
     * result
     */
    private int result;

    /**
     * showType
     */
    private int showType;

    /**
     * simpleDesc
     */
    private String simpleDesc;

    /**
     * standardType
     */
    private int standardType;

    /**
     * targetId
     */
    private String targetId;

    /**
     * templatePath
     */
    private String templatePath;

    /**
     * type
     */
    private int type;

    /**
     * valuationMethod
     */
    private int valuationMethod;

    /**
     * valuationValue
     */
    private double valuationValue;

    /**
     * weight
     */
    private double weight;

    public String getBaseInfoName() {
        return baseInfoName;
    }
    /**
     * categoryId is an int, so a missing id reads as 0 and cannot be told apart from an id of 0.
     */
    public int getCategoryId() {
        return categoryId;
    }
    public String getCategoryName() {
        return categoryName;
    }
    public int getDeliveryDay() {
        return deliveryDay;
    }
    /**
     * discountPrice and price are separate doubles; nothing here checks that one is below the
     * other or computes one from the other.
     */
    public double getDiscountPrice() {
        return discountPrice;
    }
    /**
     * minDistNum reads 0 when never set, and no lower bound is enforced by the setter.
     */
    public int getMinDistNum() {
        return minDistNum;
    }
    /**
     * Under the JavaBeans naming rule, getPImages and setPImages map to the property "PImages",
     * because the first two letters after get/set are both capitals, while the field is pImages.
     * Tools that bind by field name and tools that bind by property name therefore see different
     * names.
     */
    public String getPImages() {
        return pImages;
    }
    public double getPrice() {
        return price;
    }
    /**
     * priceDesc is text independent of price, so changing price leaves it as it was.
     */
    public String getPriceDesc() {
        return priceDesc;
    }
    public String getProductDesc() {
        return productDesc;
    }
    public int getProductId() {
        return productId;
    }
    public String getProductImg() {
        return productImg;
    }
    public String getProductName() {
        return productName;
    }
    /**
     * result here belongs to each entry and is a separate field from Product.result.
     */
    public int getResult() {
        return result;
    }
    public int getShowType() {
        return showType;
    }
    public String getSimpleDesc() {
        return simpleDesc;
    }
    /**
     * standardType, showType and type are separate int codes, each 0 until set and never checked
     * against a range.
     */
    public int getStandardType() {
        return standardType;
    }
    public String getTargetId() {
        return targetId;
    }
    public String getTemplatePath() {
        return templatePath;
    }
    public int getType() {
        return type;
    }
    /**
     * valuationMethod and valuationValue are stored separately; nothing here applies the value or
     * checks it against the method.
     */
    public int getValuationMethod() {
        return valuationMethod;
    }
    public double getValuationValue() {
        return valuationValue;
    }
    /**
     * weight reads 0.0 when never set.
     */
    public double getWeight() {
        return weight;
    }
    /**
     * Setters assign directly, so negative numbers, NaN and null text are all accepted as given.
     */
    public void setBaseInfoName(String baseInfoName) {
        this.baseInfoName = baseInfoName;
    }
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
    public void setDeliveryDay(int deliveryDay) {
        this.deliveryDay = deliveryDay;
    }
    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }
    public void setMinDistNum(int minDistNum) {
        this.minDistNum = minDistNum;
    }
    public void setPImages(String pImages) {
        this.pImages = pImages;
    }
    public void setPrice(double price) {
        this.price = price;
    }
    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }
    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }
    public void setProductId(int productId) {
        this.productId = productId;
    }
    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public void setResult(int result) {
        this.result = result;
    }
    public void setShowType(int showType) {
        this.showType = showType;
    }
    public void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }
    public void setStandardType(int standardType) {
        this.standardType = standardType;
    }
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setValuationMethod(int valuationMethod) {
        this.valuationMethod = valuationMethod;
    }
    public void setValuationValue(double valuationValue) {
        this.valuationValue = valuationValue;
    }
    public void setWeight(double weight) {
        this.weight = weight;
    }
}
