/*
 * Serializable envelope holding a CardData payload, an int result code and a message, the same
 * shape as Address; it stores only what its setters are given.
 */
package com.in.design.bean;

import java.io.Serializable;

public class Card implements Serializable{
    private CardData data;
    private int result;
    private String msg;

    public CardData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public void setData(CardData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
