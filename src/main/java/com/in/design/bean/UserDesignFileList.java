/*
 * Describes one stored file record: an int id and serial number plus String name, order code,
 * record time and several path strings, all stored and returned unchanged.
 */
package com.in.design.bean;

import java.io.Serializable;

public class UserDesignFileList implements Serializable {
	/**
	 * An int, so a record whose id was never set reads as 0 rather than null.
	 */
	private int fileId;// 'id' ,
	private String fileName;// '文件名称' ,
	private String filePath;// '文件地址' ,
	private String orderCode;// '关联订单' ,
	/**
	 * The existing labels on this field and sourceFilePath do not follow the field names, so check
	 * which path a caller actually fills before relying on either name.
	 */
	private String pdfPath;// '源文件文件地址' ,
	private String pdfPreviewPath;// '文件预览地址' ,
	private String recordTime;// '记录时间' ,
	/**
	 * Also an int defaulting to 0; nothing here enforces ordering or uniqueness across the list.
	 */
	private int serialNumber;// '序号' ,
	private String sourceFilePath;// '排版文件文件地址',
	
	
	public int getFileId() {
		return fileId;
	}
	public String getFileName() {
		return fileName;
	}
	public String getFilePath() {
		return filePath;
	}
	public String getOrderCode() {
		return orderCode;
	}
	public String getPdfPath() {
		return pdfPath;
	}
	public String getPdfPreviewPath() {
		return pdfPreviewPath;
	}
	public String getRecordTime() {
		return recordTime;
	}
	public int getSerialNumber() {
		return serialNumber;
	}
	public String getSourceFilePath() {
		return sourceFilePath;
	}
	public void setFileId(int fileId) {
		this.fileId = fileId;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public void setPdfPath(String pdfPath) {
		this.pdfPath = pdfPath;
	}
	public void setPdfPreviewPath(String pdfPreviewPath) {
		this.pdfPreviewPath = pdfPreviewPath;
	}
	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}
	public void setSerialNumber(int serialNumber) {
		this.serialNumber = serialNumber;
	}
	public void setSourceFilePath(String sourceFilePath) {
		this.sourceFilePath = sourceFilePath;
	}
	

}
