/*
 * Wraps a MessageData with its own message and result code, each stored and returned as given.
 */
package com.in.design.bean;

import java.io.Serializable;

public class Message implements Serializable {
    private MessageData data;
    private String msg;
    /**
     * Independent of data's result; the two codes can hold different values.
     */
    private int result;

    public MessageData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public void setData(MessageData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
