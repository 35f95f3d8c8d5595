/*
 * Serializable envelope that pairs an AddressData payload with an int result code and a message
 * string; it only stores what its setters receive.
 */
package com.in.design.bean;

import java.io.Serializable;

public class Address implements Serializable{
    private AddressData data;
    private int result;
    private String msg;

    public AddressData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public void setData(AddressData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
