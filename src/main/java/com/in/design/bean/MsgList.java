/*
 * One entry of a message list: id, title, content, record time and a read flag. Only the read flag
 * has a setter, so a caller can mark an entry as read locally.
 */
package com.in.design.bean;

import java.io.Serializable;

public class MsgList implements Serializable {
	private int messageId;
	private String title;
	private String content;
	private String recordTime;
	private int read;

	public int getMessageId() {
		return messageId;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public int getRead() {
		return read;
	}

	public void setRead(int read) {
		this.read = read;
	}
}
