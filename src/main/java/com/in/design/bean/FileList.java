/*
 * Describes one file entry as a mutable, serializable bean. Ids and type are ints that default to
 * 0, while names, sources, paths, size and times are text that defaults to null. Setters store
 * values unchanged and getters return them, with no parsing, validation or links between fields.
 */
package com.in.design.bean;

import java.io.Serializable;

public class FileList implements Serializable {
    /**
     * categoryId and categoryName are set separately, so changing the id never updates the name,
     * and the reverse.
     */
    private int categoryId;
    private String categoryName;
    private String fileDesc;
    /**
     * An int id that reads 0 until setFileId runs, so 0 cannot show whether an id was supplied.
     */
    private int fileId;
    private String fileName;
    /**
     * filePreviewSrc, fileSrc and previewPath are three independent strings; none is built from
     * another.
     */
    private String filePreviewSrc;
    private String fileSrc;
    private String orderCode;
    private String previewPath;
    /**
     * productId and productName are not kept in step; each changes only through its own setter.
     */
    private int productId;
    private String productName;
    /**
     * Kept as text; this class does no date parsing, so format and time zone are whatever was
     * stored.
     */
    private String recordTime;
    private String serialNumber;
    /**
     * Held as text, not a byte count, so comparing sizes needs parsing first.
     */
    private String size;
    /**
     * Accepts any int without a range check.
     */
    private int type;
    private String userName;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getFileDesc() {
        return fileDesc;
    }

    public int getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePreviewSrc() {
        return filePreviewSrc;
    }

    public String getFileSrc() {
        return fileSrc;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setFileDesc(String fileDesc) {
        this.fileDesc = fileDesc;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePreviewSrc(String filePreviewSrc) {
        this.filePreviewSrc = filePreviewSrc;
    }

    public void setFileSrc(String fileSrc) {
        this.fileSrc = fileSrc;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
